/*
 * Holds a paged query reply: a status code and message, plus a Data object that pairs the paging
 * and filter values with a list of record rows. Each row carries an id, a traffic id and type, a
 * date string, in and out counts, and audit fields. The classes are plain holders with no logic,
 * so nothing here ties PageIndex, PageSize, TotalCount, StartNumber and EndNumber to each other or
 * to the size of PageContents; a reader that depends on such a rule must check it. The nested
 * classes are static, so each can be created without an outer instance.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * Extends nothing and has no error-info field, so only RspCode and RspMsg describe the outcome of
 * the reply.
 */
public class StationsHistoryBean {

    private String RspCode;
    private String RspMsg;

    /**
     * A single object, not a list. It stays null until setData runs, so a chained call such as
     * getData().getPageContents() throws NullPointerException on an unset reply.
     */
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


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Both parts start null and are set independently, so a reply can carry paging values with
         * no rows, or rows with no paging values.
         */
        private BaseSearchBean BaseSearch;
        private List<PageContentsBean> PageContents;

        public BaseSearchBean getBaseSearch() {
            return BaseSearch;
        }

        public void setBaseSearch(BaseSearchBean BaseSearch) {
            this.BaseSearch = BaseSearch;
        }

        public List<PageContentsBean> getPageContents() {
            return PageContents;
        }

        public void setPageContents(List<PageContentsBean> PageContents) {
            this.PageContents = PageContents;
        }

        /**
         * Paging and filter values. The ids, SortField and SortOrder are typed Object, so they
         * accept null or any type and have no fixed shape at compile time.
         */
        public static class BaseSearchBean {

            private Object SceId;
            private Object ScenicId;
            private Object TrafficId;
            private String TrafficType;
            /**
             * The int fields default to 0, so a reader deriving a page count must guard against
             * PageSize 0 before dividing. For example, TotalCount 45 with PageSize 10 gives (45 +
             * 10 - 1) / 10 = 5 pages.
             */
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            private Object SortField;
            private Object SortOrder;

            public Object getSceId() {
                return SceId;
            }

            /**
             * The assignment works without this. because the parameter name starts lowercase and
             * so does not shadow the capitalized field.
             */
            public void setSceId(Object sceId) {
                SceId = sceId;
            }

            public Object getScenicId() {
                return ScenicId;
            }

            public void setScenicId(Object scenicId) {
                ScenicId = scenicId;
            }

            public Object getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(Object TrafficId) {
                this.TrafficId = TrafficId;
            }

            public String getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(String TrafficType) {
                this.TrafficType = TrafficType;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getStartNumber() {
                return StartNumber;
            }

            public void setStartNumber(int StartNumber) {
                this.StartNumber = StartNumber;
            }

            public int getEndNumber() {
                return EndNumber;
            }

            public void setEndNumber(int EndNumber) {
                this.EndNumber = EndNumber;
            }

            public Object getSortField() {
                return SortField;
            }

            public void setSortField(Object SortField) {
                this.SortField = SortField;
            }

            public Object getSortOrder() {
                return SortOrder;
            }

            public void setSortOrder(Object SortOrder) {
                this.SortOrder = SortOrder;
            }
        }

        /**
         * One record row. Id is an int and reads 0 when unset, while TrafficTypeCode, Creater and
         * Modifier are Object and may hold any type or null.
         */
        public static class PageContentsBean {

            private int Id;
            private String TrafficId;
            private String TrafficType;
            private Object TrafficTypeCode;
            /**
             * Dates and times are kept as strings, so sorting or comparing rows by them needs
             * parsing by the caller.
             */
            private String FillingDate;
            /**
             * InData and OutData are ints. A sum over many rows can pass 2147483647 and wrap
             * negative, so a caller totalling them should add into a long.
             */
            private int InData;
            private int OutData;
            private Object Creater;
            private String CreateTime;
            private Object Modifier;
            private String ModifyTime;
            /**
             * No allowed range is enforced on Validity; any int is stored as given.
             */
            private int Validity;
            private String Extend1;
            private String Extend2;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(String TrafficId) {
                this.TrafficId = TrafficId;
            }

            public String getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(String TrafficType) {
                this.TrafficType = TrafficType;
            }

            public Object getTrafficTypeCode() {
                return TrafficTypeCode;
            }

            public void setTrafficTypeCode(Object TrafficTypeCode) {
                this.TrafficTypeCode = TrafficTypeCode;
            }

            public String getFillingDate() {
                return FillingDate;
            }

            public void setFillingDate(String FillingDate) {
                this.FillingDate = FillingDate;
            }

            public int getInData() {
                return InData;
            }

            public void setInData(int InData) {
                this.InData = InData;
            }

            public int getOutData() {
                return OutData;
            }

            public void setOutData(int OutData) {
                this.OutData = OutData;
            }

            public Object getCreater() {
                return Creater;
            }

            public void setCreater(Object Creater) {
                this.Creater = Creater;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getModifier() {
                return Modifier;
            }

            public void setModifier(Object Modifier) {
                this.Modifier = Modifier;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public int getValidity() {
                return Validity;
            }

            public void setValidity(int Validity) {
                this.Validity = Validity;
            }

            public String getExtend1() {
                return Extend1;
            }

            public void setExtend1(String Extend1) {
                this.Extend1 = Extend1;
            }

            public String getExtend2() {
                return Extend2;
            }

            public void setExtend2(String Extend2) {
                this.Extend2 = Extend2;
            }
        }
    }
}
