/*
 * Shows tourist statistics as charts drawn by a web page loaded from Constants.ChartBaseUrl +
 * "TourScene"; the Java side fetches the data and pushes it into the page. Each time a page
 * finishes loading, five requests run: four distributions (age, education, source province, scenic
 * area) through getData and one line chart through getDataForLineChart. Each response is turned
 * into JSON with Gson, suffixed with "@" and its key, and handed to the page's JavaScript query
 * function. The tab bar picks the period: selecting a tab rewrites the shared key fields and
 * AgeDataType and reruns all five loads, which read those fields when called.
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
import com.garnevia.zhmanager.bean.GetAppDuringChartDataListBean;
import com.garnevia.zhmanager.bean.TourChartBean;
import com.garnevia.zhmanager.model.BaseModel;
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

/**
 * 游客
 */
public class TourActivity extends BaseActivity {
    Activity activity;

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;

    /**
     * Tab labels; a tab's position is the case number in the onTabSelected switch, so reordering
     * labels changes which period each label loads.
     */
    public String[] tabs = {"7天", "30天", "半年", "一年","全部"};

    private TourModel tourModel;
    /**
     * The initial key values match tab 0 (the week period) and are what the first loads from
     * onPageFinished send.
     */
    private String AgeConfigKey = "TouristAgeRangeWeek";
    /**
     * Sent as "DataType" by all five loads, not only the age one, so it sets the period for every
     * chart.
     */
    private String AgeDataType = "Week";
    private String EduConfigKey = "TouristEducationWeek"; // 游客学历分布
    private String SourceConfigKey = "TouristAreaProvinceWeek"; // 来源地分布
    private String ScenConfigKey = "TouristAreaScenicWeek"; // 景区分布
    /**
     * Key of the line chart; no tab changes it, so only DataType varies its request.
     */
    private String ChartType = "BigData_TouristData"; // 曲线数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("游客");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);// 标题栏返回处理逻辑
        activity = this;
        tourModel = new TourModel();

