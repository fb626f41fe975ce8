/*
 * Holds one Bitmap, set at construction and read back through getBitmap.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import android.graphics.Bitmap;

public class LoadImage
{
    public LoadImage(Bitmap _bitmap)
    {
        bitmap = _bitmap;
    }
    public Bitmap getBitmap() { return bitmap; }
    Bitmap bitmap;
}
