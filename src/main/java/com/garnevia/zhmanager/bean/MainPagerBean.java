/*
 * Holds one response from a service call: a status code and message, an untyped error slot, and a
 * nested data block of current, tomorrow and averaged counts plus a list of per-entry records. The
 * fields are private and reached through plain getters and setters, and nothing here is computed,
 * checked or given a default beyond Java's own field defaults. The outer bean owns one DataBean,
 * which owns one list of WeekListBean entries, so a reader walks getData(), then getWeekList(),
 * then each entry's getters.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * Every field starts at its Java default, so an instance whose setters were never called reports
 * null for the strings, the error slot and Data. getData() must be null-checked before any count
 * is read.
 */
public class MainPagerBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so any value can be stored here and a caller has to test its runtime type
     * before using it.
     */
    private Object RspErrInfo;
    private DataBean Data;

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

    public Object getRspErrInfo() {
        return RspErrInfo;
    }

    public void setRspErrInfo(Object RspErrInfo) {
        this.RspErrInfo = RspErrInfo;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The six counts are primitive ints, so a count that was never set reads back as 0 and
         * cannot be told apart from a real zero.
         */
        private int CurRealNum;
        private int CurTotalNum;
        private int TomorrowTotalNum;
        private int TodayCount;
        private int WeekAvgCount;
        private int MonthAvgCount;
        /**
         * Stays null until setWeekList is called, so a caller iterating it must check for null
         * first.
         */
        private List<WeekListBean> WeekList;

        public int getCurRealNum() {
            return CurRealNum;
        }

        public void setCurRealNum(int CurRealNum) {
            this.CurRealNum = CurRealNum;
        }

        public int getCurTotalNum() {
            return CurTotalNum;
        }

        public void setCurTotalNum(int CurTotalNum) {
            this.CurTotalNum = CurTotalNum;
        }

        public int getTomorrowTotalNum() {
            return TomorrowTotalNum;
        }

        public void setTomorrowTotalNum(int TomorrowTotalNum) {
            this.TomorrowTotalNum = TomorrowTotalNum;
        }

        public int getTodayCount() {
            return TodayCount;
        }

        public void setTodayCount(int TodayCount) {
            this.TodayCount = TodayCount;
        }

        public int getWeekAvgCount() {
            return WeekAvgCount;
        }

        public void setWeekAvgCount(int WeekAvgCount) {
            this.WeekAvgCount = WeekAvgCount;
        }

        public int getMonthAvgCount() {
            return MonthAvgCount;
        }

        public void setMonthAvgCount(int MonthAvgCount) {
            this.MonthAvgCount = MonthAvgCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean.
         */
        public List<WeekListBean> getWeekList() {
            return WeekList;
        }

        /**
         * Keeps the caller's list reference as given, so later changes the caller makes to that
         * list show through getWeekList.
         */
        public void setWeekList(List<WeekListBean> WeekList) {
            this.WeekList = WeekList;
        }

        /**
         * One entry of the list, holding identifying strings, ordering and flag ints, and audit
         * fields; none of them is validated or linked to another entry here.
         */
        public static class WeekListBean {

            private int Id;
            private String Code;
            private int BalanceUnit;
            private String BalanceDate;
            private String Legend;
            private String Category;
            /**
             * Sequence is only stored and entries are not sorted by it here, so any ordering by it
             * happens outside this class.
             */
            private int Sequence;
            /**
             * DataValue and Extends3 are doubles and read 0.0 when unset, while the string fields
             * read null.
             */
            private double DataValue;
            private int BalanceFlag;
            private int Validity;
            private String CreateTime;
            private String Creater;
            private String ModifyTime;
            private String Modifier;
            private String Extends1;
            private String Extends2;
            private double Extends3;
            /**
             * ScenicId is kept as a String, unlike the int Id above, so comparing it with numeric
             * ids needs a conversion.
             */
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

            public double getDataValue() {
                return DataValue;
            }

            public void setDataValue(double DataValue) {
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

            public double getExtends3() {
                return Extends3;
            }

            public void setExtends3(double Extends3) {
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
}
