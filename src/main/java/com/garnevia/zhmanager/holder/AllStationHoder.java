/*
 * Row holder for a station list that shows each station item's description in a single text view
 * stretched to full width.
 */
package com.garnevia.zhmanager.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.StationsBean;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;

public class AllStationHoder extends BaseHolder<StationsBean.DataBean> {
    @InjectView(R.id.tv_text)
    TextView tvText;

    public AllStationHoder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // Row width is forced to match the parent and height to wrap content, replacing the
        // inflated layout's parameters.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(StationsBean.DataBean o) {
        // o must be non-null; a null item throws here.
        tvText.setText(o.getDescription());
    }
}
