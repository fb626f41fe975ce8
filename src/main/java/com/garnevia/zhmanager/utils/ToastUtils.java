/*
 * Shows toasts through one shared Toast instance, so each call reuses and re-shows the same toast.
 * The first call creates it; later calls update its text, duration and gravity before showing it
 * again.
 */
package com.garnevia.zhmanager.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Created by the first showToast call and reused by every later call, whichever overload it
     * comes from.
     */
    private static Toast mToast;

    /**
     * 显示吐司
     *
     * @param context  上下文对象
     * @param text     吐司内容
     * @param duration 吐司显示时长
     */
    public static void showToast(final Context context,
                                 final CharSequence text, final int duration) {
        // A newly created toast keeps the platform's default position; only a reused toast is
        // moved to the center.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);//设置文字居中
        }
        mToast.show();
    }

    /**
     * 显示吐司（短时间）
     *
     * @param context
     * @param text
     */
    public static void showToast(final Context context,
                                 final CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司 （短时间） 入参int 类型
     *
     * @param context
     * @param resId
     */
    public static void showToast(final Context context, final int resId) {
        // Forwards to the resource overload, which resolves resId into text.
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司 入参int 类型
     *
     * @param context
     * @param resId
     * @param duration
     */
    public static void showToast(final Context context, final int resId,
                                 final int duration) {
        // resId must name a string resource: a new toast reads it through getResources, a reused
        // one through setText(int).
        if (mToast == null) {
            mToast = Toast.makeText(context, context.getResources().getString(
                    resId), duration);
        } else {
            mToast.setText(resId);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();


    }

    /**
     * 显示任意位置吐司 入参 CharSequence 类型
     *
     * @param context
     * @param text
     * @param duration          显示时长
     * @param androidGravityInt -->Gravity（Gravity.TOP, Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT）
     */
    public static void showToast(final Context context,
                                 final CharSequence text, final int duration, int androidGravityInt) {
        // Unlike the other overloads, the given gravity is applied on creation as well as on
        // reuse, always with zero x and y offsets.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, duration);
            mToast.setGravity(androidGravityInt, 0, 0);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
            mToast.setGravity(androidGravityInt, 0, 0);
        }
        mToast.show();
    }

}
