/*
 * Gson response model that reads nothing but the string return code.
 */
package com.garnevia.zhmanager.bean;

/**
 * 只读取返回码，RspCode为"1"表示成功
 */
public class AlarmEventResponse {

    private String RspCode;

    public String getRspCode() {
        return RspCode;
    }
}
