package com.garnevia.zhmanager.bean;

/**
 * code为0表示成功，data整体转成JSON交给图表页面
 */
public class ComplaintBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
