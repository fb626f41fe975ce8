/*
 * Binds EarlyWarningActivity's title views and RecyclerView to their layout views, and clears them
 * in reset.
 */
package com.garnevia.zhmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class EarlyWarningActivity$$ViewInjector {
  /**
   * Each id must be present in the layout: findRequiredView reports the quoted field name if it is
   * not, and otherwise the view is cast into its field.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.EarlyWarningActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  /**
   * Nulls the three fields so the activity stops referencing its views.
   */
  public static void reset(com.garnevia.zhmanager.info.EarlyWarningActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.recyclerview = null;
  }
}
