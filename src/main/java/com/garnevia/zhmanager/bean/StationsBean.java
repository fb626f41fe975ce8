/*
 * Response model for configuration items: a string return code, a message for failures and a list
 * of key and description pairs.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * 按ConfigKey取的配置项列表，RspCode为"1"表示成功
 */
public class StationsBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Null when the response has no Data key; callers check the return code before reading it.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * ItemKey是站点id，Description是显示名称
     */
    public static class DataBean {

        private String ItemKey;
        private String Description;

        public String getItemKey() {
            return ItemKey;
        }

        public String getDescription() {
            return Description;
        }
    }
}
