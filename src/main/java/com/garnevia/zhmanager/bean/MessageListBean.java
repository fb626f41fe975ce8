/*
 * Holds one paged message-list response: a status code, message and untyped error slot on the
 * outer bean, and a Data block that pairs the search parameters describing a page with the list of
 * messages on that page. Callers read getData(), then getBaseSearch() for the paging numbers and
 * getPageContents() for the rows. No paging arithmetic happens here: PageSize, PageIndex,
 * TotalCount, StartNumber and EndNumber are stored exactly as set, so this class enforces no
 * relation between them.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * Unset fields keep their Java defaults, so getData() returns null until setData is called and
 * must be checked before reaching BaseSearch or PageContents.
 */
public class MessageListBean {

    private String RspCode;
    private String RspMsg;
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
         * Both members start null, so a response with only one of them set leaves the other null.
         */
        private BaseSearchBean BaseSearch;
        private List<PageContentsBean> PageContents;

        public BaseSearchBean getBaseSearch() {
            return BaseSearch;
        }

        public void setBaseSearch(BaseSearchBean BaseSearch) {
            this.BaseSearch = BaseSearch;
        }

        /**
         * Returns the stored list directly, so changes made through it alter this bean's contents.
         */
        public List<PageContentsBean> getPageContents() {
            return PageContents;
        }

        public void setPageContents(List<PageContentsBean> PageContents) {
            this.PageContents = PageContents;
        }

        /**
         * The echo of the paging request. Its int fields read 0 when unset, so an unset PageIndex
         * or TotalCount looks the same as a real zero.
         */
        public static class BaseSearchBean {

            /**
             * MessageId and IsRead sit beside the paging fields, so one search object carries both
             * the filter and the page position.
             */
            private String MessageId;
            /**
             * IsRead is an int here and in PageContentsBean, not a boolean, and the class puts no
             * limit on which values it may hold.
             */
            private int IsRead;
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            /**
             * SortField and SortOrder are untyped Objects, so a caller must check their runtime
             * type before use.
             */
            private Object SortField;
            private Object SortOrder;

            public String getMessageId() {
                return MessageId;
            }

            public void setMessageId(String MessageId) {
                this.MessageId = MessageId;
            }

            public int getIsRead() {
                return IsRead;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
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
         * One message row. MessageId here is a String and Id is an int, and the class neither
         * links them nor keeps them unique across rows.
         */
        public static class PageContentsBean {

            private String MessageId;
            private String Title;
            private String PublishTime;
            private String PublishDepartment;
            private String Content;
            private int IsRead;
            private int Id;
            /**
             * Creater and Modifier are Objects here, while CreateTime and ModifyTime are Strings,
             * so only the times can be read without a cast.
             */
            private Object Creater;
            private String CreateTime;
            private Object Modifier;
            private String ModifyTime;
            private int Validity;
            private Object Extend1;
            private Object Extend2;

            public String getMessageId() {
                return MessageId;
            }

            public void setMessageId(String MessageId) {
                this.MessageId = MessageId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public String getPublishDepartment() {
                return PublishDepartment;
            }

            public void setPublishDepartment(String PublishDepartment) {
                this.PublishDepartment = PublishDepartment;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            /**
             * Returns the stored flag. Changing it through setIsRead alters this object alone, and
             * nothing here passes the change on elsewhere.
             */
            public int getIsRead() {
                return IsRead;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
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

            public Object getExtend1() {
                return Extend1;
            }

            public void setExtend1(Object Extend1) {
                this.Extend1 = Extend1;
            }

            public Object getExtend2() {
                return Extend2;
            }

            public void setExtend2(Object Extend2) {
                this.Extend2 = Extend2;
            }
        }
    }
}
