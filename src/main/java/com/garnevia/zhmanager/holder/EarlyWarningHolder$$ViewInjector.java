/*
 * Looks up the content, time and source text views of an EarlyWarningHolder row by id and assigns
 * them to its fields, and reset nulls all three. Any missing id aborts injection with an error.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class EarlyWarningHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, EarlyWarningHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    target.tvSource = (TextView) view;
  }

  public static void reset(EarlyWarningHolder target) {
    target.tvContent = null;
    target.tvTime = null;
    target.tvSource = null;
  }
}
