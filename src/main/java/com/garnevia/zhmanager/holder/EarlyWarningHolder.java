/*
 * Displays one early-warning entry as three texts: its keyword, its creation time and its name.
 * initView binds the views, and setData copies the three strings straight from the bean without
 * formatting.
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
import com.garnevia.zhmanager.bean.EarlyWarnBean;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;

public class EarlyWarningHolder extends BaseHolder<EarlyWarnBean.DataBean> {
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_source)
    TextView tvSource;

    public EarlyWarningHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(EarlyWarnBean.DataBean o) {

        // The keyword goes into the content view and the warning name into the source view, so
        // bean fields and view names do not pair up by name. A null string shows as empty text.
        String warningName = o.getWarningName();
        String warningKeyWord = o.getWarningKeyWord();
        String createTime = o.getCreateTime();


        tvContent.setText(warningKeyWord);
        tvTime.setText(createTime);
        tvSource.setText(warningName);

    }
}
