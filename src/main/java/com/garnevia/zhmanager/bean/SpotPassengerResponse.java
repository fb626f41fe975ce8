/*
 * Holds one reply made of a code, a message, an error value of any type and a list of per-site
 * rows, each row carrying identity, position, capacity, count, state, rate and comfort values.
 * Every class is a plain holder: setters store what they are given and getters return that same
 * reference, with no checks. The list may therefore be null or empty, and it is shared with
 * whoever set it.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

/**
 * Adds its own reply fields on top of whatever Response declares; no method in this class reads or
 * writes inherited state.
 */
public class SpotPassengerResponse extends Response{

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so it can hold null or a value of any runtime type, and a reader must check
     * that type before casting.
     */
    private Object RspErrInfo;
    /**
     * setData keeps the caller's list itself, not a copy, so later changes to that list show
     * through getData.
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

    public Object getRspErrInfo() {
        return RspErrInfo;
    }

    public void setRspErrInfo(Object RspErrInfo) {
        this.RspErrInfo = RspErrInfo;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One row of the Data list. Its int and double fields read as 0 until set, so an absent value
     * cannot be told apart from a real zero.
     */
    public static class DataBean {

        private String ScenicId;
        private String ScenicName;
        private int ScenicALevel;
        /**
         * Coordinates are stored as text, so a caller that needs numbers must parse them and
         * handle blank or malformed strings.
         */
        private String Latitude;
        private String Longitude;
        private int MaxSceNum;
        private int State;
        private int CurrentSceNum;
        private double Rate;
        private double Comfort; // 舒适度
        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }

        public String getScenicName() {
            return ScenicName;
        }

        public void setScenicName(String ScenicName) {
            this.ScenicName = ScenicName;
        }

        public int getScenicALevel() {
            return ScenicALevel;
        }

        public void setScenicALevel(int ScenicALevel) {
            this.ScenicALevel = ScenicALevel;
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

        public int getMaxSceNum() {
            return MaxSceNum;
        }

        public void setMaxSceNum(int MaxSceNum) {
            this.MaxSceNum = MaxSceNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getCurrentSceNum() {
            return CurrentSceNum;
        }

        public void setCurrentSceNum(int CurrentSceNum) {
            this.CurrentSceNum = CurrentSceNum;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public double getComfort() {
            return Comfort;
        }

        public void setComfort(double comfort) {
            Comfort = comfort;
        }
    }
}
