/*
 * Connects HavenReportActivity to its layout. inject finds each required view by id, stores it in
 * the matching field, and routes clicks from three views to the activity's single onClick(View),
 * which switches on the view id. reset clears the eight stored fields.
 */
package com.garnevia.zhmanager.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class HavenReportActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final HavenReportActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
        target.tvData = (TextView) view;
        // The description names both the field and the method, because this view is stored and
        // also wired for clicks.
        view = finder.findRequiredView(source, R.id.rl_select_data, "field 'rlSelectData' and method 'onClick'");
        target.rlSelectData = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // Passes the clicked view through, so the activity can tell which of the
                        // three views was tapped by its id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.et_tour_out, "field 'etTourOut'");
        target.etTourOut = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_tour_in, "field 'etTourIn'");
        target.etTourIn = (EditText) view;
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText'");
        target.tvRightText = (TextView) view;
        // This view only gets a click listener and is not stored in a field, so reset has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.ll_right_text, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only nulls the fields. The click listeners set in inject stay attached to their views.
     */
    public static void reset(HavenReportActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.tvData = null;
        target.rlSelectData = null;
        target.etTourOut = null;
        target.etTourIn = null;
        target.btnConfirm = null;
        target.tvRightText = null;
    }
}
