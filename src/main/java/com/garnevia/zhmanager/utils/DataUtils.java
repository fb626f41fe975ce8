/*
 * Converts a timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss into yyyy-MM-dd HH:mm:ss by parsing
 * with one formatter and printing with the other.
 */
package com.garnevia.zhmanager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtils {
    /**
     * 时间格式转换
     *
     * @param data 时间日期
     * @return 转换后的时间日期
     */
    public static String dataFormat(String data) {
        // Stays null when parsing fails, so callers get null and a printed stack trace rather than
        // an exception.
        String dataString=null;
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = sdf1.parse(data);
             dataString = sdf2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return dataString;
    }
}
