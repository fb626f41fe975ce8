/*
 * Gson response model for a password change, holding the string return code and the server's
 * message.
 */
package com.garnevia.zhmanager.bean;

/**
 * 修改密码返回，RspCode为"1"表示成功，否则显示RspMsg
 */
public class UpdatePwdBean {

    private String RspCode;
    private String RspMsg;

    public String getRspCode() {
        return RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }
}
