/*
 * Response model for complaint statistics: an integer code and a data block with totals and kind,
 * category and trend lists.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;
import java.util.Map;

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

    /**
     * Without accessors, these fields are reached only through Gson reflection.
     */
    public static class DataBean {
        private int total;
        private int handled;
        private List<Map<String, Object>> kind;
        private List<Map<String, Object>> category;
        private List<Map<String, Object>> trend;
    }
}
