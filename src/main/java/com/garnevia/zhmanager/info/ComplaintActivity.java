/*
 * Shows complaint charts in an embedded Tencent X5 WebView, reusing the vehicle screen's layout.
 * onCreate sets the title, builds the tabs, stores the request base address, creates one
 * ComlaintModel and then loads the chart page. When the page finishes, getData requests the data
 * for the current type and passes it as a JSON string to the page's query function. Choosing a tab
 * sets type to a code from 1 to 5 and fetches again. baseUrl and comlaintModel must be set before
 * the page can finish loading, because getData uses both.
 */
package com.garnevia.zhmanager.info;

import android.app.Activity;
import android.content.Intent;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.ComplaintBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.ComlaintModel;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ComplaintActivity extends BaseActivity {

    public String[] tabs = new String[]{"7天", "30天", "半年", "一年", "全部"};
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;

    private Activity activity;
    /**
     * The period code is the tab position plus one, so 1 matches the first tab. It is sent as a
     * string with each request.
     */
    private int type = 1;

    /**
     * One model instance is created in onCreate and reused by every getData call.
     */
    private ComlaintModel comlaintModel;
    private String baseUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with CarActivity, so it provides the same four view ids that the
        // injector binds.
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("投诉");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;
        initTab();
        // This is set before intWebView runs, because the page-finished callback calls getData,
        // which passes baseUrl to the model.
        baseUrl = "http://charts.example:82/api/";
        comlaintModel = new ComlaintModel();
        intWebView();
    }

    /**
     * Applies the same settings and clients as CarActivity's initWeb, but a finished page triggers
     * a single fetch. If getSettings returns null, nothing loads.
     */
    private void intWebView() {
        WebSettings webSettings = web.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAppCacheEnabled(false);
            webSettings.setSavePassword(false);
            webSettings.setSupportZoom(true);
            // 修改USER-AGENT
            webSettings.setUserAgentString("");
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);//如果不需要其他对点击链接事件的处理返回true，否则返回false
                    return true;
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtil.e("请求数据开始啦");

                    // The fetch waits for the page so that query is defined when the data arrives;
                    // each page load fetches again.
                    getData();
                }
            });


            web.setWebChromeClient(new WebChromeClient() {
                // Page console output is routed to LogUtil.d and marked as handled.
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // 获取浏览器的Log
                    LogUtil.d("浏览器Log-----" + consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId());
                    return true;
                }

            });

            // Loads the complaint scene from the same chart base address used by CarActivity.
            web.loadUrl(Constants.ChartBaseUrl + "ComplainScene");

        }
    }

    /**
     * Shows the progress dialog and requests the complaint data for the current type from baseUrl.
     * On code 0 it sends the data object to the page; any other code only closes the dialog and
     * leaves the charts as they were.
     */
    private void getData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        comlaintModel.getComplaintData(new Subscriber<ComplaintBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(ComplaintBean complaintBean) {
                UIUtils.closeProgressDialog();
                if (complaintBean.getCode() == 0) {
                    ComplaintBean.DataBean data = complaintBean.getData();
                    Gson gson = new Gson();
                    // Only one data object is serialized here, and no key suffix is added; the
                    // page receives the plain JSON.
                    String mData = gson.toJson(data);
                    LogUtil.e("json数据=" + mData);
                    // The null check skips the page update if the view field has been cleared, for
                    // example by ComplaintActivity$$ViewInjector.reset, before the response
                    // arrives.
                    if (web != null) {
                        // The second toJson turns the JSON text into a quoted, escaped JavaScript
                        // string literal, so its inner quotes do not break the query(...) call.
                        web.loadUrl("javascript:query(" + gson.toJson(mData) + ")");
                    }
                }

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // type is sent as a string, so 3 becomes "3".
                    jsonObject.put("type", type + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, baseUrl);
    }

    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping "一年" gives position 3, which sets type to 4 and then
                // fetches. Unselect and reselect do nothing.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        type = 1;
                        getData();

                        break;
                    case 1:
                        type = 2;
                        getData();

                        break;
                    case 2:
                        type = 3;
                        getData();

                        break;
                    case 3:
                        type = 4;
                        getData();

                        break;
                    case 4:
                        type = 5;
                        getData();

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts the screen from the given activity with no extras, so it always opens with type 1.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ComplaintActivity.class);
        activity.startActivity(intent);
    }
}
