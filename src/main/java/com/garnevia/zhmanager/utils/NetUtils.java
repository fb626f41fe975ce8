/*
 * Reports whether the device currently has a connected network.
 */
package com.garnevia.zhmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtils {

    /**
     * 是否连接了网络
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports no connection when the service is unavailable.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Null active network info means no default network, which counts as not connected.
        return info != null && info.isConnected();
    }
}
