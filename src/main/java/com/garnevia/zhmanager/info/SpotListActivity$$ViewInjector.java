/*
 * Binds the back button, title text and list of SpotListActivity from their layout ids. Each view
 * found by findRequiredView, which is given the field name for its error message, is cast to its
 * field's type. reset sets the same three fields back to null.
 */
package com.garnevia.zhmanager.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

public class SpotListActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.info.SpotListActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
		target.rlTitleLeftIcon = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
		target.tvTitleMiddleText = (TextView) view;
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
		target.recyclerview = (RecyclerView) view;
	}

	/**
	 * Clears exactly the three fields that inject sets.
	 */
	public static void reset(com.garnevia.zhmanager.info.SpotListActivity target) {
		target.rlTitleLeftIcon = null;
		target.tvTitleMiddleText = null;
		target.recyclerview = null;
	}
}
