/*
 * Holds a response whose Data is a list of key and value items, each with a String key, a double
 * value and untyped extras, alongside a status code, message and error slot. It extends Response,
 * yet it also declares its own status fields and their accessors here.
 */
package com.garnevia.zhmanager.bean;

import java.util.List;

public class SpotComfortResponse extends Response {

  private String RspCode;
  private String RspMsg;
  private Object RspErrInfo;
  /**
   * Null until setData runs. getData returns this same list, so changes made through it alter the
   * bean.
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

  public static class DataBean {

    private String ItemKey;
    /**
     * A double, so an unset ItemValue reads 0.0 and looks like a real zero. Items are not looked
     * up by ItemKey here, so duplicate keys are kept as given.
     */
    private double ItemValue;
    private Object Description;
    private Object ConfigTime;
    private Object Extend1;
    private Object Extend2;

    public String getItemKey() {
      return ItemKey;
    }

    public void setItemKey(String ItemKey) {
      this.ItemKey = ItemKey;
    }

    public double getItemValue() {
      return ItemValue;
    }

    public void setItemValue(double ItemValue) {
      this.ItemValue = ItemValue;
    }

    public Object getDescription() {
      return Description;
    }

    public void setDescription(Object Description) {
      this.Description = Description;
    }

    public Object getConfigTime() {
      return ConfigTime;
    }

    public void setConfigTime(Object ConfigTime) {
      this.ConfigTime = ConfigTime;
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
