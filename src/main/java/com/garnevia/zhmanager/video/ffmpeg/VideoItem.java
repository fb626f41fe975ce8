/*
 * One item handed to SDLActivity under the key "video": an id, two long values, six texts, and
 * last the path (a file path or a stream URL) that the player opens.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import java.io.Serializable;

public class VideoItem implements Serializable {
    private int id;
    private long duration;
    private long size;
    private String title;
    private String displayName;
    private String mimeType;
    private String type;
    private String resolution;
    private String path;

    public VideoItem(int id, long duration, long size, String title, String displayName,
                     String mimeType, String type, String resolution, String path) {
        this.id = id;
        this.duration = duration;
        this.size = size;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.type = type;
        this.resolution = resolution;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
