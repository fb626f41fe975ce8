/*
 * Checks Android runtime permissions for storage, location and phone calls, and when one is
 * missing asks the system for its whole group under a fixed request code. The user's answer
 * arrives in the activity's onRequestPermissionsResult with that code. The location and phone
 * checks also report at once through Callback, which only tells whether the permission was already
 * held at call time.
 */
package com.garnevia.zhmanager.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {
    //请求码
    public static final int REQUEST_EXTERNAL_STORAGE = 1;            //存储卡
    public static final int REQUEST_FINE_LOCATION = 2;               //定位服务
    public static final int REQUEST_CALL_PHONE = 3;               //拨打电话 tel
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public static String[] PERMISSIONS_CALL_PHONE = {
            Manifest.permission.CALL_PHONE,
    };
    /**
     * True runs when the permission was already granted, and False when a request prompt had to be
     * shown; False does not mean the user refused.
     */
    public interface Callback {
        void True();
        void False();
    }
    /*
   *    存储权限
   */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write permission is tested; when it is missing, read and write are requested
        // together and no callback is invoked.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PermissionUtil.PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
    /*
    *Location Services
    */
    public static void verifyLocationPermissions(Activity activity, Callback callback) {
        //        判断是否获取了位置获取权限
        int locationPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        // The check looks at fine location only, though fine and coarse are both requested.
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PermissionUtil.PERMISSIONS_LOCATION, REQUEST_FINE_LOCATION);
                            // Runs right after the prompt is issued, before the user answers, so
                            // the granted case has to be handled in the activity's result
                            // callback.
                            callback.False();
        } else {
            //有权限的话就直接请求并处理
            callback.True();
            LogUtil.e("已经有了授权");
        }
    }
    /*
   *    拨打电话权限
   */
    public static void verifyCallPhonePermissions(Activity activity,Callback callback) {
        // Check if we have call phone permission
        int phonePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        // Same pattern as location: request plus False when not held, True when already granted.
        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PermissionUtil.PERMISSIONS_CALL_PHONE,REQUEST_CALL_PHONE);
            callback.False();
        } else {
            callback.True();
            LogUtil.e("已经有了授权");
        }
    }
}
