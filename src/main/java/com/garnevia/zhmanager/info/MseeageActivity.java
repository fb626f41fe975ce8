/*
 * Lists messages in a RecyclerView and reloads them each time the screen comes to the foreground.
 * onCreate binds views, sets the title and back action, and initView installs a DefaultAdapter
 * whose rows come from MessageHolder. onResume then calls getData, which requests the list through
 * MseeageModel and passes the page contents to the adapter. Because the fetch runs in onResume,
 * coming back from another screen refreshes the list.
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
import com.garnevia.zhmanager.bean.MessageListBean;
import com.garnevia.zhmanager.holder.MessageHolder;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.MseeageModel;
import com.garnevia.zhmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.zhmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MseeageActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Same object as this, used as the context for holders, the layout manager and toasts.
     */
    Activity activity;
    /**
     * Created once in initView; since onCreate precedes onResume, it exists before getData can
     * deliver data.
     */
    private DefaultAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msseage);
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("消息");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Each call returns a new holder inflating item_message.
                return new MessageHolder(activity, R.layout.item_message);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(adapter);

    }

    private void getData() {
        MseeageModel mseeageModel = new MseeageModel();
        mseeageModel.getMessageList(new Subscriber<MessageListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败=" + e);
                // The toast includes the exception text.
                ToastUtils.showToast(activity,"请求消息失败="+e);
            }

            @Override
            public void onNext(MessageListBean messageListBean) {
                String rspCode = messageListBean.getRspCode();
                if (ResponseUtil.isOk(rspCode)) {
                    List<MessageListBean.DataBean.PageContentsBean> pageContentsBeanList = messageListBean.getData().getPageContents();
                    // A null or empty list shows a toast, but setData below is still called with
                    // that same list.
                    if (pageContentsBeanList == null || pageContentsBeanList.size() <= 0) {
                        ToastUtils.showToast(activity, "数据为空");
                    }
                    adapter.setData(pageContentsBeanList);
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The same filter values go with every list request: MessageId empty and
                    // IsRead fixed at "0".
                    jsonObject.put("MessageId", "");
                    jsonObject.put("IsRead", "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Starts the screen with no extras.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, MseeageActivity.class);
        activity.startActivity(intent);
    }
}
