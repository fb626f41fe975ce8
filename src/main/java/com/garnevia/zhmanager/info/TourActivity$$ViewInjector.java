/*
 * Finds TourActivity's four view fields by id in source and assigns them, and reset sets them back
 * to null. No click listeners are attached here, since TourActivity wires its back icon and tabs
 * itself in onCreate and initTab.
 */
package com.garnevia.zhmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.zhmanager.R;

public class TourActivity$$ViewInjector {
  /**
   * Runs during ButterKnife.inject in onCreate, before initTab and initWeb use tablayout and web.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.TourActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  /**
   * Nulls only the view fields; tourModel and the key fields keep their values.
   */
  public static void reset(com.garnevia.zhmanager.info.TourActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.web = null;
  }
}
