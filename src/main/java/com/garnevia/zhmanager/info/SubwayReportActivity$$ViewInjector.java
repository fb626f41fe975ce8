/*
 * Connects SubwayReportActivity's view fields to the views with matching ids found through finder
 * in source, and routes clicks on the four clickable views to target.onClick; reset clears the
 * same twelve fields.
 */
package com.garnevia.zhmanager.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class SubwayReportActivity$$ViewInjector {
  /**
   * Called from ButterKnife.inject in the activity's onCreate after setContentView, so every id
   * must already be present in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.SubwayReportActivity target, Object source) {
    View view;
    // The description string names the field, and the method where one is bound, for the error
    // raised when a required id is missing from source.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvRightText = (TextView) view;
    // This view both fills a field and gets a click listener, which is why its description also
    // names method 'onClick'.
    view = finder.findRequiredView(source, R.id.ll_right_text, "field 'llRightText' and method 'onClick'");
    target.llRightText = (LinearLayout) view;
    // The clicked view is passed on unchanged, so the activity's switch can tell the four
    // clickable views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_subway_name, "field 'tvSubwayName'");
    target.tvSubwayName = (TextView) view;
    // Bound to onClick like the others, though the activity's case for this id does nothing.
    view = finder.findRequiredView(source, R.id.rl_select_station, "field 'rlSelectStation' and method 'onClick'");
    target.rlSelectStation = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) view;
    // Clicks here reach the activity's date case, which opens the picker only when a station id is
    // set.
    view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
    target.rlSelectData = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_output_num, "field 'etOutputNum'");
    target.etOutputNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_input_num, "field 'etInputNum'");
    target.etInputNum = (EditText) view;
    // The confirm button's click reaches saveData through the activity's onClick.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the view fields; the activity's own state such as dateIn, id and receiver is left
   * untouched.
   */
  public static void reset(com.garnevia.zhmanager.info.SubwayReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvRightText = null;
    target.llRightText = null;
    target.rlTitle = null;
    target.tvSubwayName = null;
    target.rlSelectStation = null;
    target.tvData = null;
    target.rlSelectData = null;
    target.etOutputNum = null;
    target.etInputNum = null;
    target.btnConfirm = null;
  }
}
