/*
 * Binds the four view fields of ReportHistoryActivity from their layout ids, and clears them
 * again. inject finds each id with findRequiredView, passing the field name for its error message,
 * then casts the view to the field's type. reset sets the same four fields back to null.
 */
package com.garnevia.zhmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class ReportHistoryActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.ReportHistoryActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
		target.rlTitleLeftIcon = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
		target.tvTitleMiddleText = (TextView) view;
		view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
		target.rlTitle = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
		target.recyclerview = (RecyclerView) view;
	}

	/**
	 * After this call the activity holds no references to these views.
	 */
	public static void reset(com.garnevia.zhmanager.info.ReportHistoryActivity target) {
		target.rlTitleLeftIcon = null;
		target.tvTitleMiddleText = null;
		target.rlTitle = null;
		target.recyclerview = null;
	}
}
