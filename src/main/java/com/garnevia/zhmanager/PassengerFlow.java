/*
 * Lists the current visitor numbers of every scenic spot. Loading runs as two chained requests:
 * getComfort shows a progress dialog and fetches the configured crowding thresholds. getPassenger
 * then always follows, whether that fetch succeeded, failed or returned unusable values.
 * toHolderScale maps each spot's rate from the configured thresholds onto the fixed 0.6 / 0.8
 * bands, and the result is stored on the bean before the list goes to the adapter. Both requests
 * share the two threshold fields.
 */
package com.garnevia.zhmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garnevia.zhmanager.bean.SpotComfortResponse;
import com.garnevia.zhmanager.bean.SpotPassengerResponse;
import com.garnevia.zhmanager.holder.PassengerFlowHolder;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.MainPagerModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.Subscriber;

/**
 * 各景区客流：在园人数和拥挤程度。
 * 先取拥挤度配置（舒适/较为拥挤 的上限），再取各景区客流，
 * 把每个景区的在园比例换算到 PassengerFlowHolder 的分档（0.6 / 0.8）上显示
 */
public class PassengerFlow extends BaseActivity {

    //PassengerFlowHolder 固定的分档
    private static final double HOLDER_COMFORT = 0.6;
    private static final double HOLDER_CROWDED = 0.8;

    private RecyclerView recyclerview;
    private DefaultAdapter<SpotPassengerResponse.DataBean> adapter;
    private MainPagerModel mainPagerModel;
    //配置的分档，取不到配置时与holder相同
    private double comfortLimit = HOLDER_COMFORT;
    /**
     * With these defaults, toHolderScale returns every rate unchanged; for example 0.7 gives 0.6 +
     * 0.1/0.2*0.2 = 0.7.
     */
    private double crowdedLimit = HOLDER_CROWDED;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        TextView tvTitleMiddleText = findViewById(R.id.tv_title_middle_text);
        tvTitleMiddleText.setText("景区客流");
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        recyclerview = findViewById(R.id.recyclerview);
        mainPagerModel = new MainPagerModel();
        initView();
        // Starts the chain; getComfort calls getPassenger when it finishes.
        getComfort();
    }

    private void initView() {
        adapter = new DefaultAdapter<SpotPassengerResponse.DataBean>() {
            @Override
            public BaseHolder<SpotPassengerResponse.DataBean> getHolder() {
                // Each row is a PassengerFlowHolder built with this activity as context.
                return new PassengerFlowHolder(PassengerFlow.this);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, R.color.color_e6e6e6));
        recyclerview.setAdapter(adapter);
    }

    /**
     * 景点拥挤度配置：第一项为舒适上限，第二项为较为拥挤上限。失败时用默认分档，仍然取客流
     */
    private void getComfort() {
        // The dialog stays open through both requests; only getPassenger's callbacks close it.
        UIUtils.showProgressDialog(this, "数据加载中");
        mainPagerModel.SpotComfortList(new Subscriber<SpotComfortResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("获取拥挤度配置失败,=" + e);
                // A failed config fetch keeps the default bands and still loads the list.
                getPassenger();
            }

            @Override
            public void onNext(SpotComfortResponse response) {
                List<SpotComfortResponse.DataBean> data = response.getData();
                // The config is accepted only on success, with at least two items, a positive
                // first value and a larger second value; this keeps both divisors in toHolderScale
                // above zero. For example, 0.5 and 0.9 are accepted, but 0.5 and 0.5 are not.
                if (ResponseUtil.isOk(response.getRspCode()) && data != null && data.size() >= 2
                        && data.get(0).getItemValue() > 0
                        && data.get(1).getItemValue() > data.get(0).getItemValue()) {
                    comfortLimit = data.get(0).getItemValue();
                    crowdedLimit = data.get(1).getItemValue();
                } else {
                    LogUtil.e("拥挤度配置不可用,=" + response.getRspMsg());
                }
                // Runs whether or not the config was accepted.
                getPassenger();
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // Selects which configuration list the server returns.
                    jsonObject.put("ConfigKey", "ScenicComfort");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 所有景区的当前客流
     */
    private void getPassenger() {
        mainPagerModel.SpotPassengerList(new Subscriber<SpotPassengerResponse>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                LogUtil.e("获取景区客流失败,=" + e);
                ToastUtils.showToast(PassengerFlow.this, "获取景区客流失败");
            }

            @Override
            public void onNext(SpotPassengerResponse response) {
                // Closed here as well as in onCompleted and onError, so every ending path closes
                // the dialog.
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(response.getRspCode())) {
                    List<SpotPassengerResponse.DataBean> data = response.getData();
                    if (data != null) {
                        for (SpotPassengerResponse.DataBean bean : data) {
                            // Overwrites each bean's comfort with the rescaled rate before
                            // binding, so rows see values on the holder's scale and not the raw
                            // rate.
                            bean.setComfort(toHolderScale(bean.getRate()));
                        }
                    }
                    // A null list is passed on as well; the adapter treats it as empty.
                    adapter.setData(data);
                } else {
                    // When the server reports failure, its message is shown instead of the list.
                    ToastUtils.showToast(PassengerFlow.this, response.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                //不传ScenicId，取全部景区
            }
        });
    }

    /**
     * 把在园比例按配置的分档换算到holder的分档：
     * 不超过舒适上限 -> 0~0.6，低于较为拥挤上限 -> 0.6~0.8，其余 -> 0.8以上
     */
    private double toHolderScale(double rate) {
        // With configured bands 0.5 and 0.9, a rate of 0.25 maps to 0.25/0.5*0.6 = 0.3, and a rate
        // of 0 maps to 0.
        if (rate <= comfortLimit) {
            return rate / comfortLimit * HOLDER_COMFORT;
        } else if (rate < crowdedLimit) {
            // Linear between the bands: with 0.5 and 0.9, a rate of 0.8 gives 0.6 + 0.3/0.4*0.2 =
            // 0.75.
            return HOLDER_COMFORT + (rate - comfortLimit) / (crowdedLimit - comfortLimit) * (HOLDER_CROWDED - HOLDER_COMFORT);
        }
        // From the crowded limit up, the excess is added unscaled: with a limit of 0.9, a rate of
        // 1.0 gives 0.8 + 0.1 = 0.9.
        return HOLDER_CROWDED + (rate - crowdedLimit);
    }

    /**
     * Opens this screen from the given context with an explicit intent.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, PassengerFlow.class);
        context.startActivity(intent);
    }
}
