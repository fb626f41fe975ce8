/*
 * Binds the tv_text view of an AllStationHoder row to its tvText field, failing if the id is
 * absent, and sets that field back to null on reset.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class AllStationHoder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AllStationHoder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) view;
  }

  public static void reset(AllStationHoder target) {
    target.tvText = null;
  }
}
