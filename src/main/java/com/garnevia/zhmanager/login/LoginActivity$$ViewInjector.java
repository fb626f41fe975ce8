/*
 * Binds LoginActivity for ButterKnife: inject assigns the two input fields, their layouts and the
 * login button from the source, and wires clicks on the login button and on the ll_setUrl view to
 * the target's onClick; reset nulls the five fields.
 */
package com.garnevia.zhmanager.login;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class LoginActivity$$ViewInjector {
    /**
     * target is final because the click listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ed_user_name, "field 'edUserName'");
        target.edUserName = (TextInputEditText) view;
        view = finder.findRequiredView(source, R.id.lay_user_name, "field 'layUserName'");
        target.layUserName = (TextInputLayout) view;
        view = finder.findRequiredView(source, R.id.ed_pass_word, "field 'edPassWord'");
        target.edPassWord = (TextInputEditText) view;
        view = finder.findRequiredView(source, R.id.lay_pass_word, "field 'layPassWord'");
        target.layPassWord = (TextInputLayout) view;
        // The description names both the field and the method, since a missing view would break
        // both bindings.
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        // ll_setUrl is looked up only to attach its listener; it has no field, so reset leaves it
        // and its listener untouched.
        view = finder.findRequiredView(source, R.id.ll_setUrl, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
    }

    public static void reset(LoginActivity target) {
        target.edUserName = null;
        target.layUserName = null;
        target.edPassWord = null;
        target.layPassWord = null;
        target.tvLogin = null;
    }
}
