/*
 * Row holder that shows one line of text for either a scenic spot item or a station item. It
 * extends BaseHolder without a type argument, so setData takes any Object and chooses what to show
 * by the object's runtime type.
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
import com.garnevia.zhmanager.bean.AllScenicBean;
import com.garnevia.zhmanager.bean.StationsBean;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;

public class AllScenicHoder extends BaseHolder {
    @InjectView(R.id.tv_text)
    TextView tvText;

    public AllScenicHoder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // Forces full width and content height, replacing whatever layout parameters the inflated
        // row had.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(Object o) {
        // A scenic item shows its name and a station item its description. Any other object,
        // including null, leaves the previous text in place.
        if (o instanceof AllScenicBean.DataBean) {
            AllScenicBean.DataBean dataBean = (AllScenicBean.DataBean) o;
            tvText.setText(dataBean.getScenicName());
        } else if (o instanceof StationsBean.DataBean) {
            StationsBean.DataBean dataBean = (StationsBean.DataBean) o;
            tvText.setText(dataBean.getDescription());
        }
    }
}
