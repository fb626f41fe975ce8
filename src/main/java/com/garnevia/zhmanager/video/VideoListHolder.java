/*
 * Binds one scenic area to a list row: the name shows in the text view, a fixed icon fills the
 * image, and the area's device list is kept so a click can open VideoSpotActivity with it.
 */
package com.garnevia.zhmanager.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.VideoListBean;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.OnItemClickListener;

import java.util.ArrayList;

public class VideoListHolder extends BaseHolder<VideoListBean.DataBean.PageContentsBean> implements OnItemClickListener {
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_name)
    TextView tvName;
    /**
     * Replaced on each setData call with the current area's devices.
     */
    private ArrayList<VideoListBean.DataBean.PageContentsBean.DeviceListBean> deviceList;//设备列表信息

    public VideoListHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
        // Injection has to run before the image view is touched.
        ButterKnife.inject(this, view);
        //设置默认底标
        ivImg.setImageResource(R.mipmap.icon_video_spot);
    }

    @Override
    public void setData(VideoListBean.DataBean.PageContentsBean data) {
        //1.显示景区名称
        String scenicName = data.getScenicName();
        tvName.setText(scenicName);
        //2.将设备列表存储起来
        deviceList = (ArrayList) data.getDeviceList();
    }

    /**
     * Ignores position and uses the list from the last setData, which is the area this holder
     * currently shows.
     */
    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        //跳转到子视频列表
        VideoSpotActivity.show(getContext(), deviceList);
    }
}
