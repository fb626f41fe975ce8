/*
 * Shows the list of scenic areas under camera monitoring. onCreate binds views, sets the title,
 * hooks the back button to the inherited finish listener and builds a RecyclerView whose rows are
 * VideoListHolder items, then loads data once. LoadSpotData requests the list through
 * VideoListModel and, on a success code, passes the page contents to the adapter. Each row holder
 * keeps its own area's device list for opening the per-area video screen.
 */
package com.garnevia.zhmanager.video;

import android.app.Activity;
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
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.VideoListModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.UIUtils;
import com.garnevia.zhmanager.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

public class VideoListActivity extends BaseActivity {

    Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built in initView, which must run before LoadSpotData so results have an adapter to fill.
     */
    private DefaultAdapter adapter;
    /**
     * The loaded areas; the search box shows those whose name contains its text.
     */
    private List<VideoListBean.DataBean.PageContentsBean> pageContents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Views have to be injected before any field below is used; they are null until then.
        ButterKnife.inject(this);//注入View
        activity = VideoListActivity.this;
        //设置标题
        tvTitleMiddleText.setText("景区监控");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        etSearch.setHint("请输入景区或区域名称");
        initView();
        LoadSpotData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));

        // Supplies the holder type for every row, each one inflating item_video_list.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new VideoListHolder(activity, R.layout.item_video_list);
            }
        };
        recyclerview.setAdapter(adapter);
        //设置分割线（纵向列表）
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 1), R.color.color_e6e6e6));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the shown rows from the loaded areas; an empty text shows them all.
                if (pageContents == null) {
                    return;
                }
                String data = s.toString();
                List<VideoListBean.DataBean.PageContentsBean> searchList = new ArrayList<>();
                for (VideoListBean.DataBean.PageContentsBean bean : pageContents) {
                    if (TextUtils.isEmpty(data) || (bean.getScenicName() != null && bean.getScenicName().contains(data))) {
                        searchList.add(bean);
                    }
                }
                adapter.setData(searchList);
            }
        });

    }

    /**
     * 网络请求，获取列表信息
     */
    private void LoadSpotData() {
        // Opens the dialog that each callback below closes, so it cannot stay up whichever way the
        // request ends.
        UIUtils.showProgressDialog(activity, "数据加载中。。");
        VideoListModel videoListModel = new VideoListModel();
        // A request ends in onError or onCompleted, with onNext before completion on success.
        videoListModel.VideoList(new Subscriber<VideoListBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                LogUtil.d("错误运营e=" + e.toString());
            }

            @Override
            public void onNext(VideoListBean videoBean) {
                UIUtils.closeProgressDialog();
                // Only code "1" fills the list; any other code leaves the current rows as they are
                // and tells the user nothing.
                if (ResponseUtil.isOk(videoBean.getRspCode())) {
                    //显示列表信息
                    pageContents = videoBean.getData().getPageContents();
                    // Hands this page's areas to the adapter, one row per area.
                    adapter.setData(pageContents);
                }
            }
        }, new BaseModel.getParams() {
            // Leaves the request JSON untouched, so VideoList gets no filter or paging fields from
            // here.
            @Override
            public void setParams(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Entry point for other screens: starts this activity from the given activity with no extras.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, VideoListActivity.class);
        activity.startActivity(intent);
    }
}
