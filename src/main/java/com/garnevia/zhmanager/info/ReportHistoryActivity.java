/*
 * Shows past report submissions for one scenic spot or for one train or bus station, chosen by the
 * "type" extra that show puts on the intent. onCreate binds the title bar and sets up a
 * RecyclerView whose DefaultAdapter builds a historyHolder for each row, then calls one of two
 * loaders. Each loader shows a progress dialog and asks a model for the first page of 20 records,
 * filling the request JSON through a getParams callback. On a passing response code it hands the
 * page contents to the shared adapter; otherwise it shows the server message as a toast.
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
import com.garnevia.zhmanager.bean.QueryScenicBean;
import com.garnevia.zhmanager.bean.StationsHistoryBean;
import com.garnevia.zhmanager.holder.historyHolder;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.SpotReportModel;
import com.garnevia.zhmanager.model.StationModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 填报历史
 */

public class ReportHistoryActivity extends BaseActivity {
    /**
     * Holds this activity so the anonymous adapter and subscriber classes can pass it as a
     * Context.
     */
    Activity mActivity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared by both loaders; whichever loader runs replaces the rows through setData.
     */
    private DefaultAdapter adapter;
    /**
     * Read from the "id" extra; sent as SceId for spots or as TrafficTypeCode for stations.
     */
    private String scenicUUID;
    private SpotReportModel spotReportModel;
    private StationModel stationModel;
    /**
     * Read from the "type" extra: "spot" selects the scenic loader, and any other value selects
     * the station loader.
     */
    private String type;

    /**
     * 高铁、汽车"TrainStation="；"BusStation="
     */
    private String TrafficType="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_history);
        // The view fields are bound here, so they are null before this call and usable after it.
        ButterKnife.inject(this);
        mActivity = this;
        tvTitleMiddleText.setText("填报历史");
        // mFinishOnClickListener is inherited from BaseActivity.
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);

        spotReportModel = new SpotReportModel();
        stationModel = new StationModel();
        scenicUUID = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The adapter stays empty until a loader's onNext calls setData.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new historyHolder(mActivity, R.layout.item_report_history_holder);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(adapter);
        // Adds a one-unit divider between rows in the vertical list.
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, 1, R.color.color_e6e6e6));

        // Expects a non-null type; "spot" loads scenic history and every other value goes to the
        // station branch.
        if (type.equals("spot")) {
            loadAllScenicData();
        } else {
            // Only "TrainStation" and "BusStation" set TrafficType; for any other value it stays
            // empty, and the station request is sent with an empty TrafficType.
            if (type.equals("TrainStation")) {
                TrafficType="TrainStation";
            } else if (type.equals("BusStation")) {
                TrafficType="BusStation";
            }
            loadAddStationData();
        }

    }


    /**
     * 客运汽车、高铁数据
     */
    private void loadAddStationData() {
        // The dialog is closed in onNext, onError and onCompleted, so closeProgressDialog may run
        // more than once for a single request.
        UIUtils.showProgressDialog(mActivity, "数据加载中");
        stationModel.getStatiionHostory(new Subscriber<StationsHistoryBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(StationsHistoryBean stationsHistoryBean) {
                UIUtils.closeProgressDialog();
                // Success is judged from the response code alone, and the data part is read only
                // when that check passes.
                boolean ok = ResponseUtil.isOk(stationsHistoryBean.getRspCode());
                if (ok) {
                    List<StationsHistoryBean.DataBean.PageContentsBean> pageContents = stationsHistoryBean.getData().getPageContents();
                    adapter.setData(pageContents);
                } else {
                    ToastUtils.showToast(mActivity, stationsHistoryBean.getRspMsg());
                }

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The paging values are sent as strings here but as integers in the scenic
                    // request; only page 1, with up to 20 rows, is ever requested.
                    jsonObject.put("PageSize", "20");
                    jsonObject.put("PageIndex", "1");
                    // Reads the field set in onCreate, which runs before this request is built.
                    jsonObject.put("TrafficType", TrafficType);
                    jsonObject.put("TrafficTypeCode", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 景区数据
     */
    private void loadAllScenicData() {

        UIUtils.showProgressDialog(mActivity, "数据加载中");
        // onCompleted does nothing here; the dialog is closed in onNext after the adapter is
        // updated, or in onError.
        spotReportModel.queryScenicdate(new Subscriber<QueryScenicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logs only the error message; the list stays empty on failure.
                LogUtil.d("景区填报，获取填报历史报错误原因e=" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(QueryScenicBean queryScenicBean) {

                boolean ok = ResponseUtil.isOk(queryScenicBean.getRspCode());
                if (ok) {
                    List<QueryScenicBean.DataBean.PageContentsBean> pageContents = queryScenicBean.getData().getPageContents();
                    adapter.setData(pageContents);
                } else {
                    ToastUtils.showToast(mActivity, queryScenicBean.getRspMsg());
                }
                UIUtils.closeProgressDialog();
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // Page size 20 and page index 1, sent as integers.
                    jsonObject.put("PageSize", 20);
                    jsonObject.put("PageIndex", 1);
                    jsonObject.put("SceId", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Callers pass the target id and a type of "spot", "TrainStation" or "BusStation"; both are
     * stored as extras that onCreate reads back.
     */
    public static void show(Activity activity, String scenicUUID, String type) {
        Intent intent = new Intent(activity, ReportHistoryActivity.class);
        intent.putExtra("id", scenicUUID);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
