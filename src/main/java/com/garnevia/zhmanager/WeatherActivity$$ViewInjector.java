/*
 * Binds WeatherActivity's annotated view fields for ButterKnife. inject looks up each id in source
 * through the Finder and casts the result to the field's type; reset sets those same fields back
 * to null. findRequiredView receives a field description for its error message and fails when a
 * view is missing, so every id listed here must exist in the inflated layout. Each cast must match
 * the view class used in the layout, or a ClassCastException is thrown.
 */
package com.garnevia.zhmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WeatherActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.WeatherActivity target, Object source) {
    // A single local is reused for every lookup. Each assignment happens right after its own
    // lookup, so a failure stops before later fields are set.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivTitleLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");
    target.llTitleName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvRightText = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_right_text, "field 'llRightText'");
    target.llRightText = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_temputure, "field 'tvTemputure'");
    target.tvTemputure = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tianqi, "field 'tvTianqi'");
    target.tvTianqi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wind, "field 'tvWind'");
    target.tvWind = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pm, "field 'tvPm'");
    target.tvPm = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shidu, "field 'tvShidu'");
    target.tvShidu = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject sets, so the target no longer holds references to those
   * views.
   */
  public static void reset(com.garnevia.zhmanager.WeatherActivity target) {
    target.ivTitleLeft = null;
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.llTitleName = null;
    target.tvRightText = null;
    target.llRightText = null;
    target.rlTitle = null;
    target.tvDate = null;
    target.tvTemputure = null;
    target.tvTianqi = null;
    target.tvWind = null;
    target.tvPm = null;
    target.tvQuantity = null;
    target.tvShidu = null;
  }
}
