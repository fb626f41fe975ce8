/*
 * Binds SpotReportActivity's view fields and click handling. inject looks up each layout id in
 * source, casts the view to the field's declared type and assigns it to target. It also attaches
 * listeners that forward clicks from five views to target.onClick, which switches on the view id.
 * reset nulls every bound field so the views are no longer held.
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

public class SpotReportActivity$$ViewInjector {
  /**
   * source is the object whose view tree holds the ids, and finder decides how the lookup is done
   * on it. Fields must keep at least package access so these assignments compile.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.SpotReportActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and its message includes this
    // description naming the field or method.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) view;
    // This view is both stored in a field and given a click listener, as the description states.
    view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
    target.rlSelectData = (RelativeLayout) view;
    // Each listener forwards the clicked view, so onClick can tell the five sources apart by their
    // ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_tour_num, "field 'etTourNum'");
    target.etTourNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_sale_ticket, "field 'etSaleTicket'");
    target.etSaleTicket = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_sale_money, "field 'etSaleMoney'");
    target.etSaleMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_car_num, "field 'etCarNum'");
    target.etCarNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
    target.tvRightText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tour_num, "field 'tvTourNum'");
    target.tvTourNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket'");
    target.tvTicket = (TextView) view;
    // view1 and view2 are plain Views, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.ll_layout1, "field 'llLayout1'");
    target.llLayout1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_layout2, "field 'llLayout2'");
    target.llLayout2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_stay_num, "field 'etStayNum'");
    target.etStayNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_stay_car, "field 'etStayCar'");
    target.etStayCar = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_layout3, "field 'llLayout3'");
    target.llLayout3 = (LinearLayout) view;
    // This view and the next two get click listeners only; they are never stored in fields.
    view = finder.findRequiredView(source, R.id.ll_right_text, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_day_statistical, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_data_now, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields; the click listeners stay on the views.
   */
  public static void reset(com.garnevia.zhmanager.info.SpotReportActivity target) {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.tvData = null;
    target.rlSelectData = null;
    target.etTourNum = null;
    target.etSaleTicket = null;
    target.etSaleMoney = null;
    target.etCarNum = null;
    target.btnConfirm = null;
    target.tvRightText = null;
    target.tvTourNum = null;
    target.tvIncome = null;
    target.tvTicket = null;
    target.view1 = null;
    target.view2 = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.etStayNum = null;
    target.etStayCar = null;
    target.llLayout3 = null;
  }
}
