/*
 * Thread body that passes the singleton's path to nativeInit, then logs once that call returns.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import android.util.Log;

public class SDLMain implements Runnable {
    @Override
    public void run() {
        // Hands the video path to the native player
        String path =SDLActivity.mSingleton.getPath();
        // mSingleton must already be set before this thread runs, or getPath throws
        // NullPointerException.
        SDLActivity.nativeInit(path);

        Log.v("SDL", "SDL thread terminated");
    }
}
