/*
 * Thin wrappers over android.util.Log that always use the tag Constants.LogTag.
 */
package com.garnevia.zhmanager.utils;

import android.util.Log;

/**
 * 日志工具，统一使用 Constants.LogTag
 */
public class LogUtil {

    public static void d(String msg) {
        Log.d(Constants.LogTag, msg);
    }

    public static void e(String msg) {
        Log.e(Constants.LogTag, msg);
    }
}
