/*
 * A form that submits two text values for one station under the "CoastalPort" traffic type. It is
 * opened through show with a title description and a station id. The report date is chosen on a
 * separate picker screen that reports back through a broadcast; the receiver stores it in dateIn
 * and shows it. Confirm validates the date and both text fields, then posts them through
 * StationModel and closes the screen on success. The receiver is registered once in onResume and
 * unregistered in onDestroy.
 */
package com.garnevia.zhmanager.info;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.AllStationBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.StationModel;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.SelectDateForActivity;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class HavenReportActivity extends BaseActivity {


    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_select_data)
    RelativeLayout rlSelectData;
    /**
     * Read by saveData and sent as Extend1; etTourOut goes as Extend2.
     */
    @InjectView(R.id.et_tour_in)
    EditText etTourIn;
    @InjectView(R.id.et_tour_out)
    EditText etTourOut;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;

    private Activity activity;
    /**
     * Created lazily in onResume. Non-null means it has already been registered.
     */
    private BroadcastReceiver receiver;
    private StationModel stationModel;
    /**
     * Stays null until a date broadcast arrives, and saveData refuses to submit while it is empty.
     */
    private String dateIn;
    /**
     * Station id from the launching intent. While it is empty, date picking, history and submit
     * are all blocked.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haven_report);
        ButterKnife.inject(this);
        activity = this;
        stationModel = new StationModel();
        initView();
    }

    private void initView() {
        String description = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleMiddleText.setText(description);
        tvRightText.setText("填报历史");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register only once; onResume runs again after the date picker returns
        if (receiver == null) {
            // Keeps the latest chosen date. A later broadcast replaces the earlier one.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dateIn = intent.getStringExtra("dateIn");
                    tvData.setText(dateIn);
                }
            };
            IntentFilter filter = new IntentFilter();
            // Only broadcasts with this action reach the receiver.
            filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
            activity.registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the one-time registration in onResume.
        activity.unregisterReceiver(receiver);
    }

    @OnClick({R.id.rl_select_data, R.id.btn_confirm, R.id.ll_right_text})
    public void onClick(View view) {
        // One handler serves all three clickable views, dispatching on the view id.
        switch (view.getId()) {
            case R.id.rl_select_data:
                if (!TextUtils.isEmpty(id)) {
                    SelectDateForActivity.Open(activity);
                } else {
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;
            case R.id.ll_right_text:
                if (!TextUtils.isEmpty(id)) {
                    // Uses the same "CoastalPort" type as saveData, so the history matches what
                    // this form submits.
                    ReportHistoryActivity.show(activity, id,"CoastalPort");
                } else {
                    ToastUtils.showToast(activity, "请重新进入");
                }
                break;
            case R.id.btn_confirm:
                // With no id, the confirm tap does nothing and shows no message.
                if (!TextUtils.isEmpty(id)) {
                    saveData();
                }
                break;
        }
    }

    // 提交信息
    private void saveData() {
        // Trimming means whitespace-only input counts as empty.
        String tourIn = etTourIn.getText().toString().trim();
        String tourOut = etTourOut.getText().toString().trim();
        // Checks run in order: the date first, then both text fields. Only one toast is shown.
        if (TextUtils.isEmpty(dateIn)) {
            ToastUtils.showToast(activity, "请选择填报日期");
        } else if (TextUtils.isEmpty(tourIn) || TextUtils.isEmpty(tourOut)) {
            ToastUtils.showToast(activity, "相关信息不能为空");
        } else {
            // Closed again on each path below, so neither success nor failure leaves it showing.
            UIUtils.showProgressDialog(activity, "数据加载中");
            stationModel.addStatiionData(new Subscriber<AllStationBean>() {
                @Override
                public void onCompleted() {
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.d("错误e=" + e.getMessage());
                    UIUtils.closeProgressDialog();
                    ToastUtils.showToast(activity, "提交失败");
                }

                @Override
                public void onNext(AllStationBean stationBean) {
                    UIUtils.closeProgressDialog();
                    // ResponseUtil decides success from the response code. The screen closes only
                    // on success, so after a failure the entered values stay for another try.
                    boolean ok = ResponseUtil.isOk(stationBean.getRspCode());
                    if (ok) {
                        ToastUtils.showToast(activity, "提交成功");
                        finish();
                    } else {
                        ToastUtils.showToast(activity, "提交失败");
                    }
                }
            }, new BaseModel.getParams() {
                @Override
                public void setParams(JSONObject params) {
                    try {
                        // ItemValue is fixed at 0 and Description is empty. The entered values
                        // travel in Extend1 (in) and Extend2 (out), with the picked date as
                        // ConfigTime.
                        params.put("TrafficType", "CoastalPort");
                        params.put("ItemValue", 0);
                        params.put("TrafficTypeCode", id);
                        params.put("Description", "");
                        params.put("ConfigTime", dateIn);
                        params.put("Extend1", tourIn);
                        params.put("Extend2", tourOut);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * The two extras set here are read back in initView.
     */
    public static void show(Activity activity, String description, String id) {
        Intent intent = new Intent(activity, HavenReportActivity.class);
        intent.putExtra("description", description);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
