/*
 * Stand-in for the Hikvision open player SDK's HikVideoPlayerCallback (not served by any
 * registry): the status listener a player reports to.
 */
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {

    void onPlayerStatus(Status status, int errorCode);

    enum Status {
        SUCCESS,
        FAILED,
        EXCEPTION
    }
}
