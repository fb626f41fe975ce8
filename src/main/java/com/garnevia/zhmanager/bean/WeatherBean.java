/*
 * Gson model for a weather response with three levels of nesting: the top level carries code,
 * message and a DataBeanX, whose own data field holds the current readings and a forecast list.
 * All readings, numeric ones included, are kept as strings, so callers show them as delivered.
 * Only getters exist, so instances come only from parsing.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * 天气，code为0表示成功，否则显示msg
 */
public class WeatherBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wrapper layer: this object's data field holds the actual readings.
     */
    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * forecast第一项为当天
         */
        public static class DataBean {

            private String wendu;
            private String quality;
            private String pm25;
            private String shidu;
            /**
             * Gson leaves this null when the key is absent; otherwise it holds one entry per day.
             */
            private List<ForecastBean> forecast;

            public String getWendu() {
                return wendu;
            }

            public String getQuality() {
                return quality;
            }

            public String getPm25() {
                return pm25;
            }

            public String getShidu() {
                return shidu;
            }

            public List<ForecastBean> getForecast() {
                return forecast;
            }

            /**
             * One forecast day, exposing type, fl and fx as strings.
             */
            public static class ForecastBean {

                private String type;
                private String fl;
                private String fx;

                public String getType() {
                    return type;
                }

                public String getFl() {
                    return fl;
                }

                public String getFx() {
                    return fx;
                }
            }
        }
    }
}
