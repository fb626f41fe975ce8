/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry): the
 * settings LocationClient reads. openGps adds the GPS provider to the network one; a scanSpan of
 * 1000 ms or more asks for a fix at that interval, anything less for a single fix. The coordinate
 * type is recorded only (see BDLocation).
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
