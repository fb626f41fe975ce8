/*
 * Stand-in for the Baidu location SDK's BDLocationListener (not served by any registry): gets the
 * fixes a LocationClient delivers, on the main thread.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
