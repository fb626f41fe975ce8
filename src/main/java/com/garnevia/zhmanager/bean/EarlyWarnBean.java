/*
 * Maps the early-warning list reply: a response code, a message and a list of DataBean warning
 * records. The classes only store values. None of the string times are parsed, and nothing
 * compares a warning's window with the current time. In the sample, the records arrive in neither
 * id nor time order, so callers sorting for display must do it themselves. Missing keys leave
 * fields at null or 0.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * RspCode : 0000
 * RspMsg : 成功
 * Data : [{"WarningId":"5","WarningName":"停车场预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":1,"WarningKeyWord":"停车场","WarningStartTime":"2016-07-04 12:00:02","WarningEndTime":"2016-07-05 12:00:02","CreateTime":"2016-07-04 12:00:35","ExtendMails":null,"MailShows":null},{"WarningId":"6","WarningName":"景区排队预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"游客","WarningStartTime":"2016-07-04 00:00:38","WarningEndTime":"2016-07-06 00:00:04","CreateTime":"2016-07-05 00:00:46","ExtendMails":null,"MailShows":null},{"WarningId":"7","WarningName":"游客排队预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"游客","WarningStartTime":"2016-07-04 01:00:16","WarningEndTime":"2016-07-06 01:00:45","CreateTime":"2016-07-05 01:00:54","ExtendMails":null,"MailShows":null},{"WarningId":"8","WarningName":"美食预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"整只","WarningStartTime":"2016-07-04 14:32:20","WarningEndTime":"2016-07-06 14:32:35","CreateTime":"2016-07-05 14:32:41","ExtendMails":null,"MailShows":null},{"WarningId":"3","WarningName":"豆捞国际可地区预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"","WarningStartTime":"2016-07-03 16:24:38","WarningEndTime":"2016-07-04 16:24:50","CreateTime":"2016-07-04 16:24:55","ExtendMails":null,"MailShows":null},{"WarningId":"4","WarningName":"停车场预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":1,"WarningKeyWord":"停车场","WarningStartTime":"2016-07-03 12:00:07","WarningEndTime":"2016-07-04 12:00:40","CreateTime":"2016-07-03 12:00:50","ExtendMails":null,"MailShows":null},{"WarningId":"1","WarningName":"景区内停车预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"","WarningStartTime":"2016-06-21 14:44:25","WarningEndTime":"2016-07-02 14:44:28","CreateTime":"2016-07-01 14:44:33","ExtendMails":null,"MailShows":null},{"WarningId":"2","WarningName":"豆捞国际可地区预警","State":-1,"WarningRange":"Inner","WarningWebRange":null,"UseSimilarityState":-1,"WarningKeyWord":"","WarningStartTime":"2016-06-21 14:44:25","WarningEndTime":"2016-07-02 14:44:28","CreateTime":"2016-07-01 14:44:33","ExtendMails":null,"MailShows":null}]
 */

public class EarlyWarnBean {
    private String RspCode;
    private String RspMsg;
    /**
     * Null when the reply has no Data key; getData returns this same list rather than a copy.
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
     * One warning definition with its keyword, active window and state flags.
     */
    public static class DataBean {
        /**
         * WarningId : 5
         * WarningName : 停车场预警
         * State : -1
         * WarningRange : Inner
         * WarningWebRange : null
         * UseSimilarityState : 1
         * WarningKeyWord : 停车场
         * WarningStartTime : 2016-07-04 12:00:02
         * WarningEndTime : 2016-07-05 12:00:02
         * CreateTime : 2016-07-04 12:00:35
         * ExtendMails : null
         * MailShows : null
         */

        private String WarningId;
        /**
         * Not unique: the sample uses the same name for ids 5 and 4.
         */
        private String WarningName;
        /**
         * Whole-number state; every sample record holds -1. A missing key reads as 0, which
         * differs from every sample value.
         */
        private int State;
        /**
         * Text such as "Inner"; compare it with equals.
         */
        private String WarningRange;
        /**
         * Object because the sample only shows null for this key; check the type before casting.
         */
        private Object WarningWebRange;
        /**
         * Takes 1 or -1 in the sample rather than 1 or 0, so a test for != 0 would treat both as
         * set.
         */
        private int UseSimilarityState;
        /**
         * May be an empty string, as in several sample records, so check isEmpty as well as null
         * before matching on it.
         */
        private String WarningKeyWord;
        /**
         * WarningStartTime and WarningEndTime bound the window as "yyyy-MM-dd HH:mm:ss" text, and
         * nothing here checks that the end falls after the start. For id 5 in the sample, the two
         * are exactly 24 hours apart.
         */
        private String WarningStartTime;
        private String WarningEndTime;
        private String CreateTime;
        /**
         * ExtendMails and MailShows are Object for the same reason as WarningWebRange: all sample
         * values are null.
         */
        private Object ExtendMails;
        private Object MailShows;

        /**
         * Digit text, so string order puts "10" before "2"; parse it to an int first when numeric
         * order matters.
         */
        public String getWarningId() {
            return WarningId;
        }

        public void setWarningId(String WarningId) {
            this.WarningId = WarningId;
        }

        public String getWarningName() {
            return WarningName;
        }

        public void setWarningName(String WarningName) {
            this.WarningName = WarningName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getWarningRange() {
            return WarningRange;
        }

        public void setWarningRange(String WarningRange) {
            this.WarningRange = WarningRange;
        }

        public Object getWarningWebRange() {
            return WarningWebRange;
        }

        public void setWarningWebRange(Object WarningWebRange) {
            this.WarningWebRange = WarningWebRange;
        }

        public int getUseSimilarityState() {
            return UseSimilarityState;
        }

        public void setUseSimilarityState(int UseSimilarityState) {
            this.UseSimilarityState = UseSimilarityState;
        }

        public String getWarningKeyWord() {
            return WarningKeyWord;
        }

        public void setWarningKeyWord(String WarningKeyWord) {
            this.WarningKeyWord = WarningKeyWord;
        }

        public String getWarningStartTime() {
            return WarningStartTime;
        }

        public void setWarningStartTime(String WarningStartTime) {
            this.WarningStartTime = WarningStartTime;
        }

        public String getWarningEndTime() {
            return WarningEndTime;
        }

        public void setWarningEndTime(String WarningEndTime) {
            this.WarningEndTime = WarningEndTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getExtendMails() {
            return ExtendMails;
        }

        public void setExtendMails(Object ExtendMails) {
            this.ExtendMails = ExtendMails;
        }

        public Object getMailShows() {
            return MailShows;
        }

        public void setMailShows(Object MailShows) {
            this.MailShows = MailShows;
        }
    }
}
