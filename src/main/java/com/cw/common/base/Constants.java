/*
 * Holds shared string constants: two file paths named for IMEI and IMSI, two matching XML keys, a
 * key string and two short strings.
 */
package com.cw.common.base;

public class Constants {

    public static final String KEY = "xxx.abcdef.bbb";
    public static final String IMEI_FILE = "/Android/data/d/sa";
    public static final String IMSI_FILE = "/Android/data/d/sb";
    public static final String XML_IMEI = "ka";
    public static final String XML_IMSI = "kb";
    public static final String CU_STRING0 = "i";
    public static final String CU_STRING1 = "%";
}
