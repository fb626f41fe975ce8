/*
 * Maps a chart-data reply: a response code, a message and a list of DataBean points, each tagged
 * by Code and Legend and placed by BalanceDate and Sequence. The classes only hold values. No
 * grouping, sorting or totalling happens here, so a caller building a chart must group points by
 * Code or Category and order them itself. Keys missing from a reply, such as BalanceUnit or
 * Validity in the sample, stay at null or 0.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * RspCode : 0000
 * RspMsg : 成功
 * Data : [{"Id":1,"BalanceDate":"20160805","Category":"1",
 * "Sequence":1,"DataValue":600,"BalanceFlag":2,"Extends1":"","Extends2":"",
 * "Extends3":0,"ScenicId":"14","Code":"PeopleRecordNum","Legend":"景区人次"},
 * {"Id":2,"BalanceDate":"20160805","Category":"2",
 * "Sequence":1,"DataValue":650,"BalanceFlag":2,
 * "Extends1":"","Extends2":"",
 * "Extends3":0,"ScenicId":"14","Code":"OutInRecordNum","Legend":"出入次"},
 * {"Id":3,"BalanceDate":"20160805","Category":"2",
 * "Sequence":1,"DataValue":700,"BalanceFlag":3,"Extends1":"","Extends2":"",
 * "Extends3":0,"ScenicId":"14","Code":"OutInRecordNum","Legend":"出入次"}]
 */

public class CarChartBean {
    private String RspCode;
    private String RspMsg;
    /**
     * Null when the reply has no Data key. The getter returns this same list, not a copy.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One data point. In the sample, two points share Code "OutInRecordNum" and differ by
     * BalanceFlag (2 and 3), so Code alone does not make a point unique.
     */
    public static class DataBean {
        /**
         * Id : 1
         * BalanceDate : 20160805
         * Category : 1
         * Sequence : 1
         * DataValue : 600
         * BalanceFlag : 2
         * Extends1 :
         * Extends2 :
         * Extends3 : 0
         * ScenicId : 14
         * Code : PeopleRecordNum
         * Legend : 景区人次
         */

        private int Id;
        /**
         * Series key such as "PeopleRecordNum"; Legend carries the label shown for that series.
         */
        private String Code;
        /**
         * Not present in the sample reply, so it reads as 0 unless the server sends it.
         */
        private int BalanceUnit;
        /**
         * Compact eight-digit year-month-day text. In this fixed width, plain string comparison
         * orders values by date, so no parsing is needed to sort.
         */
        private String BalanceDate;
        private String Legend;
        /**
         * Numeric-looking text ("1", "2"); compare it with equals, since == on strings compares
         * references.
         */
        private String Category;
        private int Sequence;
        /**
         * Whole-number value of the point, e.g. 600. As an int it is capped at 2147483647, and
         * nothing here guards sums against overflow.
         */
        private int DataValue;
        private int BalanceFlag;
        private int Validity;
        private String CreateTime;
        private String Creater;
        private String ModifyTime;
        private String Modifier;
        private String Extends1;
        private String Extends2;
        /**
         * An int here, unlike the double Extends3 in AllScenicBean, so it holds whole numbers
         * only.
         */
        private int Extends3;
        private String ScenicId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getBalanceUnit() {
            return BalanceUnit;
        }

        public void setBalanceUnit(int BalanceUnit) {
            this.BalanceUnit = BalanceUnit;
        }

        public String getBalanceDate() {
            return BalanceDate;
        }

        public void setBalanceDate(String BalanceDate) {
            this.BalanceDate = BalanceDate;
        }

        public String getLegend() {
            return Legend;
        }

        public void setLegend(String Legend) {
            this.Legend = Legend;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public int getDataValue() {
            return DataValue;
        }

        public void setDataValue(int DataValue) {
            this.DataValue = DataValue;
        }

        public int getBalanceFlag() {
            return BalanceFlag;
        }

        public void setBalanceFlag(int BalanceFlag) {
            this.BalanceFlag = BalanceFlag;
        }

        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreater() {
            return Creater;
        }

        public void setCreater(String Creater) {
            this.Creater = Creater;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getExtends1() {
            return Extends1;
        }

        public void setExtends1(String Extends1) {
            this.Extends1 = Extends1;
        }

        public String getExtends2() {
            return Extends2;
        }

        public void setExtends2(String Extends2) {
            this.Extends2 = Extends2;
        }

        public int getExtends3() {
            return Extends3;
        }

        public void setExtends3(int Extends3) {
            this.Extends3 = Extends3;
        }

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }
    }
}
