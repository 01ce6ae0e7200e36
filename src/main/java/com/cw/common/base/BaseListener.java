/*
 * Callback base whose three hooks do nothing by default, so subclasses override only what they
 * need.
 */
package com.cw.common.base;

public abstract class BaseListener {

    public void onConfirm(){

    }

    public void onCancel(){

    }

    public void onAnimatorEnd(){

    }
}
