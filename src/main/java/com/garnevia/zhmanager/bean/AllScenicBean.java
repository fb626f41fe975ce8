/*
 * Maps the reply that lists scenic areas: a response code, a message and a list of DataBean
 * records, one per scenic area. The classes only store what they are given. No field is parsed,
 * checked or converted, so callers must turn the string times and coordinates into typed values
 * themselves. Field names copy the reply's keys letter for letter, capitals included, so under
 * name-based mapping, renaming a field detaches it from its key. A key absent from the reply
 * leaves its field at the Java default: null for objects and strings, 0 for numbers.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * RspCode : 0000
 * RspMsg : 成功
 * Data : [{"ID":2,"ScenicUUID":"1","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":3,"ScenicUUID":"2","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":4,"ScenicUUID":"3","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":5,"ScenicUUID":"4","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":8,"ScenicUUID":"5","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":2,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":9,"ScenicUUID":"6","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":10,"ScenicUUID":"7","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":11,"ScenicUUID":"8","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":12,"ScenicUUID":"9","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":13,"ScenicUUID":"10","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":14,"ScenicUUID":"11","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":15,"ScenicUUID":"12","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"安徽天柱山风景区位于安徽省安庆市潜山县境内","ScenicALevel":3,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2015-06-30 00:00:00","Email":null,"WeChatNo":null,"OpeningTime":"09:00:00","Latitude":"30.646547","Longitude":"116.256013","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2015-06-30 17:33:00","Modifier":"张三","ModifyTime":"2015-06-30 17:33:00","Validity":1},{"ID":18,"ScenicUUID":"14","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"71231232","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2016-06-18 22:23:32","Email":null,"WeChatNo":null,"OpeningTime":"9:31","Latitude":"30.646","Longitude":"116.2556","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2016-06-18 22:23:35","Modifier":"张三","ModifyTime":"2016-06-18 22:23:38","Validity":1},{"ID":19,"ScenicUUID":"15","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"75535553623552","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2016-06-18 23:06:41","Email":null,"WeChatNo":null,"OpeningTime":"7:45","Latitude":"30.647","Longitude":"116.256","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2016-06-18 23:06:46","Modifier":"张三","ModifyTime":"2016-06-18 23:06:49","Validity":1},{"ID":20,"ScenicUUID":"16","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"746352","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2016-06-21 12:31:07","Email":null,"WeChatNo":null,"OpeningTime":"9:30","Latitude":"30.647","Longitude":"116.256","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2016-06-21 12:31:11","Modifier":"张三","ModifyTime":"2016-06-21 12:31:13","Validity":1},{"ID":21,"ScenicUUID":"17","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"天柱山审核中","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2016-08-22 15:26:58","Email":null,"WeChatNo":null,"OpeningTime":"17:09:46","Latitude":"30.646524","Longitude":"116.255955","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2016-08-22 15:27:01","Modifier":"张三","ModifyTime":"2016-08-22 15:27:03","Validity":1},{"ID":22,"ScenicUUID":"18","ScenicName":"天柱山","ScenicAddress":"天柱山","ScenicIntroduction":"天柱山审核中","ScenicALevel":5,"OrgCode":"0010990001","ContactsPerson":"张三","ContactsPhone":"13800000000","RegisteredAddress":"天柱山","RegisteredTime":"2016-08-23 09:05:46","Email":null,"WeChatNo":null,"OpeningTime":"08:00","Latitude":"30.636524","Longitude":"116.255955","ManageName":"张三","Extends1":"","Extends2":"","Extends3":0,"Creater":"张三","CreateTime":"2016-08-23 09:05:58","Modifier":"张三","ModifyTime":"2016-08-23 09:06:01","Validity":1}]
 */

public class AllScenicBean {
    /**
     * Held as text, so the leading zeros of a code like "0000" survive. Compare it with equals on
     * the string; parsing it to a number would make "0000" and "0" look the same.
     */
    private String RspCode;
    /**
     * Message returned alongside RspCode; nothing in this class ties the two together or checks
     * either.
     */
    private String RspMsg;
    /**
     * Stays null if the reply has no Data key, so guard for null as well as for an empty list
     * before iterating.
     */
    private List<DataBean> Data;

    /**
     * Returns null until a value is set or mapped in.
     */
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

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller alter this
     * bean's contents too.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the given reference without copying, so later changes to the caller's list show
     * through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One scenic area. Every value is kept as received, including numbers held as strings, and no
     * method here relates one field to another.
     */
    public static class DataBean {
        /**
         * ID : 2
         * ScenicUUID : 1
         * ScenicName : 天柱山
         * ScenicAddress : 天柱山
         * ScenicIntroduction : 安徽天柱山风景区位于安徽省安庆市潜山县境内
         * ScenicALevel : 5
         * OrgCode : 0010990001
         * ContactsPerson : 张三
         * ContactsPhone : 13800000000
         * RegisteredAddress : 天柱山
         * RegisteredTime : 2015-06-30 00:00:00
         * Email : null
         * WeChatNo : null
         * OpeningTime : 09:00:00
         * Latitude : 30.646547
         * Longitude : 116.256013
         * ManageName : 张三
         * Extends1 :
         * Extends2 :
         * Extends3 : 0.0
         * Creater : 张三
         * CreateTime : 2015-06-30 17:33:00
         * Modifier : 张三
         * ModifyTime : 2015-06-30 17:33:00
         * Validity : 1
         */

