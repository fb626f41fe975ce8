/*
 * Wires HotelReportActivity to its layout. inject finds each required view by id in the source,
 * casts it to the field's type and assigns it to the target. It then attaches listeners to the
 * history link, the date row and the confirm button, and each of them forwards to the single
 * target.onClick, which tells them apart by view id. reset sets the six view fields to null but
 * leaves the listeners on the views.
 */
package com.garnevia.zhmanager.info;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class HotelReportActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it. The quoted text names the binding,
   * so a missing view can be identified in the error findRequiredView raises.
   */
  public static void inject(ButterKnife.Finder finder, final HotelReportActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvRightText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_check_num, "field 'etCheckNum'");
    target.etCheckNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_room_spare, "field 'etRoomSpare'");
    target.etRoomSpare = (EditText) view;
    // These three ids have no field; their view is looked up only to attach the listener, so the
    // same local variable is reused.
    view = finder.findRequiredView(source, R.id.ll_right_text, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_select_data, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(HotelReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvRightText = null;
    target.tvData = null;
    target.etCheckNum = null;
    target.etRoomSpare = null;
  }
}