        // Tabs are added before the web page starts loading; the listener is attached after the
        // tabs exist, so building the tab bar starts no requests and the first data comes from
        // onPageFinished.
        initTab();
        initWeb();
    }

    /**
     * Configures the WebView, attaches the clients that react to page loads, then loads the chart
     * page; without settings nothing is set up or loaded.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        if (webSettings != null) {

            // JavaScript must be on, since every chart update is delivered as a
            // "javascript:query(...)" URL.
            webSettings.setJavaScriptEnabled(true); //设置js可用

            webSettings.setDomStorageEnabled(true);//设置是否开启DOM存储 API 权限 如果h5页面需要DOM存储的功能使用该方法
            webSettings.setDatabaseEnabled(true);//设置是否开启数据库存储API 权限 如果h5页面需要DB存储的功能使用该方法

            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //使用默认策略
            webSettings.setAppCacheEnabled(false);//WebView是否使用缓存
            webSettings.setSavePassword(false);

            webSettings.setSupportZoom(true);//是否支持缩放
            webSettings.setUserAgentString("");//UA 设置
            webSettings.setAllowFileAccess(true);//是否允许访问文件
            webSettings.setAllowFileAccessFromFileURLs(false);//设置是否允许通过file url加载的Javascript读取其他的本地文件
            webSettings.setAllowUniversalAccessFromFileURLs(false);// 设置是否允许通过file url加载的Javascript访问任意来源
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    webView.loadUrl(s);
                    return true;
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Cancelling on any certificate error stops that page from loading, so its
                    // charts never appear.
                    sslErrorHandler.cancel();
                }
                @Override
                public void onPageFinished(WebView webView, String s) {
                    // The page's query function exists only once the page has loaded, so data
                    // requests start here; this runs for every finished page, including ones
                    // reached by links, and each one triggers all five requests again.
                    super.onPageFinished(webView, s);
                    LogUtil.e("请求数据开始啦");

                    loadAgeData();
                    loadEduData();
                    loadTourSource();
                    loadTourScen();
                    loadTourData();

                }

            });
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // 支持log
                    LogUtil.d("浏览器Log-----" + consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId());
                    // Page console output goes to LogUtil; returning true marks the message
                    // handled.
                    return true;
                }


            });

            web.loadUrl(Constants.ChartBaseUrl + "TourScene");
        }
    }

    /**
     * 加载年龄数据
     */
    private void loadAgeData() {
        // Reads AgeConfigKey and AgeDataType at call time, so it picks up whatever period the last
        // selected tab set.
        getData(AgeConfigKey,AgeDataType);
    }
    /**
     * 游客学历分布
     */
    private void loadEduData() {
        getData(EduConfigKey,AgeDataType);
    }
    /**
     * 来源地
     */
    private void loadTourSource() {
        getData(SourceConfigKey,AgeDataType);
    }
    /**
     * 景区
     */
    private void loadTourScen() {
        getData(ScenConfigKey,AgeDataType);
    }
    /**
     * 曲线数据
     */
    private void loadTourData() {
        getDataForLineChart(ChartType,AgeDataType);
    }
    /**
     * Requests one distribution chart and pushes it into the page. Responses reach the page in
     * whatever order they arrive, and the page tells them apart by the key after "@".
     */
    public void getData(final String ConfigKey,final String DataType) {
        UIUtils.showProgressDialog(activity,"数据加载中");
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
                // Closing happens in every callback; a failed request only closes the dialog and
                // leaves that chart unchanged.
                UIUtils.closeProgressDialog();
                boolean ok = ResponseUtil.isOk(tourChartBean.getRspCode());
                if(ok){
                    List<TourChartBean.DataBean> data = tourChartBean.getData();
                    Gson gson = new Gson();
                    String dates  = gson.toJson(data);
                    // For example, data [{...}] with key "TouristAgeRangeWeek" becomes
                    // "[{...}]@TouristAgeRangeWeek".
                    String newData = dates + "@" + ConfigKey;
                    LogUtil.e("json数据="+newData);
                    // The combined string is placed inside single quotes as the argument of the
                    // page's query function.
                    web.loadUrl("javascript:query('"+newData+"')");
                }else {
                    // On a non-OK code the server's message is shown and the page is not called.
                    ToastUtils.showToast(activity,tourChartBean.getRspMsg());
                }
            }
        },new BaseModel.getParams(){
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The key and period travel as "ConfigKey" and "DataType" in the request body
                    // built by TourModel.
                    jsonObject.put("ConfigKey",ConfigKey);
                    jsonObject.put("DataType",DataType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void getDataForLineChart(final String ConfigKey,final String DataType) {
        UIUtils.showProgressDialog(activity,"数据加载中");
        tourModel.getTourData(new Subscriber<GetAppDuringChartDataListBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(GetAppDuringChartDataListBean chartDataListBean) {
                UIUtils.closeProgressDialog();
                boolean ok = ResponseUtil.isOk(chartDataListBean.getRspCode());
                if(ok){
                    List<GetAppDuringChartDataListBean.DataBean> data = chartDataListBean.getData();
                    Gson gson = new Gson();
                    String dates  = gson.toJson(data);
                    String newData = dates + "@" + ConfigKey;
                    LogUtil.e("json数据="+newData);
                    web.loadUrl("javascript:query('"+newData+"')");
                }else {
                    ToastUtils.showToast(activity,chartDataListBean.getRspMsg());
                }
            }
        },new BaseModel.getParams(){
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ChartType",ConfigKey);
                    jsonObject.put("DataType",DataType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds one tab per label, then a listener that maps the selected position to a period and
     * reloads every chart.
     */
    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));


        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:// 七天
                        // For example, choosing "30天" (position 1) sets DataType to "Month" and
                        // every distribution key to its Month form, then all five charts reload
                        // with those values.
                        AgeDataType = "Week";
                        AgeConfigKey = "TouristAgeRangeWeek";
                        EduConfigKey = "TouristEducationWeek";
                        SourceConfigKey = "TouristAreaProvinceWeek";
                        ScenConfigKey = "TouristAreaScenicWeek"; // 景区分布

                        // The key fields are all assigned before these calls because each load
                        // reads them when it runs.
                        loadTourData();
                        loadAgeData();
                        loadEduData();
                        loadTourSource();
                        loadTourScen();

                        break;
                    case 1:// 30天
                        AgeDataType = "Month";
                        AgeConfigKey = "TouristAgeRangeMonth";
                        EduConfigKey = "TouristEducationMonth";
                        SourceConfigKey = "TouristAreaProvinceMonth";
                        ScenConfigKey = "TouristAreaScenicMonth"; // 景区分布

                        loadTourData();
                        loadAgeData();
                        loadEduData();
                        loadTourSource();
                        loadTourScen();

                        break;
                    case 2:// 半年
                        AgeDataType = "HalfYear";
                        AgeConfigKey = "TouristAgeRangeHalfYear";
                        EduConfigKey = "TouristEducationHalfYear";
                        SourceConfigKey = "TouristAreaProvinceHalfYear";
                        ScenConfigKey = "TouristAreaScenicHalfYear"; // 景区分布

                        loadTourData();
                        loadAgeData();
                        loadEduData();
                        loadTourSource();
                        loadTourScen();

                        break;
                    case 3:// 一年
                        AgeDataType = "Year";
                        AgeConfigKey = "TouristAgeRangeYear";
                        EduConfigKey = "TouristEducationYear";
                        SourceConfigKey = "TouristAreaProvinceYear";
                        ScenConfigKey = "TouristAreaScenicYear"; // 景区分布

                        loadTourData();
                        loadAgeData();
                        loadEduData();
                        loadTourSource();
                        loadTourScen();

                        break;
                    case 4:// 全部
                        AgeDataType = "All";
                        AgeConfigKey = "TouristAgeRangeAll";
                        EduConfigKey = "TouristEducationAll";
                        SourceConfigKey = "TouristAreaProvinceAll";
                        ScenConfigKey = "TouristAreaScenicAll"; // 景区分布

                        loadTourData();
                        loadAgeData();
                        loadEduData();
                        loadTourSource();
                        loadTourScen();

                        break;

                    // Unreachable with the five labels in tabs; an added label without its own
                    // case would select nothing and load nothing.
                    default:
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
     * 打开游客界面
     *
     * @param activity
     */
    public static void show(Activity activity) {
        // Needs no extras; the screen always opens on the week period.
        Intent intent = new Intent(activity, TourActivity.class);
        activity.startActivity(intent);
    }
}
