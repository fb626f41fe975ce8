/*
 * Binds AboutUsActivity's views by id into its fields and routes clicks on the update button and
 * the title's left icon to target.mOnclick. reset nulls the same fields. findRequiredView rejects
 * a missing id, so source must contain all six ids before inject is called.
 */
package com.garnevia.zhmanager.set;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.set.AboutUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'");
    target.ivAppIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
    target.tvAppName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'");
    target.tvAppVersion = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (android.widget.TextView) view;
    // btn_update is both stored in a field and wired to mOnclick; rl_title_left_icon only gets a
    // click listener, so the activity holds no field for it.
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'mOnclick'");
    target.btnUpdate = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'mOnclick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
  }
  /**
   * Clears every field that inject set, so the activity no longer holds those views; the click
   * listeners set on the views are left in place.
   */
  public static void reset(com.garnevia.zhmanager.set.AboutUsActivity target) {
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvAppVersion = null;
    target.tvTitleMiddleText = null;
    target.btnUpdate = null;
  }
}
