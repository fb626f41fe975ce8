/*
 * Wraps one configuration record under a single GetConfigResult property. The record holds ids, a
 * key, a name, a current value and a previous value, plus ordering, validity and audit fields.
 * Nothing here has logic: every value is kept as given, and both value fields are strings whatever
 * ValueType holds, so interpreting a value by its type is left to the caller.
 */
package com.garnevia.zhmanager.bean;

public class VideoSpotBean {

    /**
     * Null until set. The getter name repeats "Get" because the getter prefix is joined to a
     * property name that already begins with it.
     */
    private GetConfigResultBean GetConfigResult;

    public GetConfigResultBean getGetConfigResult() {
        return GetConfigResult;
    }

    public void setGetConfigResult(GetConfigResultBean GetConfigResult) {
        this.GetConfigResult = GetConfigResult;
    }

    public static class GetConfigResultBean {

        private String ConfigId;
        private String CatalogId;
        /**
         * An int with no range enforced that reads 0 when unset; nothing in this class converts
         * ConfigValue according to it.
         */
        private int ValueType;
        private String ConfigKey;
        private String ConfigName;
        private String ConfigValue;
        /**
         * A separate field: setConfigValue does not copy the old value here, so the two fields
         * change only through their own setters.
         */
        private String ConfigValuePrev;
        /**
         * ParentCatalogKey and Remark are Object, so they accept null or any type, and a reader
         * must check the type before casting.
         */
        private Object ParentCatalogKey;
        private Object Remark;
        /**
         * SerialNumber and Validity default to 0 and have no range check, so an unset record
         * cannot be told apart from one set to zero.
         */
        private int SerialNumber;
        private int Validity;
        private String CreateTime;
        private String Creater;
        private String ModifyTime;
        private String Modifier;

        public String getConfigId() {
            return ConfigId;
        }

        public void setConfigId(String ConfigId) {
            this.ConfigId = ConfigId;
        }

        public String getCatalogId() {
            return CatalogId;
        }

        public void setCatalogId(String CatalogId) {
            this.CatalogId = CatalogId;
        }

        public int getValueType() {
            return ValueType;
        }

        public void setValueType(int ValueType) {
            this.ValueType = ValueType;
        }

        public String getConfigKey() {
            return ConfigKey;
        }

        public void setConfigKey(String ConfigKey) {
            this.ConfigKey = ConfigKey;
        }

        public String getConfigName() {
            return ConfigName;
        }

        public void setConfigName(String ConfigName) {
            this.ConfigName = ConfigName;
        }

        public String getConfigValue() {
            return ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }

        public String getConfigValuePrev() {
            return ConfigValuePrev;
        }

        public void setConfigValuePrev(String ConfigValuePrev) {
            this.ConfigValuePrev = ConfigValuePrev;
        }

        public Object getParentCatalogKey() {
            return ParentCatalogKey;
        }

        public void setParentCatalogKey(Object ParentCatalogKey) {
            this.ParentCatalogKey = ParentCatalogKey;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(int SerialNumber) {
            this.SerialNumber = SerialNumber;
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
    }
}
