/*
 * Full-screen player screen. It reads the VideoItem stored under "video", keeps itself in
 * mSingleton so SDLMain can read the path, and runs SDLMain on its own thread. The calls into the
 * native ffmpeg/SDL player go through SDLNative; onDestroy asks the player to quit and waits for
 * the thread.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.WindowManager;

public class SDLActivity extends Activity {
    private static final String TAG = "SDL";

    public static SDLActivity mSingleton;
    protected static Thread mSDLThread;
    protected static SDLJoystickHandler mJoystickHandler;

    protected SurfaceView mSurface;
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSingleton = this;
        VideoItem item = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = (VideoItem) extras.getSerializable("video");
        }
        // 没有传入视频时路径为空，交给播放器处理
        mPath = item == null ? null : item.getPath();
        Log.v(TAG, "path = " + mPath);
        mJoystickHandler = new SDLJoystickHandler();
        mSurface = new SurfaceView(this);
        mSurface.setOnGenericMotionListener(new SDLGenericMotionListener_API12());
        setContentView(mSurface);
        // 播放线程：SDLMain 把路径交给播放器
        mSDLThread = new Thread(new SDLMain(), "SDLThread");
        mSDLThread.start();
    }

    public String getPath() {
        return mPath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeQuit();
        if (mSDLThread != null) {
            try {
                mSDLThread.join(1000);
            } catch (InterruptedException e) {
                Log.v(TAG, "Problem stopping thread: " + e);
            }
            mSDLThread = null;
        }
        if (mSingleton == this) {
            mSingleton = null;
        }
    }

    public static boolean handleJoystickMotionEvent(MotionEvent event) {
        return mJoystickHandler != null && mJoystickHandler.handleMotionEvent(event);
    }

    // 以下调用进入播放器（ffmpeg/SDL）
    public static int nativeInit(String path) {
        return SDLNative.nativeInit(path);
    }

    public static void nativeQuit() {
        SDLNative.nativeQuit();
    }

    public static void onNativeMouse(int button, int action, float x, float y) {
        SDLNative.onNativeMouse(button, action, x, y);
    }
}
