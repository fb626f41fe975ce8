/*
 * Shows one message passed in through intent extras and then reports it as viewed. onCreate sets
 * the fixed title and the back action, and initView fills the heading, a department-and-time line
 * and the WebView with the HTML content. updateState then sends the message id through
 * MseeageModel. On a success code the reply is only logged; errors and completion are ignored, so
 * the display never waits on or reacts to the update.
 */
package com.garnevia.zhmanager.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.UpdateMsgBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.MseeageModel;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MessageDetailActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.web)
    WebView web;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_source)
    TextView tvSource;
    /**
     * Defaults to -1 when the extra is missing, and that value is then sent as "-1".
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Injection must come before initView, which writes into the injected views.
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("消息");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        initView();
        // Must follow initView, because it reads id, which initView assigns. Since it runs in
        // onCreate, it is sent once per launch, not on each return to the screen.
        updateState();

    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String createTime = getIntent().getStringExtra("createTime");
        String publishDepartment = getIntent().getStringExtra("publishDepartment");
        id = getIntent().getIntExtra("id", -1);
        tvTitle.setText(title);
        // Four spaces separate department and time; string concatenation turns a missing extra
        // into the text "null".
        tvSource.setText(publishDepartment + "    " + createTime);
        //显示网页数据
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    private void updateState() {
        MseeageModel mseeageModel = new MseeageModel();
        mseeageModel.updateMsgState(new Subscriber<UpdateMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateMsgBean updateMsgBean) {
                String rspCode = updateMsgBean.getRspCode();
                if (ResponseUtil.isOk(rspCode)){
                  LogUtil.e("查看消息");
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The int id is sent as a string, e.g. 42 becomes "42".
                    jsonObject.put("MessageId", "" + id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * id is stored as an int, so initView's getIntExtra finds it; the other four values are stored
     * under the keys initView reads.
     */
    public static void show(Context context, String title, String content, String createTime, String publishDepartment, int id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("createTime", createTime);
        intent.putExtra("publishDepartment", publishDepartment);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
