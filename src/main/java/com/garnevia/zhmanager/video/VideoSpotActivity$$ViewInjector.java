/*
 * Assigns VideoSpotActivity's four view fields and clears them again. inject finds each id through
 * the Finder in the given source and casts it to the field's type. reset sets the same fields back
 * to null, so the Activity no longer holds those views.
 */
package com.garnevia.zhmanager.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class VideoSpotActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.video.VideoSpotActivity target, Object source) {
    View view;
    // The description string names the field in the error thrown when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  public static void reset(com.garnevia.zhmanager.video.VideoSpotActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.etSearch = null;
    target.recyclerview = null;
  }
}
