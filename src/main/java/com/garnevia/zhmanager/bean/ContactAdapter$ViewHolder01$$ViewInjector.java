/*
 * Binds ViewHolder01's title TextView from a row view by id; reset clears it.
 */
package com.garnevia.zhmanager.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class ContactAdapter$ViewHolder01$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactAdapter.ViewHolder01 target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the layout lacks this id, rather than leaving
    // tv_title null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
  }

  public static void reset(ContactAdapter.ViewHolder01 target) {
    target.tv_title = null;
  }
}
