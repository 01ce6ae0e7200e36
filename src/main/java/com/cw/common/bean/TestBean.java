/*
 * Request bean with fixed string fields page "1" and offset "3", plus inherited device and user
 * info.
 */
package com.cw.common.bean;

public class TestBean extends BaseRequestBean{
    String page = "1";
    String offset = "3";
}
