/*
 * List row for one camera device: it shows the device name beside a fixed video icon and, when
 * clicked, opens the SDL player screen for the device's stream. setData caches the name and stream
 * address, and onItemClick reads that cache, so a click uses whichever item was bound last.
 */
package com.garnevia.zhmanager.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.video.ffmpeg.SDLActivity;
import com.garnevia.zhmanager.video.ffmpeg.VideoItem;

public class VideoSpotHolder extends BaseHolder<VideoListBean.DataBean.PageContentsBean.DeviceListBean>
        implements OnItemClickListener {
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    @InjectView(R.id.tv_name)
    TextView tvName;
    /**
     * Kept from the constructor to build the player intent and start it.
     */
    private Context mContext;
    private String name;
    private String[] url;
    private String address1 =   "rtsp://203.0.113.10:554/hikvision://";
    private String address2 = ":8000:0:0?streamform=rtsp&username=admin&password=PASSWORD_PLACEHOLDER";
    private String streamUrl;

    public VideoSpotHolder(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        // Set once per holder in initView, so every row shows the same icon whatever device it is
        // bound to.
        ivImg.setImageResource(R.mipmap.icon_video_sigh);
    }

    @Override
    public void setData(VideoListBean.DataBean.PageContentsBean.DeviceListBean o) {
        name = o.getDeviceName();
        tvName.setText(name);
        // Stored as the bean delivers it; nothing else is added to it before playback.
        streamUrl = o.getStreamUrl();
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The stream address is written to the log at error level before the player starts.
        LogUtil.e("playUrl = " + streamUrl);
        Intent go= new Intent(mContext, SDLActivity.class);
        // Only the last argument changes from row to row. The rest are constants: 12, two zero
        // longs, empty strings and the "rtsp" label.
        VideoItem mVideoItem = new VideoItem(12, 0L, 0L, "", "", "", "rtsp", "",
                streamUrl);

        Bundle bundle= new Bundle();
        // The item is passed as a Serializable extra under the key "video", so the receiving
        // screen has to read that same key.
        bundle.putSerializable(
                "video",mVideoItem);
        go.putExtras(bundle);
        mContext.startActivity(go);
    }
}
