/*
 * Stand-in for the Hikvision open player SDK's HikVideoPlayer (not served by any registry): the
 * player a HikVideoPlayerFactory hands out. See HikVideoPlayerFactory for what the stand-in does.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public interface HikVideoPlayer {

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    /**
     * Blocks until the stream is open (reports SUCCESS to the callback and returns true) or
     * cannot be opened (returns false; getLastError tells why).
     */
    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();

    int getLastError();
}
