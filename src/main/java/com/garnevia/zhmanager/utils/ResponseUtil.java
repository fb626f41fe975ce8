/*
 * Treats a response code of exactly "1" as success.
 */
package com.garnevia.zhmanager.utils;

/**
 * 返回信息 成功
 */

public class ResponseUtil {
    //1 请求成功
    public static boolean isOk(String code) {
        return code.equals("1");
    }

}
