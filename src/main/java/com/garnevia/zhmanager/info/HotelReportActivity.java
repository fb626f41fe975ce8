/*
 * Collects a date and two figures from text fields and submits them through StationModel, tagged
 * with the "HotelParams" type and the id extra. show starts the screen with a description, used as
 * the title, and the id. onResume registers a receiver that stores the chosen date in dateIn and
 * shows it in the date label. The click handler routes the history link, the date row and the
 * confirm button, and each of them acts only when id is non-empty. saveData checks the date and
 * both fields, sends the request and closes the screen on a success response code.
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

/**
 * 文件描述：填报酒店
 */
public class HotelReportActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.et_check_num)
    EditText etCheckNum;
    @InjectView(R.id.et_room_spare)
    EditText etRoomSpare;
    /**
     * Created in the first onResume call and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    /**
     * Stays null until the first broadcast arrives; saveData refuses to submit while it is empty,
     * and otherwise sends it as ConfigTime.
     */
    private String dateIn;
    /**
     * Read from the intent in initView; it gates all three click actions, is sent as
     * TrafficTypeCode and is passed on to the history screen.
     */
    private String id;
    /**
     * Same object as this, used as the context for toasts, dialogs, navigation and receiver
     * registration.
     */
    private Activity activity;
    private StationModel stationModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_hotel);
        // Injection must run before initView, which writes into the injected views; called
        // earlier, those fields would still be null.
        ButterKnife.inject(this);
        activity = this;
        stationModel = new StationModel();
        initView();
    }

    private void initView() {
        // A missing extra yields null, and TextUtils.isEmpty treats null as empty, so the click
        // handler then shows a toast instead of acting.
        String description = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleMiddleText.setText(description);
        tvRightText.setText("填报历史");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只注册一次，在 onDestroy 中注销
        if (receiver != null) {
            return;
        }
        // The receiver updates dateIn and the visible label together from the "dateIn" extra, so
        // the submitted date is the one on screen; if the extra is absent, dateIn becomes null and
        // saveData asks for a date again.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");
                tvData.setText(dateIn);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onResume registered once.
        activity.unregisterReceiver(receiver);
    }

    /**
     * One handler serves three views and tells them apart by view id.
     */
    @OnClick({R.id.ll_right_text, R.id.rl_select_data, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right_text:
                if (!TextUtils.isEmpty(id)) {
                    // The history screen gets the same "HotelParams" type that saveData sends as
                    // TrafficType.
                    ReportHistoryActivity.show(activity, id,"HotelParams");
                } else {
                    ToastUtils.showToast(activity, "请重新进入");
                }
                break;
            case R.id.rl_select_data:
                if (!TextUtils.isEmpty(id)) {
                    // The picked date comes back through the broadcast receiver registered in
                    // onResume, not as an activity result.
                    SelectDateForActivity.Open(activity);
                } else {
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;
            case R.id.btn_confirm:
                // With an empty id, pressing confirm gives no feedback.
                if (!TextUtils.isEmpty(id)) {
                    saveData();
                }
                break;
        }
    }

    private void saveData() {
        // Trimming makes whitespace-only input count as empty in the checks below.
        final String checkNum = etCheckNum.getText().toString().trim();
        final String roomSpare = etRoomSpare.getText().toString().trim();
        // Checks run in order: date first, then both fields. For example, with a date set,
        // checkNum "12" and roomSpare "  ", roomSpare trims to "", so the empty-fields toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(dateIn)) {
            ToastUtils.showToast(activity, "请选择填报日期");
        } else if (TextUtils.isEmpty(checkNum) || TextUtils.isEmpty(roomSpare)) {
            ToastUtils.showToast(activity, "相关信息不能为空");
        } else {
            // The dialog is closed in onNext, onError and onCompleted, so whichever callback
            // arrives dismisses it.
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
                public void onNext(AllStationBean allStationBean) {
                    UIUtils.closeProgressDialog();
                    String rspCode = allStationBean.getRspCode();
                    boolean isOK = ResponseUtil.isOk(rspCode);
                    // Only a success code closes the screen; on failure the inputs stay in place
                    // for another attempt.
                    if (isOK) {
                        ToastUtils.showToast(activity, "提交成功");
                        finish();
                    } else {
                        ToastUtils.showToast(activity, "提交失败");
                    }
                }
            }, new BaseModel.getParams() {
                @Override
                public void setParams(JSONObject jsonObject) {
                    try {
                        jsonObject.put("TrafficType", "HotelParams");
                        jsonObject.put("ItemValue", 0);
                        jsonObject.put("TrafficTypeCode", id);
                        jsonObject.put("Description", "");
                        jsonObject.put("ConfigTime", dateIn);
                        jsonObject.put("Extend1", checkNum+"");
                        jsonObject.put("Extend2", roomSpare+"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Arguments are stored under the "description" and "id" extras that initView reads, in that
     * order.
     */
    public static void show(Activity activity, String description, String id) {
        Intent intent = new Intent(activity, HotelReportActivity.class);
        intent.putExtra("description", description);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
