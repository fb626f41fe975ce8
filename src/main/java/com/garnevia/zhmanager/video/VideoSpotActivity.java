/*
 * Shows a list of camera devices that the launching Intent supplies, under a fixed title with a
 * back button and a search field. The static show method packs the list into an Intent under the
 * "deviceList" key. onCreate binds the views through ButterKnife, then reads the list back under
 * that same key. initView hands the list to a RecyclerView whose DefaultAdapter builds each row
 * from a VideoSpotHolder.
 */
package com.garnevia.zhmanager.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.VideoListBean;
import com.garnevia.zhmanager.holder.VideoSpotHolder;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import java.util.ArrayList;

public class VideoSpotActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Kept so the anonymous adapter and the divider can reach this Activity as a Context.
     */
    Activity activity;
    private ArrayList<VideoListBean.DataBean.PageContentsBean.DeviceListBean> deviceList;
    private DefaultAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Must follow setContentView: injection looks up views in the inflated layout, and a
        // missing required view fails at this call.
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("景区监控");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        etSearch.setHint("请输入摄像头名称");
        // The key has to match the one written in show; without the extra the list read here is
        // null.
        deviceList = getIntent().getParcelableArrayListExtra("deviceList");
        initView();
    }

    private void initView() {
        // Needs the list above, because setData below hands this field to the adapter.
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Called by the adapter for each new row; every holder inflates item_video_list.
                return new VideoSpotHolder(VideoSpotActivity.this.activity, R.layout.item_video_list);
            }
        };
        recyclerview.setAdapter(adapter);
        // The divider thickness is 1dp, converted to pixels for this screen's density by dip2px.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 1), R.color.color_e6e6e6));
        adapter.setData(deviceList);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the shown rows from the passed devices; an empty text shows them all.
                if (deviceList == null) {
                    return;
                }
                String data = s.toString();
                ArrayList<VideoListBean.DataBean.PageContentsBean.DeviceListBean> searchList = new ArrayList<>();
                for (VideoListBean.DataBean.PageContentsBean.DeviceListBean bean : deviceList) {
                    if (TextUtils.isEmpty(data) || (bean.getDeviceName() != null && bean.getDeviceName().contains(data))) {
                        searchList.add(bean);
                    }
                }
                adapter.setData(searchList);
            }
        });


    }

    /**
     * Entry point for callers: the list travels as a Parcelable extra, so its elements are
     * serialized into the Intent.
     */
    public static void show(Context context, ArrayList<VideoListBean.DataBean.PageContentsBean.DeviceListBean> deviceList) {
        Intent intent = new Intent(context, VideoSpotActivity.class);
        intent.putExtra("deviceList", deviceList);
        context.startActivity(intent);
    }
}
