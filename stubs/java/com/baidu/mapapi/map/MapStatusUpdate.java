/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any registry): a change of the
 * map status, made by MapStatusUpdateFactory and applied by BaiduMap.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
