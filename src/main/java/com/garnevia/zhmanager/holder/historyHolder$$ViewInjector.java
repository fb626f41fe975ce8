/*
 * Binds the tv_time text view of a historyHolder row to its tvTime field by id, and sets it back
 * to null on reset.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class historyHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, historyHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
  }

  public static void reset(historyHolder target) {
    target.tvTime = null;
  }
}
