/*
 * A stand-in for the native ffmpeg/SDL player library, which cannot be loaded here. It decodes
 * nothing and opens no connection: nativeInit records the path it was given and blocks as a
 * player loop would until nativeQuit; onNativeMouse records the last event. The getters let tests
 * see what SDLActivity handed to the player.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import java.util.concurrent.CountDownLatch;

public class SDLNative {
    private static volatile String lastPath;
    private static volatile int initCount;
    private static volatile boolean playing;
    private static volatile CountDownLatch quit = new CountDownLatch(1);
    private static volatile float[] lastMouse;

    public static int nativeInit(String path) {
        CountDownLatch latch;
        synchronized (SDLNative.class) {
            lastPath = path;
            initCount++;
            latch = quit;
            playing = latch.getCount() > 0;
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        playing = false;
        return 0;
    }

    public static void nativeQuit() {
        synchronized (SDLNative.class) {
            quit.countDown();
            quit = new CountDownLatch(1);
        }
    }

    public static void onNativeMouse(int button, int action, float x, float y) {
        lastMouse = new float[]{button, action, x, y};
    }

    public static String getLastPath() {
        return lastPath;
    }

    public static int getInitCount() {
        return initCount;
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static float[] getLastMouse() {
        return lastMouse;
    }
}
