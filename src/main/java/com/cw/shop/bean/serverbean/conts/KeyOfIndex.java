/*
 * Key names for index data; each constant's value is its own name.
 */
package com.cw.shop.bean.serverbean.conts;

public class KeyOfIndex {
   public static final String categoryList = "categoryList";
   public static final String timeQgList = "timeQgList";
   public static final String itemList = "itemList";
}
