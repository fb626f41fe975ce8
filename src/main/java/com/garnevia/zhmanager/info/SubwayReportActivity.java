/*
 * Lets the user submit one day's outbound and inbound passenger counts for a single bus or subway
 * station chosen by the caller, whose type, title and station id arrive as intent extras packed by
 * show(). onCreate reads those extras and maps type 1 to "TrainStation" and anything else to
 * "BusStation". The date arrives separately: the date row opens SelectDateForActivity, and a
 * broadcast receiver registered in onResume stores the returned dateIn and shows it. The confirm
 * button calls saveData, which checks the date and both counts, posts them through StationModel
 * and closes the screen once a response arrives.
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
import android.widget.PopupWindow;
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
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.SelectDateForActivity;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 地铁站客 填报信息
 */

public class SubwayReportActivity extends BaseActivity {
    Activity activity;

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.ll_right_text)
    LinearLayout llRightText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_subway_name)
    TextView tvSubwayName;
    @InjectView(R.id.rl_select_station)
    RelativeLayout rlSelectStation;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_select_data)
    RelativeLayout rlSelectData;
    @InjectView(R.id.et_output_num)
    EditText etOutputNum;
    @InjectView(R.id.et_input_num)
    EditText etInputNum;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Read from the "type" extra: 1 means subway and any other value means bus; it is used only to
     * pick trafficType.
     */
    private int type;
    /**
     * Set only by the broadcast receiver from onResume; saveData refuses to submit while it is
     * null or empty.
     */
    private String dateIn;
    private StationModel stationModel;
    /**
     * Sent as "TrafficType" and passed to the history screen, so both see the same station kind.
     */
    private String trafficType = "";
    /**
     * Station code from the "id" extra, sent as "TrafficTypeCode"; history, date picking and
     * submitting are all blocked while it is empty.
     */
    private String id;
    private PopupWindow popupWindow;
    private DefaultAdapter defaultAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway_report);
        ButterKnife.inject(this);
        activity=this;

        // A missing extra falls back to 0, so a caller that omits "type" gets the bus variant.
        type = getIntent().getIntExtra("type",0);// 0 是公交 1是 地铁
        String description = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");
        tvTitleMiddleText.setText(description);

        if(type == 1){
            trafficType= "TrainStation";
        }else{
            trafficType= "BusStation";
        }

        tvRightText.setText("填报历史");
        // mFinishOnClickListener comes from BaseActivity and handles the back icon, so onClick has
        // no case for it.
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);// 标题栏返回处理逻辑
        stationModel = new StationModel();

    }
    /**
     * One handler for the four clickable views, wired by ButterKnife.inject in onCreate; it
     * switches on the clicked view's id.
     */
    @OnClick({R.id.ll_right_text, R.id.rl_select_data, R.id.btn_confirm,R.id.rl_select_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right_text://历史填报信息
                // The history screen needs both the station id and trafficType, so it opens only
                // once an id is known.
                if(!TextUtils.isEmpty(id)){
                    ReportHistoryActivity.show(activity,id,trafficType);
                }else{
                    ToastUtils.showToast(activity, "请先选择查看的站点名称");
                }

                break;
            case R.id.rl_select_data://选择填报日期
                if(!TextUtils.isEmpty(id)){
                    // dateIn is set only by the receiver registered in onResume, so the chosen
                    // date appears only if the picker sends the "SelectDataAction" broadcast.
                    SelectDateForActivity.Open(activity);
                }else{
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;
            case R.id.rl_select_station://选择地铁名称

                break;
            case R.id.btn_confirm://确认填报信息
                if(!TextUtils.isEmpty(id)){
                    saveData();
                }else{
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;
        }
    }

    /**
     * Holds the receiver registered in the latest onResume so it can be unregistered before a new
     * one replaces it and again in onDestroy.
     */
    private BroadcastReceiver receiver;
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground; unregistering the previous
        // receiver first keeps a single registration, so one broadcast never runs the handler
        // twice.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");//选择日期
                tvData.setText(dateIn);
            }
        };
        IntentFilter filter = new IntentFilter();
        // The sender of the date must use exactly this action string, or dateIn stays empty and
        // saveData keeps asking for a date.
        filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver,filter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver from the last onResume.
        activity.unregisterReceiver(receiver);

    }
    /**
     *  填报地铁或者公交数据
     */
    private void saveData() {
        // Both counts are trimmed, so input of only spaces counts as empty and is rejected below.
        final String outNum = etOutputNum.getText().toString().trim();
        final String inNum = etInputNum.getText().toString().trim();
        // The date is checked before the counts, so with neither filled the user is asked for the
        // date first.
        if(TextUtils.isEmpty(dateIn)){
            ToastUtils.showToast(activity,"请选择填报日期");
            return;
        }
        if(TextUtils.isEmpty(outNum) || TextUtils.isEmpty(inNum)){
            ToastUtils.showToast(activity,"请输入人流量");
            return;
        }
        // The dialog is closed again in each of the three subscriber callbacks, whichever one
        // runs.
        UIUtils.showProgressDialog(activity,"数据加载中");
        stationModel.addStatiionData(new Subscriber<AllStationBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the failure toast; the screen stays open with its input.
                LogUtil.d("错误e="+e.getMessage());
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(activity,"提交失败");
            }

            @Override
            public void onNext(AllStationBean stationBean) {
                UIUtils.closeProgressDialog();
                // Success and failure only change the toast; in both branches the activity is
                // finished.
                boolean ok = ResponseUtil.isOk(stationBean.getRspCode());
                if(ok){
                    ToastUtils.showToast(activity,"提交成功");
                    finish();
                }else{
                    ToastUtils.showToast(activity,"提交失败");
                }
                finish();
            }
        },new BaseModel.getParams(){
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("TrafficType",trafficType);
                    jsonObject.put("ItemValue",0);
                    jsonObject.put("TrafficTypeCode",id);
                    jsonObject.put("Description","");
                    jsonObject.put("ConfigTime",dateIn);
                    // Outbound count goes in Extend1 and inbound in Extend2, as strings; e.g.
                    // outNum "120" is sent as "120", not a number.
                    jsonObject.put("Extend1",""+outNum);
                    jsonObject.put("Extend2",""+inNum);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * index is stored under the "type" extra that onCreate reads, and id under "id"; an id of null
     * or "" blocks every action on the screen.
     */
    public static void show(Activity activity, int index, String description,String id) {
        // type 0 是公交 1是 地铁
        Intent intent = new Intent(activity,SubwayReportActivity.class);
        intent.putExtra("type",index);
        intent.putExtra("description",description);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }
}
