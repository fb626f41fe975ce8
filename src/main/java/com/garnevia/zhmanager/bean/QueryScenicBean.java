/*
 * Holds a paged query response whose rows are traffic records with in and out counts per filling
 * date, wrapped in a status code and message. The outer bean owns a Data block that pairs a
 * BaseSearchBean, echoing the query filters and paging numbers, with a list of PageContentsBean
 * rows. Of these types, PageContentsBean alone is Parcelable. Its writeToParcel and its Parcel
 * constructor handle the same fourteen fields in the same order, and CREATOR connects them so
 * Android can rebuild a row from a Parcel. The outer bean and the search bean have no parcel
 * support.
 */
package com.garnevia.zhmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Has no error-info field, just code, message and Data, all of which are null until set.
 */
public class QueryScenicBean {

    private String RspCode;
    private String RspMsg;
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

        private BaseSearchBean BaseSearch;
        private List<PageContentsBean> PageContents;

        public BaseSearchBean getBaseSearch() {
            return BaseSearch;
        }

        public void setBaseSearch(BaseSearchBean BaseSearch) {
            this.BaseSearch = BaseSearch;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean. It is null
         * until setPageContents runs.
         */
        public List<PageContentsBean> getPageContents() {
            return PageContents;
        }

        public void setPageContents(List<PageContentsBean> PageContents) {
            this.PageContents = PageContents;
        }

        public static class BaseSearchBean {

            private String SceId;
            /**
             * TrafficId and TrafficType are untyped Objects in the search echo but Strings in each
             * row, so values copied between the two need a cast or a conversion.
             */
            private Object TrafficId;
            private Object TrafficType;
            /**
             * The paging numbers are stored as set, and nothing checks that StartNumber and
             * EndNumber agree with PageIndex and PageSize.
             */
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            private Object SortField;
            private Object SortOrder;

            public String getSceId() {
                return SceId;
            }

            public void setSceId(String SceId) {
                this.SceId = SceId;
            }

            public Object getTrafficId() {
                return TrafficId;
            }

            public void setTrafficId(Object TrafficId) {
                this.TrafficId = TrafficId;
            }

            public Object getTrafficType() {
                return TrafficType;
            }

            public void setTrafficType(Object TrafficType) {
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
         * Implements Parcelable so a row, or a list of rows, can be written to an Android Parcel
         * and read back into a new object.
         */
        public static class PageContentsBean implements Parcelable {

            private int Id;
            private String TrafficId;
            private String TrafficType;
            private int TrafficTypeCode;
            private String FillingDate;
            /**
             * InData and OutData are ints and read 0 when unset, the same as a real zero count.
             */
            private int InData;
            private int OutData;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;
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

            public int getTrafficTypeCode() {
                return TrafficTypeCode;
            }

            public void setTrafficTypeCode(int TrafficTypeCode) {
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

            public String getCreater() {
                return Creater;
            }

            public void setCreater(String Creater) {
                this.Creater = Creater;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getModifier() {
                return Modifier;
            }

            public void setModifier(String Modifier) {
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

            /**
             * Returning 0 declares that the parcel holds no file descriptors, which matches the
             * fields written, since each is an int or a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in a fixed order with no names or tags, so the Parcel constructor
             * must read them in exactly this order and with the same types. For example, Id is
             * written first as an int, so it must be read first with readInt. If a String were
             * inserted before it here but not there, every later field would be read from the
             * wrong position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                // A null String field goes through writeString and comes back as null from
                // readString, so unset text survives the round trip.
                dest.writeString(this.TrafficId);
                dest.writeString(this.TrafficType);
                dest.writeInt(this.TrafficTypeCode);
                dest.writeString(this.FillingDate);
                dest.writeInt(this.InData);
                dest.writeInt(this.OutData);
                dest.writeString(this.Creater);
                dest.writeString(this.CreateTime);
                dest.writeString(this.Modifier);
                dest.writeString(this.ModifyTime);
                dest.writeInt(this.Validity);
                dest.writeString(this.Extend1);
                dest.writeString(this.Extend2);
            }

            /**
             * The no-argument constructor leaves every field at its default, so a row can be built
             * with setters instead of from a Parcel.
             */
            public PageContentsBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them. The two methods must be
             * changed together, because adding a field to one and not the other shifts every value
             * after it.
             */
            protected PageContentsBean(Parcel in) {
                this.Id = in.readInt();
                this.TrafficId = in.readString();
                this.TrafficType = in.readString();
                this.TrafficTypeCode = in.readInt();
                this.FillingDate = in.readString();
                this.InData = in.readInt();
                this.OutData = in.readInt();
                this.Creater = in.readString();
                this.CreateTime = in.readString();
                this.Modifier = in.readString();
                this.ModifyTime = in.readString();
                this.Validity = in.readInt();
                this.Extend1 = in.readString();
                this.Extend2 = in.readString();
            }

            /**
             * Android finds this static field by name to rebuild objects, so it must stay public,
             * static and named CREATOR.
             */
            public static final Parcelable.Creator<PageContentsBean> CREATOR = new Parcelable.Creator<PageContentsBean>() {
                @Override
                public PageContentsBean createFromParcel(Parcel source) {
                    return new PageContentsBean(source);
                }

                // Returns an array of the requested length whose slots all start null.
                @Override
                public PageContentsBean[] newArray(int size) {
                    return new PageContentsBean[size];
                }
            };
        }
    }
}
