/*
 * Response model for chart data fetched by configuration key: return code, message and a list of
 * configuration items, one item per data point.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * 按ConfigKey取的图表数据，RspCode为"1"表示成功；Data整体转成JSON交给图表页面
 */
public class TourChartBean {

    private String RspCode;
    private String RspMsg;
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
     * 配置项（与GetConfigItemsList、AddTrafficData的配置项同样的键），只经Gson转给页面
     */
    public static class DataBean {

        /**
         * With no accessors on these private fields, Gson alone reads or writes them; ItemValue is
         * the only numeric one.
         */
        private String ItemKey;
        private double ItemValue;
        private String Description;
        private String ConfigTime;
        private String Extend1;
        private String Extend2;
    }
}
