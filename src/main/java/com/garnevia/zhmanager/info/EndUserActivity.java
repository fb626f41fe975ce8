/*
 * Shows end-user statistics as a chart drawn by a web page, filtered by a period chosen from five
 * tabs. onCreate binds the views, configures the WebView and loads the chart page, builds the
 * tabs, then requests data. Each request sends the shared field type, which is set from the
 * selected tab just before getData runs. On a reply with code 0, the data is serialized with Gson
 * and handed to the page's JavaScript query function. Every finished page load also triggers a
 * request, so data is delivered again once the page script exists.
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
import com.garnevia.zhmanager.bean.EndUserBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.endUserModel;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class EndUserActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;
    /**
     * Tab index i maps to type i + 1 in onTabSelected. For example, "30天" at index 1 sends type 2.
     */
    public String tabs[] = new String[]{"7天", "30天", "半年", "一年", "全部"};

    private Activity activity;
    private String baseUrl;
    private endUserModel endUserModel;
    /**
     * Period code sent as the "type" parameter, from 1 to 5. It starts at 1 to match the first
     * tab, which is selected when it is added.
     */
    private int type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("服务终端用户");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        endUserModel = new endUserModel();
        // Passed to endUserModel on every request, together with the params callback.
        baseUrl = "http://portal.example:82/api/";
        intWebView();
        initTab();
        // This request can finish before the chart page has loaded. onPageFinished requests again,
        // so the page still receives data.
        getData();
    }

    /**
     * Everything here depends on getSettings returning non-null. Otherwise no client is set and no
     * page is loaded.
     */
    private void intWebView() {
        WebSettings webSettings = web.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);//设置JS
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAppCacheEnabled(false);
            webSettings.setSavePassword(false);
            webSettings.setSupportZoom(true);//设置可以支持缩放
            webSettings.setUserAgentString("");
            webSettings.setAllowFileAccess(true); //设置可以访问文件
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Keeps navigation inside this WebView instead of handing links to another app.
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //使用当前的WebView进行页面的加载
                    view.loadUrl(url);
                    // Returning true tells the WebView the URL was handled here, since it was
                    // loaded into the same view just above.
                    return true;
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Certificate errors abort the load rather than proceeding.
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    LogUtil.e("请求数据开始啦");
                    // Runs after every finished page, including pages reached through
                    // shouldOverrideUrlLoading. Each one triggers a fresh request with the current
                    // type.
                    getData();
                }
            });
            web.setWebChromeClient(new WebChromeClient() {
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    LogUtil.d("浏览器Log-----" + cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId());
                    // Returning true marks the console message as handled, so page logs go only to
                    // LogUtil.
                    return true;
                }
            });
            // 网络urll
            web.loadUrl(Constants.ChartBaseUrl + "EndUserChartScene");
        }
    }


    /**
     * Requests data for the current type from endUserModel. Success pushes the data into the page.
     * A non-zero code shows the server's message. A failure shows a generic toast and does not
     * close the progress dialog; only onCompleted does that.
     */
    private void getData() {
        endUserModel.endUserData(new Subscriber<EndUserBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(activity, "获取数据失败");
            }

            @Override
            public void onNext(EndUserBean endUserBean) {
                int code = endUserBean.getCode();
                if (code == 0) {
                    EndUserBean.DataBean data = endUserBean.getData();
                    Gson gson = new Gson();
                    // The whole DataBean becomes one JSON string, which is logged and then sent to
                    // the page.
                    String mData = gson.toJson(data);
                    LogUtil.e("json数据=" + mData);
                    // Guards against the reply arriving after the view field has been cleared.
                    if (web != null) {
                        // Calls the page function query with the JSON text as a single-quoted
                        // string argument.
                        web.loadUrl("javascript:query('" + mData + "')");
                    }
                } else {
                    ToastUtils.showToast(activity, endUserBean.getMsg());
                }
            }
        }, baseUrl, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                try {
                    // Sent as a string, for example "3" when the half-year tab is selected.
                    params.put("type", type + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }

        // Added after all tabs exist, so the automatic selection of the first tab in addTab does
        // not fire an extra getData.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position p sets type p + 1 and then refetches. Only positions 0 to 4 exist,
                // because there are five tabs.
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

            // Tapping the already selected tab does not refetch.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts the screen with no extras; the period always begins at type 1.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, EndUserActivity.class);
        activity.startActivity(intent);
    }

}
