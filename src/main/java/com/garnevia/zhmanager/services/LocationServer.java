/*
 * Runs a started-only service that asks LocationUtils for one location fix and reports the outcome
 * as a broadcast on Action with a boolean "status" extra. Each start first registers SDKReceiver
 * for the SDK's key-check and network broadcasts, so a key error is reported as status false. A
 * received location is stored in LocationUtils and reported as status true. The isRegister flag
 * and mReceiver track whether a receiver is registered, and each unregister path checks and clears
 * them, so the success callback, a later start and onDestroy do not unregister the same receiver
 * twice.
 */
package com.garnevia.zhmanager.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.garnevia.zhmanager.utils.LocationUtils;
import com.garnevia.zhmanager.utils.LogUtil;

public class LocationServer extends Service {
    /**
     * Intent action that listeners filter on; the "status" extra is true after a location arrives
     * and false after a key check error.
     */
    public static String Action = "www.zjcommon.location.status";
    /**
     * True only while mReceiver is registered; it is cleared before each unregister, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isRegister;
    private SDKReceiver mReceiver;

    public LocationServer() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 单独开启定位的服务
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("服务启动了");
        // The receiver is registered before the location request, so SDK error broadcasts sent
        // during the request are caught.
        listenerBaiduSDKError();
        final LocationUtils utils = LocationUtils.getInstance();
        utils.getLocation(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The fix is written into the shared LocationUtils instance before the success
                // broadcast, so receivers that read it on status true see the new coordinates.
                utils.setLat(bdLocation.getLatitude());
                utils.setLon(bdLocation.getLongitude());
                utils.setLatlng(bdLocation);
                sendSucessReceiver();
                // Once a fix has arrived the key-check receiver is dropped; isRegister is cleared
                // first so onDestroy skips it.
                if(mReceiver!=null && isRegister){
                    isRegister = false;
                    try {
                        unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, getBaseContext());
        return super.onStartCommand(intent, flags, startId);
    }

    private void listenerBaiduSDKError() {
        // 注册 SDK 广播监听者
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        // A repeat start replaces the receiver, so the old one is unregistered first and does not
        // stay registered next to the new one.
        if (mReceiver != null && isRegister) {
            unregisterReceiver(mReceiver);
        }
        mReceiver = new SDKReceiver();
        isRegister = true;
        registerReceiver(mReceiver, iFilter);
    }

    /**
     * Only a key check error is passed on to listeners, through sendFailReceiver; the ok and
     * network error actions are only logged.
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            if (s.equals("permission check error")) {
                // error_code defaults to 0 when the broadcast carries no such extra.
                LogUtil.d("百度SDK key 验证出错! 错误码 :" + intent.getIntExtra
                        ("error_code",0)
                        +  " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
                sendFailReceiver();
            } else if (s.equals("permission check ok")) {
                LogUtil.d("百度SDK key 验证成功! 功能可以正常使用");
            } else if (s.equals("network error")) {
                LogUtil.e("百度SDK网络出错");
            }
        }
    }

    public void sendSucessReceiver(){
        Intent ok = new Intent();
        ok.setAction(Action);
        ok.putExtra("status",true);
        sendBroadcast(ok);
    }

    public void sendFailReceiver(){
        Intent ok = new Intent();
        ok.setAction(Action);
        ok.putExtra("status",false);
        sendBroadcast(ok);
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null && isRegister) {
            isRegister = false;
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }
}
