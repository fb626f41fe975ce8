/*
 * Stand-in for the Baidu map SDK's MapView (not served by any registry): an empty FrameLayout
 * that layouts can name, holding one BaiduMap. onDestroy releases the map, which then ignores
 * further changes.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onDestroy() {
        map.destroy();
    }
}
