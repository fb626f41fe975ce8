/*
 * Binds ViewHolder02's name TextView and call-area RelativeLayout from a row view by id; reset
 * nulls both.
 */
package com.garnevia.zhmanager.bean;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class ContactAdapter$ViewHolder02$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactAdapter.ViewHolder02 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.tvContactName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rlCallPhone'");
    // The cast throws ClassCastException if the view with the rl_call_phone id is not a
    // RelativeLayout.
    target.rlCallPhone = (RelativeLayout) view;
  }

  public static void reset(ContactAdapter.ViewHolder02 target) {
    target.tvContactName = null;
    target.rlCallPhone = null;
  }
}
