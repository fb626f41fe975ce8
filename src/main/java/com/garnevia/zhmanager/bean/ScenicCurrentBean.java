/*
 * Response model for a spot's yearly totals: a string return code and a data block with visitor
 * count, income and ticket count.
 */
package com.garnevia.zhmanager.bean;

/**
 * 当前景区年客流量，RspCode为"1"表示成功
 */
public class ScenicCurrentBean {

    private String RspCode;
    private DataBean Data;

    public String getRspCode() {
        return RspCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int TotalCustomNums;
        /**
         * Income arrives as a string, while the two counts are ints.
         */
        private String TotalIncome;
        private int TotalTicket;

        public int getTotalCustomNums() {
            return TotalCustomNums;
        }

        public String getTotalIncome() {
            return TotalIncome;
        }

        public int getTotalTicket() {
            return TotalTicket;
        }
    }
}
