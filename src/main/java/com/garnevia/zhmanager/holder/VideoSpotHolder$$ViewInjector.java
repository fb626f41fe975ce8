/*
 * Binds the icon image and name text of a VideoSpotHolder row to its fields by id and nulls them
 * on reset. Injection fails if either id is missing.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class VideoSpotHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, VideoSpotHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  public static void reset(VideoSpotHolder target) {
    target.ivImg = null;
    target.tvName = null;
  }
}
