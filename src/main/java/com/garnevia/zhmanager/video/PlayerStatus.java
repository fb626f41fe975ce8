/*
 * States of the preview screen; STOPPING marks playback stopped for a lost surface.
 */
package com.garnevia.zhmanager.video;

public enum PlayerStatus {
    IDLE,

    LOADING,

    SUCCESS,

    STOPPING,

    FAILED,

    EXCEPTION,

    FINISH;

}
