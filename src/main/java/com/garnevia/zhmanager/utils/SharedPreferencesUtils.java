/*
 * Reads and writes single values in the private preferences file "share_data". The typed put or
 * get is chosen by the runtime class of the value on write, or of the default on read. Writes use
 * commit, so setParam returns only after the value is written. A key stored as one type has to be
 * read back with a default of the same type, or the typed getter fails.
 */
package com.garnevia.zhmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按值的类型读写 SharedPreferences
 */
public class SharedPreferencesUtils {

    //保存的文件名
    private static final String FILE_NAME = "share_data";

    /**
     * 保存数据，按object的类型选择写法
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is stored as its String.valueOf text, so null becomes
            // "null" and a Double must be read back with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit();
    }

    /**
     * 读取数据，按默认值的类型选择读法；没有保存过时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, or a null default, yields null without reading the stored
        // value.
        return null;
    }
}
