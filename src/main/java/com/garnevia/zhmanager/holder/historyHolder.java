/*
 * Row holder for a history list that shows one formatted filling date. Through the untyped
 * BaseHolder it accepts either a scenic-query record or a station-history record.
 */
package com.garnevia.zhmanager.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.QueryScenicBean;
import com.garnevia.zhmanager.bean.StationsHistoryBean;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.utils.DataUtils;

public class historyHolder extends BaseHolder {
    @InjectView(R.id.tv_time)
    TextView tvTime;
    /**
     * Persists across binds. When setData gets an object of neither type, the date from the last
     * bound item is formatted instead, or null if nothing was bound yet.
     */
    private String fillingDate;

    public historyHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(Object o) {
        if (o instanceof QueryScenicBean.DataBean.PageContentsBean) {
            QueryScenicBean.DataBean.PageContentsBean pageContentsBean = (QueryScenicBean.DataBean.PageContentsBean) o;
            fillingDate= pageContentsBean.getFillingDate();
        }else if (o instanceof StationsHistoryBean.DataBean.PageContentsBean) {
            StationsHistoryBean.DataBean.PageContentsBean  pageContentsBean  = (StationsHistoryBean.DataBean.PageContentsBean) o;
            fillingDate= pageContentsBean.getFillingDate();
        }
        // The date is formatted through DataUtils.dataFormat on every bind, whichever branch
        // supplied it.
        tvTime.setText(DataUtils.dataFormat(fillingDate));
    }
}
