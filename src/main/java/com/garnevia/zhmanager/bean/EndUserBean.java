/*
 * Response model for end-user statistics: an integer code, a message, and a data block with a
 * total and platform, action and trend lists of loose maps.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;
import java.util.Map;

/**
 * code为0表示成功，data整体转成JSON交给图表页面，否则显示msg
 */
public class EndUserBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * No accessors exist; Gson reads and writes these fields by reflection.
     */
    public static class DataBean {
        private long total;
        private List<Map<String, Object>> platform;
        private List<Map<String, Object>> action;
        private List<Map<String, Object>> trend;
    }
}
