/*
 * Response model for the contact list: a string return code and one flat list of entries in which
 * group headers and contacts are interleaved and told apart by their Type field.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * 通讯录，RspCode为"1"表示成功
 */
public class ContactsBeanNew {

    private String RspCode;
    /**
     * Gson leaves this null when the response has no Data key.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Type为"1"是分组标题，其他为联系人；Data是电话号码
     */
    public static class DataBean {

        private String Type;
        private String Name;
        private String Data;

        public String getType() {
            return Type;
        }

        /**
         * Setters let callers build or edit entries locally as well as read parsed ones.
         */
        public void setType(String Type) {
            this.Type = Type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }
    }
}