        private int ID;
        /**
         * A text key that differs from ID. In the sample, ID 2 pairs with ScenicUUID "1" and ID 18
         * with "14", so the two are not interchangeable when looking a record up.
         */
        private String ScenicUUID;
        /**
         * Display name; the sample repeats one name across many records, so it cannot identify a
         * record on its own.
         */
        private String ScenicName;
        private String ScenicAddress;
        /**
         * Free text; some sample values are only digits, so do not assume it holds prose.
         */
        private String ScenicIntroduction;
        /**
         * Whole-number level; the sample holds 3 and 5, and the class puts no bounds on it.
         */
        private int ScenicALevel;
        /**
         * Kept as a string so that leading zeros, as in the sample's value starting with "00",
         * survive; parsing it to a number would drop them.
         */
        private String OrgCode;
        private String ContactsPerson;
        private String ContactsPhone;
        private String RegisteredAddress;
        /**
         * Timestamp text in the "yyyy-MM-dd HH:mm:ss" shape seen in the sample; it must be parsed
         * with a matching pattern before any date arithmetic.
         */
        private String RegisteredTime;
        /**
         * Typed as Object because the sample only ever shows null for this key, so its real type
         * is open. Cast only after an instanceof check.
         */
        private Object Email;
        /**
         * Object for the same reason as Email: every sample value is null.
         */
        private Object WeChatNo;
        /**
         * Time text with no fixed format. The sample mixes "09:00:00", "9:31" and "08:00", so a
         * parser must accept one- or two-digit hours and an optional seconds part.
         */
        private String OpeningTime;
        /**
         * Decimal degrees kept as text, e.g. "30.646547", with sample precision ranging from three
         * to six decimals. Convert it with Double.parseDouble, which throws NumberFormatException
         * on an empty or malformed value.
         */
        private String Latitude;
        /**
         * Same text form as Latitude, e.g. "116.256013". Check both for null and parse both before
         * placing a point.
         */
        private String Longitude;
        private String ManageName;
        /**
         * Extends1 and Extends2 are empty strings in every sample record, so test them with
         * isEmpty as well as for null.
         */
        private String Extends1;
        private String Extends2;
        /**
         * Held as a double although the sample sends whole numbers such as 0 and 2, which arrive
         * here as 0.0 and 2.0. The Extends3 fields of the chart beans are int instead.
         */
        private double Extends3;
        /**
         * Creater, CreateTime, Modifier and ModifyTime are plain strings; nothing here checks that
         * ModifyTime comes after CreateTime.
         */
        private String Creater;
        private String CreateTime;
        private String Modifier;
        private String ModifyTime;
        /**
         * Whole number that is 1 in every sample record. A record missing the key reads as 0 here,
         * so a filter on Validity == 1 would drop it.
         */
        private int Validity;

        /**
         * Numeric record id. The sample ids skip values (5 then 8, 15 then 18), so it is not a
         * list position and must not be used as an index.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getScenicUUID() {
            return ScenicUUID;
        }

        public void setScenicUUID(String ScenicUUID) {
            this.ScenicUUID = ScenicUUID;
        }

        public String getScenicName() {
            return ScenicName;
        }

        public void setScenicName(String ScenicName) {
            this.ScenicName = ScenicName;
        }

        public String getScenicAddress() {
            return ScenicAddress;
        }

        public void setScenicAddress(String ScenicAddress) {
            this.ScenicAddress = ScenicAddress;
        }

        public String getScenicIntroduction() {
            return ScenicIntroduction;
        }

        public void setScenicIntroduction(String ScenicIntroduction) {
            this.ScenicIntroduction = ScenicIntroduction;
        }

        public int getScenicALevel() {
            return ScenicALevel;
        }

        public void setScenicALevel(int ScenicALevel) {
            this.ScenicALevel = ScenicALevel;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String OrgCode) {
            this.OrgCode = OrgCode;
        }

        public String getContactsPerson() {
            return ContactsPerson;
        }

        public void setContactsPerson(String ContactsPerson) {
            this.ContactsPerson = ContactsPerson;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public String getRegisteredAddress() {
            return RegisteredAddress;
        }

        public void setRegisteredAddress(String RegisteredAddress) {
            this.RegisteredAddress = RegisteredAddress;
        }

        public String getRegisteredTime() {
            return RegisteredTime;
        }

        public void setRegisteredTime(String RegisteredTime) {
            this.RegisteredTime = RegisteredTime;
        }

        /**
         * Returns the raw Object. It may be null or whatever type the mapper produced, so check
         * its type before casting.
         */
        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getWeChatNo() {
            return WeChatNo;
        }

        public void setWeChatNo(Object WeChatNo) {
            this.WeChatNo = WeChatNo;
        }

        public String getOpeningTime() {
            return OpeningTime;
        }

        public void setOpeningTime(String OpeningTime) {
            this.OpeningTime = OpeningTime;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getManageName() {
            return ManageName;
        }

        public void setManageName(String ManageName) {
            this.ManageName = ManageName;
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

        /**
         * Returns a double; for a reply value of 2 this yields 2.0, and an (int) cast gives back
         * 2.
         */
        public double getExtends3() {
            return Extends3;
        }

        public void setExtends3(double Extends3) {
            this.Extends3 = Extends3;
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

        /**
         * Returns 0 when the reply lacks the key, which cannot be told apart from an explicit 0.
         */
        public int getValidity() {
            return Validity;
        }

        public void setValidity(int Validity) {
            this.Validity = Validity;
        }
    }
}
