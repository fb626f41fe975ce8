/*
 * Response model whose data block nests an order section and a complaint section, reusing the data
 * shapes of BuyingBean and ComplaintBean.
 */
package com.garnevia.zhmanager.bean;

/**
 * code为0表示成功，data整体转成JSON交给图表页面，否则显示msg
 */
public class MainPagerBean2 {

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
     * No accessors; only Gson reaches these fields.
     */
    public static class DataBean {
        private BuyingBean.DataBean order;
        private ComplaintBean.DataBean complaint;
    }
}
