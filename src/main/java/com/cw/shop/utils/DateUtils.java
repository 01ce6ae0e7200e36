package com.cw.shop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    /**
     * 实现文本日期转换为时间戳
     * @param time
     * @return
     */
    public static String dateToStamp(String time, String pattern){
       // An empty string is returned when the text does not match the pattern.
       String res="";
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(pattern);
        Date date= null;
        try {
            // The text is parsed in the default time zone and gives epoch milliseconds, e.g.
            // "1970-01-02" with "yyyy-MM-dd" in UTC gives "86400000".
            date = simpleDateFormat.parse(time);
            long ts=date.getTime();
            res=String.valueOf(ts);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 将时间戳转为字符串
     * @param cc_time
     * @return
     */
    public static String stampToDate(String cc_time,String pattern){
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The text must be a decimal millisecond count. Anything else throws
        // NumberFormatException.
        long  lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * 将时间戳转为字符串
     * @param cc_time
     * @return
     */
    public static String stampToDate(long cc_time,String pattern){
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        long  lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * 计算 DateA 减去 DateB 的天数
     * @param DateA  被减的日期
     * @param DateB  减去的日期，如　"2015-05-06"
     * @return
     */
    public static int getDayDifference(String DateA,String DateB,String pattern){
        long day = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date FirstDate = simpleDateFormat.parse(DateA);
            Date SecondDate = simpleDateFormat.parse(DateB);

            // Integer division truncates toward zero: 36 hours gives 1 and -36 hours gives -1. A
            // day shortened to 23 hours by daylight saving gives 0. A parse failure returns 0.
            day = (FirstDate.getTime() - SecondDate.getTime()) / (24 * 60 * 60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) day;
    }
}
