/*
 * Binds ConsensusSentimentsActivity's four view fields to views in its layout and clears them
 * again.
 */
package com.garnevia.zhmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.zhmanager.R;

public class ConsensusSentimentsActivity$$ViewInjector {
  /**
   * Each view is looked up by id and cast to the field's type; findRequiredView fails with the
   * quoted field name when the id is missing, so the layout must contain all four.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.ConsensusSentimentsActivity target, Object source) {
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
   * Sets every bound field back to null so the views are no longer referenced.
   */
  public static void reset(com.garnevia.zhmanager.info.ConsensusSentimentsActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tablayout = null;
    target.web = null;
  }
}
