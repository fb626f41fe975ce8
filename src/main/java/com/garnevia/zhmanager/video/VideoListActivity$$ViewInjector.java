/*
 * Binds VideoListActivity's four view fields by looking up each resource id in the source, and
 * clears them again in reset. Each lookup is required, so a layout lacking one of these ids fails
 * at inject time with the field name in the message.
 */
package com.garnevia.zhmanager.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class VideoListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  /**
   * Nulls the fields so the activity no longer refers to its views.
   */
  public static void reset(VideoListActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.etSearch = null;
    target.recyclerview = null;
  }
}
