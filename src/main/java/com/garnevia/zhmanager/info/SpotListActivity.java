/*
 * Lists the places a user can file data for: every scenic spot, or one category named by the
 * "trafficType" extra (train station, bus station, hotel or coastal port). onCreate sets the title
 * for the category and starts one of two loaders. Each loader stores the returned list in its own
 * field and passes the same list to the shared adapter. The click listener reads back from that
 * field by position, using the same empty-or-not test on trafficType, and opens the matching
 * report screen with the item's id and name.
 */
package com.garnevia.zhmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.AllScenicBean;
import com.garnevia.zhmanager.bean.StationsBean;
import com.garnevia.zhmanager.holder.AllScenicHoder;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.SpotReportModel;
import com.garnevia.zhmanager.model.StationModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.recyclerviewUtil.OnItemClickListener;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class SpotListActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    /**
     * Holds this activity for use as a Context inside the anonymous classes.
     */
    Activity activity;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    private DefaultAdapter defaultAdapter;
    /**
     * Scenic list kept for click lookups; set only by getSpotData.
     */
    private List<AllScenicBean.DataBean> data;
    private SpotReportModel spotReportModel;
    /**
     * Holds the id of the last clicked spot; starts empty.
     */
    private String scenicUUID = "";
    private StationModel stationModel;
    /**
     * Category list kept for click lookups; set only by getOtherData.
     */
    private List<StationsBean.DataBean> stationsBeanData;
    /**
     * Null or empty means scenic mode; otherwise it is the category key, which is also sent as
     * ConfigKey.
     */
    private String trafficType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        ButterKnife.inject(this);
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spotReportModel = new SpotReportModel();
        stationModel = new StationModel();
        activity = this;
        // initView must run after views are injected and activity is set, because the adapter's
        // holders are built with activity.
        initView();

        trafficType = getIntent().getStringExtra("trafficType");

        // TextUtils.isEmpty treats a missing extra (from show(Activity)) and an empty string
        // alike, so both select the scenic list.
        if (TextUtils.isEmpty(trafficType)) {
            getSpotData();
            tvTitleMiddleText.setText("景区数据填报");
        } else {
            // An unknown key leaves the title unset but still loads data.
            if (trafficType.equals("TrainStation")) {
                tvTitleMiddleText.setText("高铁数据填报");

            } else if (trafficType.equals("BusStation")) {
                tvTitleMiddleText.setText("客运站数据填报");

            } else if (trafficType.equals("HotelParams")) {
                tvTitleMiddleText.setText("酒店数据填报");

            } else if (trafficType.equals("CoastalPort")) {
                tvTitleMiddleText.setText("港口数据填报");
            }
            // All four categories use the same request and differ only in the ConfigKey.
            getOtherData();
        }


    }

    private void initView() {
        // Every row uses AllScenicHoder, whether it shows a scenic spot or a category item.
        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AllScenicHoder(activity, R.layout.item_all_scenic);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 1, R.color.color_eaeaea));
        recyclerview.setAdapter(defaultAdapter);
        defaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
                // Repeats the test from onCreate, so position indexes the same list that was
                // loaded into the adapter.
                if (TextUtils.isEmpty(trafficType)) {
                    scenicUUID = data.get(position).getScenicUUID();
                    String scenicName = data.get(position).getScenicName();
                    SpotReportActivity.show(activity, scenicUUID, scenicName);
                    LogUtil.d("选择景区点击的id=" + scenicUUID + "--scenicName=" + scenicName);
                } else {
                    // The description is passed on as the display name and the ItemKey as the id.
                    String description = stationsBeanData.get(position).getDescription();
                    String id = stationsBeanData.get(position).getItemKey();

                    // Train and bus stations share SubwayReportActivity, told apart by 1 for train
                    // and 2 for bus; hotels and ports each have their own screen.
                    if (trafficType.equals("TrainStation")) {
                        /**高铁*/
                        SubwayReportActivity.show(activity,1,description, id);
                    } else if (trafficType.equals("BusStation")) {
                        /**汽车站*/
                        SubwayReportActivity.show(activity,2, description, id);
                    } else if (trafficType.equals("HotelParams")) {
                        HotelReportActivity.show(activity, description, id);
                    } else if (trafficType.equals("CoastalPort")) {
                        HavenReportActivity.show(activity, description, id);
                    }


                }
            }
        });
    }

    /**
     * 获取所有景区数据
     */
    private void getSpotData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        // onCompleted is left empty; the dialog is closed in onNext or onError.
        spotReportModel.getAllScenic(new Subscriber<AllScenicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("景区填报,获取所有景区错误原因e=" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(AllScenicBean allScenicBean) {

                UIUtils.closeProgressDialog();

                String rspCode = allScenicBean.getRspCode();
                boolean ok = ResponseUtil.isOk(rspCode);
                if (ok) {
                    // The list is stored before setData so that the click listener can index it.
                    data = allScenicBean.getData();
                    defaultAdapter.setData(data);
                } else {
                    ToastUtils.showToast(activity, allScenicBean.getRspMsg());

                }

            }
        });
    }

    /**
     * 其他四类
     */
    private void getOtherData() {
        UIUtils.showProgressDialog(activity, "数据加载中");

        // Closes the dialog in all three callbacks, so it can be closed more than once for a
        // single request.
        stationModel.getStationName(new Subscriber<StationsBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();

            }

            @Override
            public void onNext(StationsBean stationsBean) {
                UIUtils.closeProgressDialog();
                boolean ok = ResponseUtil.isOk(stationsBean.getRspCode());
                if (ok) {

                    // Stored before setData for the same click lookup.
                    stationsBeanData = stationsBean.getData();
                    defaultAdapter.setData(stationsBeanData);
                } else {
                    ToastUtils.showToast(activity, stationsBean.getRspMsg());
                }

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The category key is the only request parameter.
                    jsonObject.put("ConfigKey", trafficType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the scenic list; with no extra, trafficType reads as null.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, SpotListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Titles and click targets exist only for "TrainStation", "BusStation", "HotelParams" and
     * "CoastalPort".
     */
    public static void show(Activity activity, String trafficType) {
        Intent intent = new Intent(activity, SpotListActivity.class);
        intent.putExtra("trafficType", trafficType);
        activity.startActivity(intent);
    }

}
