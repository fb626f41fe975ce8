/*
 * Shows e-commerce trading charts in an embedded web page and feeds them server data for a period
 * picked from a row of tabs. onCreate binds views, builds the tabs, creates the TradingModel and
 * then configures the WebView and loads the chart page. Each time a page finishes loading, and
 * each time a tab is selected, getData asks the model for data using the shared type field and
 * passes the result to the page's JavaScript query function. The type field is the only state
 * linking tab selection to the request parameters.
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
import com.garnevia.zhmanager.bean.BuyingBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.TradingModel;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class TradingActivity extends BaseActivity {

    private Activity activity;

    private TradingModel tradingModel;
    private String baseUrl;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;

    /**
     * Tab labels in display order (7 days, 30 days, half year, one year, all); initTab's listener
     * maps index i to type i + 1.
     */
    public String[] tabs = new String[]{"7天", "30天", "半年", "一年", "全部"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Injection must come before any use of the annotated fields below, which stay null until
        // then.
        ButterKnife.inject(TradingActivity.this);
        tvTitleMiddleText.setText("电商交易");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = TradingActivity.this;
        // initTab runs before tradingModel exists; this works because its listener is attached
        // only after the tabs are added, so the first tab's automatic selection does not reach
        // getData.
        initTab();
        baseUrl = "http://api.example:82/api/";
        tradingModel = new TradingModel();
        intWebView();
    }

    private void intWebView() {
        WebSettings webSettings = web.getSettings();
        if (webSettings != null) {
            //是否支持JavaScript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            //设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            //关闭应用缓存
            webSettings.setAppCacheEnabled(false);
            //不保存密码
            webSettings.setSavePassword(false);
            //设置支持缩放
            webSettings.setSupportZoom(true);
            //设置用户代理
            webSettings.setUserAgentString("");
            //设置是否支持获取或移动文件系统
            webSettings.setAllowFileAccess(true);
            //设置是否允许通过file域加载脚本
            webSettings.setAllowFileAccessFromFileURLs(false);
            //是否允许file域脚本访问任意来源
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Every link the page follows is loaded in this same WebView, and every finished load
            // triggers a fresh data request.
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels the load instead of proceeding.
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    LogUtil.e("请求数据开始啦");
                    getData();
                }
            });

            // Routes the page's console output to the debug log; returning true marks the message
            // as handled.
            web.setWebChromeClient(new WebChromeClient() {
                // 控制台
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    LogUtil.d("浏览器Log-----" + consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                    );
                    return true;
                }

            });

            web.loadUrl(Constants.ChartBaseUrl + "ECommerceChartScene");
        }
    }

    /**
     * Period code sent as the request's type parameter, from 1 to 5; it starts at 1, matching the
     * first tab.
     */
    private int type = 1;

    /**
     * Shows a progress dialog, requests data for the current type, and closes the dialog on every
     * outcome: completion, error, or a delivered result.
     */
    private void getData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        tradingModel.getTradingData(new Subscriber<BuyingBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(BuyingBean buyingBean) {
                UIUtils.closeProgressDialog();
                // Code 0 means success: the data object is serialized back to JSON text and handed
                // to the page; any other code shows the server's message as a toast.
                if (buyingBean.getCode() == 0) {
                    BuyingBean.DataBean data = buyingBean.getData();
                    Gson gson = new Gson();
                    String mData = gson.toJson(data);
                    LogUtil.e("json数据=" + mData);
                    if (web != null) {
                        // JSONObject.quote wraps the JSON in a quoted, escaped string literal, so
                        // query receives text, as in query("{...}"), not an object; the null
                        // callback discards the script's result.
                        web.evaluateJavascript("query(" + JSONObject.quote(mData) + ")", null);
                    }
                } else {
                    ToastUtils.showToast(activity, buyingBean.getMsg());
                }
            }
        }, baseUrl, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // type is sent as a string, for example "3" for the half-year tab.
                    jsonObject.put("type", type + "");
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

        // Reselecting the current tab does nothing; only a change of selection refetches.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each position sets type to position + 1 before fetching; for example tapping the
                // fourth tab (position 3) requests type 4.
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
     * Starts this screen from the given activity.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, TradingActivity.class);
        activity.startActivity(intent);
    }
}
