/*
 * Routes generic motion events to the native side. Joystick, gamepad and D-pad sources go to
 * SDLActivity's joystick handling. Mouse scroll and hover go to onNativeMouse. Anything else
 * returns false and is left for other handlers.
 */
package com.garnevia.zhmanager.video.ffmpeg;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

public class SDLGenericMotionListener_API12 implements View.OnGenericMotionListener
{
    // Generic Motion (mouse hover, joystick...) events go here
    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        float x, y;
        int action;

        // The switch matches the exact source value, so a device reporting several source flags at
        // once matches none of these cases.
        switch ( event.getSource() ) {
            case InputDevice.SOURCE_JOYSTICK:
            case InputDevice.SOURCE_GAMEPAD:
            case InputDevice.SOURCE_DPAD:
                return SDLActivity.handleJoystickMotionEvent(event);

            case InputDevice.SOURCE_MOUSE:
                action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_SCROLL:
                        // For scroll, x and y carry the horizontal and vertical wheel amounts, not
                        // a position.
                        x = event.getAxisValue(MotionEvent.AXIS_HSCROLL, 0);
                        y = event.getAxisValue(MotionEvent.AXIS_VSCROLL, 0);
                        SDLActivity.onNativeMouse(0, action, x, y);
                        return true;

                    case MotionEvent.ACTION_HOVER_MOVE:
                        // Hover sends the position of pointer index 0 only.
                        x = event.getX(0);
                        y = event.getY(0);

                        SDLActivity.onNativeMouse(0, action, x, y);
                        return true;

                    default:
                        break;
                }
                break;

            default:
                break;
        }

        // Event was not managed
        return false;
    }
}
