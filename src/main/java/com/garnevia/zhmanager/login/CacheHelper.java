/*
 * Caches JSON strings in a SQLite table keyed by URL, with the time each was stored. init keeps
 * one shared helper, and setJson, getJson and clear each run their database work on a new
 * background thread against that shared instance, so init must be called first. getJson hands back
 * its result through a Handler message rather than a return value.
 */
package com.garnevia.zhmanager.login;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

/**
 * 功能描述:缓存数据
 */

public class CacheHelper extends SQLiteOpenHelper {
    private static final String tableName = "JSONCACHE";
    private static final String URL = "URL";
    private static final String JSON = "JSON";
    private static final String DATE = "DATE";

    /**
     * Shared instance created by init; the instance methods use it rather than this.
     */
    private static CacheHelper helper = null;

    public CacheHelper(Context context) {
        super(context, "cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is an autoincrement key, URL is the lookup key, and DATE holds the store time in
        // milliseconds.
        db.execSQL("CREATE TABLE JSONCACHE (ID INTEGER PRIMARY KEY AUTOINCREMENT, URL TEXT NOT NULL, JSON TEXT NOT NULL, DATE INTEGER NOT NULL )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public static CacheHelper init(Context context) {
        if (helper == null) {
            helper = new CacheHelper(context);
        }
        return helper;
    }

    /**
     * 把json数据存到数据库
     *
     * @param rawUrl
     * @param json
     */
    public void setJson(final String rawUrl, final String json) {
        new Thread() {
            @Override
            public void run() {
                String url = urlEncode(rawUrl);

                ContentValues cv = new ContentValues();
                cv.put(URL, url);
                cv.put(JSON, json);
                cv.put(DATE, System.currentTimeMillis());

                // Locking the shared helper makes the delete and insert one step against other
                // setJson calls, so each URL keeps at most one row.
                synchronized (helper) {
                    helper.getReadableDatabase().delete(tableName, URL + "=?", new String[]{url});
                    helper.getWritableDatabase().insert(tableName, null, cv);
                }
            }
        }.start();
    }

    /**
     * 取出数据库的json数据，并且回调
     *
     * @param rawUrl
     * @param handler
     */
    public void getJson(final String rawUrl, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                String url = urlEncode(rawUrl);
                Cursor c = null;
                String result = null;
                try {
                    c = helper.getReadableDatabase().query(tableName, null, URL + "=?", new String[]{url}, null, null, null);
                    // Only the first matching row is read; when none matches, the message still
                    // goes out with a null obj.
                    if (c.moveToNext()) {
                        result = c.getString(c.getColumnIndex("JSON"));
                    }
                    Message msg = Message.obtain();
                    msg.obj = result;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // A failed query prints its stack trace and sends no message at all.
                    e.printStackTrace();
                } finally {
                    if (c != null)
                        c.close();
                }
            }
        }.start();
    }

    /**
     * 清除表的所有数据
     */
    public void clear() {
        new Thread() {
            @Override
            public void run() {
                // ID>0 matches every row, since autoincrement IDs start from 1.
                helper.getReadableDatabase().delete(tableName, "ID>?", new String[]{"0"});
            }
        }.start();
    }

    /**
     * Drops accessToken parameters so a URL maps to the same row whatever its token. Example:
     * "a?accessToken=x&b=1" loses "accessToken=x&" and becomes "a?b=1"; "a?b=1&accessToken=x" has
     * no trailing &, so the second pattern strips "&accessToken=x" through the end.
     */
    private String urlEncode(String url) {
        String result = url.replaceAll("accessToken.*?\\&", "");
        if (result.contains("accessToken")) {
            result = result.replaceAll("\\&accessToken.*?$", "");
        }
        return result;
    }
}
