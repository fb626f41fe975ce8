/*
 * Formats millisecond timestamps as Chinese-style year-month-day dates in the device's default
 * time zone.
 */
package com.garnevia.zhmanager.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {

    /**
     * 毫秒时间转为 yyyy年MM月dd日
     */
    public static String dateFormat2(long time) {
        // Built on each call, so concurrent callers never share one SimpleDateFormat.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(time));
    }
}
