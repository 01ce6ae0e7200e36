/*
 * Declares an empty public class with no fields or methods.
 */
package com.cw.common.ui;

public class JsInterFace {
}
