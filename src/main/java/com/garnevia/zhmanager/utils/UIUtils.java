/*
 * Keeps at most one progress dialog in a static field and converts dp to pixels by the screen
 * density.
 */
package com.garnevia.zhmanager.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 界面工具：加载框、尺寸换算
 */
public class UIUtils {

    //当前显示的加载框
    private static ProgressDialog progressDialog;

    /**
     * 显示加载框（先关掉上一个）
     */
    public static void showProgressDialog(Context context, String msg) {
        // Closing the earlier dialog first means a second call replaces it rather than stacking a
        // new one above it.
        closeProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭加载框，可重复调用
     */
    public static void closeProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
