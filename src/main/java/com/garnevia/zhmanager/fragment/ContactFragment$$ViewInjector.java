/*
 * Fills and clears ContactFragment's four view fields: inject looks up each id in source through
 * the finder and casts the result to the field's type, and reset sets the same four fields back to
 * null. findRequiredView fails when an id is missing and uses the quoted field name in its
 * message; ContactFragment calls inject in onCreateView and reset in onDestroyView.
 */
package com.garnevia.zhmanager.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class ContactFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (RelativeLayout) (view);
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView) (view);
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) (view);
        view = finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
        target.lvContact = (ListView) (view);
    }

    public static void reset(ContactFragment target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.etSearch = null;
        target.lvContact = null;
    }
}
