/*
 * Shows the opinion early-warning list, opened from the consensus page's tourClick bridge.
 * onCreate binds views, sets the title and builds a RecyclerView whose DefaultAdapter creates
 * EarlyWarningHolder rows. It then requests one page of warnings through EarlyModel. A successful
 * reply's list is handed to the adapter, a rejected one is shown as a toast, and a failure only
 * closes the progress dialog.
 */
package com.garnevia.zhmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.EarlyWarnBean;
import com.garnevia.zhmanager.holder.EarlyWarningHolder;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.EarlyModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class EarlyWarningActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    Activity activity;
    private DefaultAdapter adapter;
    private int PageIndex = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warn);
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("舆情预警");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);

        // The adapter must exist before loadData, since onNext writes the reply into it.
        initView();
        loadData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // DefaultAdapter only needs a holder factory here; each row is an EarlyWarningHolder built
        // from item_early_warn.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new EarlyWarningHolder(activity, R.layout.item_early_warn);
            }
        };
        // Divider of 10dp, converted to pixels for the screen's density by UIUtils.dip2px, drawn
        // in color_f5f5f5.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 10), R.color.color_f5f5f5));
        recyclerview.setAdapter(adapter);
    }
    private void loadData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        EarlyModel earlyModel = new EarlyModel();
        earlyModel.earlyWarningData(new Subscriber<EarlyWarnBean>() {
            // Every outcome closes the progress dialog; only onNext with an accepted code fills
            // the list.
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }
            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }
            @Override
            public void onNext(EarlyWarnBean earlyWarnBean) {
                UIUtils.closeProgressDialog();
                boolean ok = ResponseUtil.isOk(earlyWarnBean.getRspCode());
                if (ok) {
                    List<EarlyWarnBean.DataBean> data = earlyWarnBean.getData();
                    // The reply's list is passed as is to the adapter.
                    adapter.setData(data);
                } else {
                    ToastUtils.showToast(activity, earlyWarnBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                // Asks for the first page of 20 items; both values are sent as strings, and a
                // JSONException is only printed.
                try {
                    jsonObject.put("PageSize", "20");
                    jsonObject.put("PageIndex", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Launches this screen from the given activity without extras.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, EarlyWarningActivity.class);
        activity.startActivity(intent);
    }
}
