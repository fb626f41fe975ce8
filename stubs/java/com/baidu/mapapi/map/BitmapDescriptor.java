/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (not served by any registry). The app only
 * passes null (the default location marker), so it has no members.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private BitmapDescriptor() {
    }
}
