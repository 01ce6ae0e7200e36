/*
 * Key name for a user code; the value equals the constant's name.
 */
package com.cw.shop.bean.serverbean.conts;

public class KeyOfUser {
   public static final String code = "code";
}
