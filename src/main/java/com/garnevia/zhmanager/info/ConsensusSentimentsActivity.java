/*
 * Shows the public-opinion screen, where a tab bar picks a time range and a WebView page draws the
 * charts. After the page finishes loading, and again on each tab change, the activity sends three
 * line-chart requests through CarModel and one bar-chart request through TourModel. Each uses the
 * current DataType. Each successful reply is turned into JSON, tagged with '@' and a chart key,
 * and passed to the page's query function through a javascript: URL. The page can call back
 * through the jsObj bridge to open EarlyWarningActivity. DataType is shared state that must be set
 * before the requests are made, because their params callbacks read it.
 */
package com.garnevia.zhmanager.info;

import android.app.Activity;
import android.content.Intent;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.webkit.JavascriptInterface;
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
import com.garnevia.zhmanager.bean.CarChartBean;
import com.garnevia.zhmanager.bean.TourChartBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.CarModel;
import com.garnevia.zhmanager.model.TourModel;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ConsensusSentimentsActivity extends BaseActivity {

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
     * Tab labels in display order; index i here must match case i in initTab's switch, which maps
     * positions 0..4 to Week, Month, HalfYear, Year and All.
     */
    public String[] tabs = {"7天", "30天", "半年", "一年", "全部"};//TabLayout 标签



    /**
     * Time range sent as DataType with every chart request. It starts at Week so the first load
     * after the page finishes matches the first tab, and each tab selection overwrites it before
     * re-requesting.
     */
    private String DataType = "Week";
    /**
     * Chart keys: each is sent as ChartType and also appended after '@' to the data passed to the
     * page, so the page can tell which line chart a reply belongs to.
     */
    private final String Opinion = "BigData_Opinion";
    private final String OpinionWarn = "BigData_OpinionWarn";
    private final String EmothionTrend = "Opinion_EmothionTrend";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("舆情");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);

        activity = this;
        // Tabs are built before the page loads, but the first data request waits for
        // onPageFinished rather than a tab event.
        initTab();//初始化 TabLayout
        initWeb();
    }



    /**
     * Configures the WebView, installs its clients and the jsObj bridge, then starts loading the
     * chart page; if getSettings returns null nothing is loaded at all.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAppCacheEnabled(false);
            webSettings.setSavePassword(false);
            webSettings.setSupportZoom(true);
            webSettings.setUserAgentString("");
            webSettings.setAllowFileAccess(true);
            // Local file access stays on, but pages loaded from file URLs cannot read other files
            // or reach other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                // Any certificate error cancels the load, so a page with an invalid certificate is
                // not shown.
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    LogUtil.e("请求数据开始啦");
                    ChartData(Opinion);//初始化折线图数据
                    ChartData(OpinionWarn);//初始化折线图数据
                    ChartData(EmothionTrend);//初始化折线图数据
                    BarChartData();//初始化柱状图数据
                }
            });
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    LogUtil.d("浏览器Log-----" + consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId());
                    return true;
                }
            });
            JsInterface jsInterface = new JsInterface();

            // Exposes jsInterface to page scripts as jsObj; only methods annotated
            // @JavascriptInterface, here tourClick, are callable from the page.
            web.addJavascriptInterface(jsInterface, "jsObj");
            // The chart page is ConsensusSentimentsScene under Constants.ChartBaseUrl; its
            // onPageFinished fires the first round of four requests.
            web.loadUrl(Constants.ChartBaseUrl + "ConsensusSentimentsScene");
        }
    }
    /**
     * Requests one line chart's series for the current DataType and pushes it into the page. The
     * parameter shadows the field of the same name, so here Opinion is whichever key the caller
     * passed (Opinion, OpinionWarn or EmothionTrend), used both as ChartType and as the '@' tag.
     */
    private void ChartData(final String Opinion) {
        UIUtils.showProgressDialog(activity, "数据加载中");
        CarModel carModel = new CarModel();
        carModel.carLineChartData(new Subscriber<CarChartBean>() {
            // Every terminal path (completed, error, next) closes the progress dialog, so it does
            // not stay up after a reply or a failure.
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failure only closes the dialog: no toast is shown and nothing is sent to the
                // page.
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(CarChartBean carChartBean) {
                UIUtils.closeProgressDialog();
                // On an accepted code the list is serialised with Gson and suffixed with the key,
                // e.g. a list [{...}] for BigData_Opinion becomes '[{...}]@BigData_Opinion';
                // otherwise the server's message is shown as a toast.
                boolean ok = ResponseUtil.isOk(carChartBean.getRspCode());
                if (ok) {
                    List<CarChartBean.DataBean> data = carChartBean.getData();
                    Gson gson = new Gson();
                    String dates = gson.toJson(data);
                    String newData = dates+"@"+Opinion;
                    LogUtil.e("json数据=" + newData);
                    web.loadUrl(queryUrl(newData));

                } else {
                    ToastUtils.showToast(activity, carChartBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                // A JSONException while filling the request fields is only printed, not rethrown.
                try {
                    jsonObject.put("ChartType", Opinion);
                    jsonObject.put("DataType", DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void BarChartData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        TourModel tourModel = new TourModel();
        tourModel.getTourChartData(new Subscriber<TourChartBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(TourChartBean tourChartBean) {
                UIUtils.closeProgressDialog();
                boolean ok = ResponseUtil.isOk(tourChartBean.getRspCode());
                if (ok) {
                    List<TourChartBean.DataBean> data = tourChartBean.getData();
                    Gson gson = new Gson();
                    String dates = gson.toJson(data);
                    String newData = dates+"@OpinionCatchSource";
                    LogUtil.e("json数据=" + newData);
                    web.loadUrl(queryUrl(newData));
                } else {
                    ToastUtils.showToast(activity, tourChartBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ConfigKey", "OpinionCatchSource");
                    jsonObject.put("DataType", DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a javascript: URL that calls query with data as a single-quoted string literal.
     * Backslashes are doubled first so the ones added by later replacements are not doubled again.
     * Quotes, CR, LF and U+2028/U+2029, which would end or break the literal, are escaped. %
     * becomes %25 so percent-decoding of the URL leaves the text intact; e.g. it's 50% becomes
     * javascript:query('it\'s 50%25').
     */
    private static String queryUrl(String data) {
        String literal = data.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
                .replace("%", "%25");
        return "javascript:query('" + literal + "')";
    }

    /**
     * Bridge object for the page; tourClick lets a click inside the page open the early-warning
     * list.
     */
    private class JsInterface {
        @JavascriptInterface
        public void tourClick() {
            EarlyWarningActivity.show(activity);
        }
    }

    /**
     * Adds one tab per label, then listens for selection. The listener is attached after the tabs
     * are added, so the automatic selection of the first tab does not trigger a load; that first
     * load comes from onPageFinished.
     */
    private void  initTab(){//初始化 TabLayout

        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case sets DataType first and then re-requests all four charts, so every
                // request carries the new range; e.g. position 2 sends DataType HalfYear.
                switch (tab.getPosition()){
                    case 0:
                        DataType = "Week";
                        ChartData(Opinion);//初始化折线图数据
                        ChartData(OpinionWarn);//初始化折线图数据
                        ChartData(EmothionTrend);//初始化折线图数据
                        BarChartData();//初始化柱状图数据
                        break;
                    case 1:
                        DataType = "Month";
                        ChartData(Opinion);//初始化折线图数据
                        ChartData(OpinionWarn);//初始化折线图数据
                        ChartData(EmothionTrend);//初始化折线图数据
                        BarChartData();//初始化柱状图数据
                        break;
                    case 2:
                        DataType = "HalfYear";
                        ChartData(Opinion);//初始化折线图数据
                        ChartData(OpinionWarn);//初始化折线图数据
                        ChartData(EmothionTrend);//初始化折线图数据
                        BarChartData();//初始化柱状图数据
                        break;
                    case 3:
                        DataType = "Year";
                        ChartData(Opinion);//初始化折线图数据
                        ChartData(OpinionWarn);//初始化折线图数据
                        ChartData(EmothionTrend);//初始化折线图数据
                        BarChartData();//初始化柱状图数据
                        break;
                    case 4:
                        DataType = "All";
                        ChartData(Opinion);//初始化折线图数据
                        ChartData(OpinionWarn);//初始化折线图数据
                        ChartData(EmothionTrend);//初始化折线图数据
                        BarChartData();//初始化柱状图数据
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
     * Starts this screen from the given activity; no extras are passed.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ConsensusSentimentsActivity.class);
        activity.startActivity(intent);
    }
}
