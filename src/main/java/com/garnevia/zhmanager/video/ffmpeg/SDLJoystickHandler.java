/*
 * A joystick handler with no behaviour: polling is empty and no motion event is handled.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import android.view.MotionEvent;

public class SDLJoystickHandler {
	public void pollInputDevices()
	{
	}
	
    public boolean handleMotionEvent(MotionEvent event) {
        return false;
    }
}
