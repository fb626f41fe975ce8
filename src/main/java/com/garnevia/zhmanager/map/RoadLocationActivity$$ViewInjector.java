/*
 * Generated view binding for RoadLocationActivity. inject finds the title-bar back button, the
 * title text and the map view in the given source, casts each one and stores it in the activity's
 * package-visible field. reset sets all three fields back to null.
 */
package com.garnevia.zhmanager.map;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.garnevia.zhmanager.R;

// Generated code from Butter Knife. Do not modify!
public class RoadLocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.map.RoadLocationActivity target, Object source) {
    View view;
    // Each lookup is required, and its message names the target field, so a layout without one of
    // these ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (MapView) view;
  }

  public static void reset(com.garnevia.zhmanager.map.RoadLocationActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.mapView = null;
  }
}
