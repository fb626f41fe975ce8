/*
 * Shows one message in a list row and opens its detail screen when the row is clicked. setData
 * fills three text views and also caches the item's title, content, time, department and id in
 * fields. onItemClick ignores its arguments and launches the detail activity from that cache, so a
 * click only carries the right item after setData has run for it.
 */
package com.garnevia.zhmanager.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.MessageListBean;
import com.garnevia.zhmanager.info.MessageDetailActivity;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.OnItemClickListener;

public class MessageHolder extends BaseHolder<MessageListBean.DataBean.PageContentsBean>
        implements OnItemClickListener {
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_msg_more)
    TextView tvMsgMore;
    /**
     * Snapshot of the last bound item, overwritten on every setData. Before the first bind the
     * strings are null and id is 0.
     */
    private String title;
    private String content;
    private String createTime;
    private String publishDepartment;
    private int id;
    public MessageHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // Fields are bound before the layout parameters change; neither step depends on the other.
        ButterKnife.inject(this, view);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void setData(MessageListBean.DataBean.PageContentsBean o) {
        title = o.getTitle();
        tvMsgTitle.setText(title);
        content = o.getContent();
        tvContent.setText(content);
        createTime = o.getCreateTime();
        tvTime.setText(createTime);
        // Department and id are not displayed; they are kept only to pass to the detail screen.
        publishDepartment = o.getPublishDepartment();
        id = o.getId();
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // Starts the activity with BaseHolder's getContext, not the parent view's context.
        MessageDetailActivity.show(getContext(), title, content, createTime, publishDepartment, id);
    }
}
