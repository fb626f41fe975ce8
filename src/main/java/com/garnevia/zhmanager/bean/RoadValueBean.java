/*
 * Holds one response whose Data is a single configuration entry, wrapped in a status code, message
 * and untyped error slot. The entry is a key and value pair of strings with an id, a description,
 * flags and audit fields. Nothing is parsed or checked here. UValue is kept as a String, so a
 * caller that needs another type must convert it and handle text that fails to convert.
 */
package com.garnevia.zhmanager.bean;

/**
 * Data starts null, so getData() must be checked before reading the entry.
 */
public class RoadValueBean {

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

    /**
     * Data holds one DataBean rather than a list, so this bean carries exactly one configuration
     * entry.
     */
    public static class DataBean {

        /**
         * Id is an int and ConfigId is a String, and the class keeps both without relating them.
         */
        private int Id;
        private String ConfigId;
        private String SysCode;
        /**
         * UKey and UValue are plain Strings, and no link between them is enforced here, so either
         * may be null on its own.
         */
        private String UKey;
        private String UValue;
        private String Description;
        /**
         * IsPublic and IsList are ints, not booleans, and read 0 when unset; no allowed values are
         * enforced.
         */
        private int IsPublic;
        private int IsList;
        private String CreateTime;
        private String Modifier;
        private String ModifyTime;
        private int Validity;
        /**
         * Extend1, Extend2 and ExtendValues are untyped Objects, so their contents must be
         * type-checked before use.
         */
        private Object Extend1;
        private Object Extend2;
        private Object ExtendValues;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getConfigId() {
            return ConfigId;
        }

        public void setConfigId(String ConfigId) {
            this.ConfigId = ConfigId;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getUKey() {
            return UKey;
        }

        public void setUKey(String UKey) {
            this.UKey = UKey;
        }

        public String getUValue() {
            return UValue;
        }

        public void setUValue(String UValue) {
            this.UValue = UValue;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsList() {
            return IsList;
        }

        public void setIsList(int IsList) {
            this.IsList = IsList;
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

        public Object getExtendValues() {
            return ExtendValues;
        }

        public void setExtendValues(Object ExtendValues) {
            this.ExtendValues = ExtendValues;
        }
    }
}
