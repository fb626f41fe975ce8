/*
 * Binds the name, visitor count and crowding text views plus the colour indicator image of a
 * PassengerFlowHolder row by id, and reset nulls all four. A missing id aborts injection, and a
 * view of the wrong type fails the cast.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class PassengerFlowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PassengerFlowHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'");
    target.tv_people_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_crowd_num, "field 'tv_crowd_num'");
    target.tv_crowd_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_color, "field 'iv_color'");
    target.iv_color = (ImageView) view;
  }

  public static void reset(PassengerFlowHolder target) {
    target.tv_name = null;
    target.tv_people_num = null;
    target.tv_crowd_num = null;
    target.iv_color = null;
  }
}
