/*
 * Binds four text views of a MessageHolder row (time, title, content and the "more" label) to
 * fields by id, and clears all four on reset. Injection stops with an error at the first id
 * missing from the layout.
 */
package com.garnevia.zhmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class MessageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MessageHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
    target.tvMsgTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_msg_more, "field 'tvMsgMore'");
    target.tvMsgMore = (TextView) view;
  }

  public static void reset(MessageHolder target) {
    target.tvTime = null;
    target.tvMsgTitle = null;
    target.tvContent = null;
    target.tvMsgMore = null;
  }
}
