package com.cw.common.util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Number formatting for prices and sales counts.
 */
public class NumUtil {

    /**
     * Rounds half up to 2 decimals, e.g. 59.9f - 39.9f gives 20.0.
     */
    public static float get2Float(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * The sales count for display (callers append "人已买"): below 10000 as is, else in 万 with
     * one decimal, e.g. 12345 gives "1.2万".
     */
    public static String getBuyNum(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }
}
