/*
 * Binds TradingActivity's view fields for ButterKnife: inject looks up each required view by id in
 * the source, casts it to the field's type and assigns it, and reset clears the same four fields
 * so the views can be released.
 */
package com.garnevia.zhmanager.info;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.zhmanager.R;

public class TradingActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TradingActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted field
        // description is what its error message names.
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView) view;
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = (WebView) view;
    }

    public static void reset(TradingActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.tablayout = null;
        target.web = null;
    }
}
