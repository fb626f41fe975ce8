/*
 * Binds ChangePwdActivity's title text and both password fields by id, and sends clicks on the
 * title's left icon and the commit text to target.onClick, which switches on the view id.
 * findRequiredView rejects a source lacking any of these ids. reset clears the three fields that
 * inject sets; the two click-only views have no field, so nothing of theirs is cleared.
 */
package com.garnevia.zhmanager.set;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class ChangePwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.set.ChangePwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (android.widget.EditText) view;
    // Both click views share one handler, and the view passed as p0 decides between closing the
    // screen and submitting.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  public static void reset(com.garnevia.zhmanager.set.ChangePwdActivity target) {
    target.tvTitleMiddleText = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
  }
}
