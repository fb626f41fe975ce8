/*
 * Shows a form for filing figures for one scenic spot, either daily statistics or a real-time
 * snapshot, and posts them through SpotReportModel. The spot id and name arrive as intent extras
 * packed by show(). onCreate then asks the model for the spot's current totals. The two tabs in
 * onClick set position to 0 or 1, which decides which inputs are shown and which ones saveReport
 * validates and sends. The filing date is stored only by the broadcast receiver registered in
 * onResume, and any tab switch clears it. dateIn, position and the input strings are shared fields
 * that the request callback reads later.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.AddScenicBean;
import com.garnevia.zhmanager.bean.QueryScenicBean;
import com.garnevia.zhmanager.bean.ScenicCurrentBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.SpotReportModel;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.SelectDateForActivity;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;
import com.garnevia.zhmanager.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 填报页
 */
public class SpotReportActivity extends BaseActivity {


    /**
     * Holds this activity and is used as the Context for toasts, preferences, receiver
     * registration and starting other screens.
     */
    Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_select_data)
    RelativeLayout rlSelectData;
    @InjectView(R.id.et_tour_num)
    EditText etTourNum;
    @InjectView(R.id.et_sale_ticket)
    EditText etSaleTicket;
    @InjectView(R.id.et_sale_money)
    EditText etSaleMoney;
    @InjectView(R.id.et_car_num)
    EditText etCarNum;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.tv_tour_num)
    TextView tvTourNum;
    @InjectView(R.id.tv_income)
    TextView tvIncome;
    @InjectView(R.id.tv_ticket)
    TextView tvTicket;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @InjectView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @InjectView(R.id.et_stay_num)
    EditText etStayNum;
    @InjectView(R.id.et_stay_car)
    EditText etStayCar;
    @InjectView(R.id.ll_layout3)
    LinearLayout llLayout3;

    private SpotReportModel spotReportModel;
    private BroadcastReceiver receiver;
    /**
     * Filled only by the date broadcast and reset to "" on a tab switch, so a date must be picked
     * again after switching modes.
     */
    private String dateIn;
    /**
     * Snapshot of the inputs taken by saveReport and read afterwards by the request's setParams
     * callback.
     */
    private String saleTicket, saleMoney, carNum, visitorNum, stayNum, statyCar;//输入的信息
    /**
     * Every action in onClick checks this for emptiness, and TextUtils.isEmpty also treats a
     * missing (null) extra as empty.
     */
    private String scenicUUID = "";
    /**
     * 0 means daily statistics and 1 means real-time; it picks the inputs in saveReport and is
     * sent as Extend1.
     */
    private int position = 0;
    private String userName;
    ArrayList<QueryScenicBean.DataBean.PageContentsBean> mPageContents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_report);
        // Must run before any bound field is touched, because it fills the @InjectView fields and
        // wires the onClick handler.
        ButterKnife.inject(this);
        activity = this;
        String scenicName = getIntent().getStringExtra("scenicName");
        scenicUUID = getIntent().getStringExtra("scenicUUID");
        tvTitleMiddleText.setText(scenicName);
        tvRightText.setText("填报历史");
        mPageContents = new ArrayList<>();
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        spotReportModel = new SpotReportModel();
        // Falls back to "" when no user name is stored, and that value is sent as Creater.
        userName = (String) SharedPreferencesUtils.getParam(activity, "UserName", "");
        // Runs after spotReportModel and scenicUUID are set, because the request and its
        // parameters depend on both.
        loadData();

    }

    /**
     * Requests the spot's current totals. Only an OK response code writes them, with the units 人,
     * 元 and 张 appended, for example 350 becomes "350人". Errors are ignored, so the labels keep
     * their layout text.
     */
    private void loadData() {
        spotReportModel.getScenicCurrentData(new Subscriber<ScenicCurrentBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ScenicCurrentBean scenicCurrentBean) {
                String rspCode = scenicCurrentBean.getRspCode();
                if (ResponseUtil.isOk(rspCode)) {
                    ScenicCurrentBean.DataBean data = scenicCurrentBean.getData();
                    tvTourNum.setText(data.getTotalCustomNums() + "人");
                    tvIncome.setText(data.getTotalIncome() + "元");
                    tvTicket.setText(data.getTotalTicket() + "张");
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject paramsJson) {
                try {
                    paramsJson.put("ScenicId", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One handler serves five views, and the click bindings that call it come from the view
     * injector.
     */
    @OnClick({R.id.rl_select_data, R.id.btn_confirm, R.id.ll_right_text, R.id.ll_day_statistical, R.id.ll_data_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_data:
                if (!TextUtils.isEmpty(scenicUUID)) {
                    SelectDateForActivity.Open(activity);
                } else {
                    ToastUtils.showToast(activity, "请先选择需要查看的景区");
                }
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(scenicUUID)) {
                    ToastUtils.showToast(activity, "请先选择查询景区");
                    return;
                }
                saveReport();
                break;
            case R.id.ll_right_text:
                //跳转填报历史
                if (!TextUtils.isEmpty(scenicUUID)) {
                    ReportHistoryActivity.show(activity, scenicUUID, "spot");
                } else {
                    ToastUtils.showToast(activity, "请先选择查询景区");
                }
                break;
            // Shows the daily-statistics inputs and clears the date and the real-time fields, so
            // values from the other mode are not carried over.
            case R.id.ll_day_statistical://日统计
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                llLayout3.setVisibility(View.GONE);
                llLayout1.setVisibility(View.VISIBLE);
                llLayout2.setVisibility(View.VISIBLE);
                position = 0;
                tvData.setText("");
                etStayNum.setText("");
                etStayCar.setText("");
                dateIn = "";
                break;
            // Shows the real-time inputs and clears the date and the daily fields for the same
            // reason.
            case R.id.ll_data_now://实时
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                llLayout3.setVisibility(View.VISIBLE);
                llLayout1.setVisibility(View.GONE);
                llLayout2.setVisibility(View.GONE);
                tvData.setText("");
                position = 1;
                dateIn = "";
                etSaleTicket.setText("");
                etTourNum.setText("");
                etSaleMoney.setText("");
                etCarNum.setText("");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只注册一次，在 onDestroy 中注销
        if (receiver != null) {
            return;
        }
        // Stores the picked date and shows it in the date label; this is the only place dateIn
        // gets a non-empty value.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context pContext, Intent pIntent) {
                dateIn = pIntent.getStringExtra("dateIn");
                tvData.setText(dateIn);

            }
        };
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach the receiver.
        filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver that onResume registered once.
        activity.unregisterReceiver(receiver);
    }

    /**
     * 保存输入的数据信息
     */
    private void saveReport() {
        // Checks run in a fixed order, date first, and the first empty value shows its toast and
        // stops the save.
        if (position == 0) {
            visitorNum = etTourNum.getText().toString().trim();
            saleTicket = etSaleTicket.getText().toString().trim();
            saleMoney = etSaleMoney.getText().toString().trim();
            carNum = etCarNum.getText().toString().trim();
            if (TextUtils.isEmpty(dateIn)) {
                ToastUtils.showToast(activity, "请输入填报日期");
                return;
            }
            if (TextUtils.isEmpty(visitorNum)) {
                ToastUtils.showToast(activity, "请输入游客人数!");
                return;
            }
            if (TextUtils.isEmpty(saleTicket)) {
                ToastUtils.showToast(activity, "请输入售票张数!");
                return;
            }
            if (TextUtils.isEmpty(saleMoney)) {
                ToastUtils.showToast(activity, "请输入售票收入!");
                return;
            }
            if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showToast(activity, "请输入车流量数!");
                return;
            }
        } else {
            // Real-time mode reuses visitorNum and carNum for the in-park counts and blanks ticket
            // and income, so those two go out as empty strings.
            visitorNum = etStayNum.getText().toString().trim();
            carNum = etStayCar.getText().toString().trim();
            saleMoney = "";
            saleTicket = "";
            if (TextUtils.isEmpty(dateIn)) {
                ToastUtils.showToast(activity, "请输入填报日期");
                return;
            }
            if (TextUtils.isEmpty(visitorNum)) {
                ToastUtils.showToast(activity, "请输入在园游客数!");
                return;
            }
            if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showToast(activity, "请输入在园车辆数!");
                return;
            }
        }
        // Disabled once the checks pass; the save subscriber's callbacks turn it back on.
        btnConfirm.setEnabled(false);
        // Posts the report; the subscriber closes the screen on an OK response and otherwise shows
        // a failure toast.
        spotReportModel.addScenicData(new Subscriber<AddScenicBean>() {
            @Override
            public void onCompleted() {
                btnConfirm.setEnabled(true);
            }

            @Override
            public void onError(Throwable pE) {
                LogUtil.d("保存景区填报错误原因e=" + pE.getMessage());
                ToastUtils.showToast(activity, "保存失败");
                btnConfirm.setEnabled(true);
            }

            @Override
            public void onNext(AddScenicBean addScenicBean) {
                String rspCode = addScenicBean.getRspCode();
                if (ResponseUtil.isOk(rspCode)) {
                    ToastUtils.showToast(activity, "保存成功");
                    SpotReportActivity.this.finish();
                } else {
                    ToastUtils.showToast(activity, "保存失败");
                }
                btnConfirm.setEnabled(true);
            }
        }, new BaseModel.getParams() {

            // Builds the request from the fields captured in saveReport. Visitor and car counts go
            // as ints and ticket and income as strings; for example, "120" visitors becomes 120,
            // and daily mode sends Extend1 "0".
            @Override
            public void setParams(JSONObject paramsJson) {
                try {

                    paramsJson.put("ScenicId", scenicUUID);
                    paramsJson.put("FillingDate", dateIn);
                    int intNum = Integer.valueOf(visitorNum);
                    paramsJson.put("VisitorData", intNum);
                    paramsJson.put("TicketData", saleTicket);
                    int intCarNum = Integer.valueOf(carNum);
                    paramsJson.put("CarData", intCarNum);
                    paramsJson.put("Income", saleMoney);
                    paramsJson.put("Creater", userName);
                    paramsJson.put("Extend1", position + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 重置
     */
    private void reset() {
        saleTicket = "";
        carNum = "";
    }

    /**
     * 跳转景区填报页
     *
     * @param activity
     * @param scenicUUID 景区ID
     * @param scenicName 景区名称
     */
    public static void show(Activity activity, String scenicUUID, String scenicName) {
        // The extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(activity, SpotReportActivity.class);
        intent.putExtra("scenicUUID", scenicUUID);
        intent.putExtra("scenicName", scenicName);
        activity.startActivity(intent);
    }
}
