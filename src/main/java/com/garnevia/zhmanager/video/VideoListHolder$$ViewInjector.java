/*
 * Looks up the row's image and name views by id and assigns them to VideoListHolder's fields; each
 * lookup is required, so a missing id fails with the field name. reset nulls both.
 */
package com.garnevia.zhmanager.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class VideoListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
  }

  public static void reset(VideoListHolder target) {
    target.ivImg = null;
    target.tvName = null;
  }
}
