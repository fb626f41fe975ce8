/*
 * Shows vehicle charts in an embedded Tencent X5 WebView and fills them with two server datasets.
 * onCreate builds the five period tabs and then loads the chart page. When the page finishes
 * loading, LineChartData and BarChartData each fetch one dataset and pass it to the page's
 * JavaScript query function as a JSON string ending in "@" plus a key. DataType is shared state:
 * choosing a tab sets it and re-runs both fetches, and both read it when they build their request
 * parameters. The views must be injected before initTab and initWeb run.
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

public class CarActivity extends BaseActivity {

    /**
     * The label order must match the switch in initTab, where index 0 maps to "Week" and index 4
     * to "All".
     */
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
     * This is the period sent with both requests. It starts at "Week", the first tab's period,
     * because the first load comes from the page finishing, not from a tab being selected.
     */
    private String DataType="Week";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Injection must follow setContentView, because it finds views in the inflated layout;
        // until it runs, every view field is null.
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("车辆");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        // The activity is kept in a field so the anonymous callbacks can pass it to the progress
        // dialog and toast helpers.
        activity=this;
        // initTab adds the tabs before the listener, so the automatic selection of the first tab
        // happens while no listener is attached and sends no request.
        initTab();
        initWeb();
    }

    /**
     * Sets up the WebView, installs its clients and loads the chart page. If getSettings returns
     * null, all of this is skipped, so no page loads and no data is ever fetched.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        if(webSettings!=null){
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

            // Links are loaded into this same WebView, and returning true marks the navigation as
            // handled here.
            web.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);//如果不需要其他对点击链接事件的处理返回true，否则返回false
                    return true;
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }

                // Every finished page load starts both fetches, because the pushed data needs the
                // page's query function to exist; navigating to a link therefore fetches again.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtil.e("请求数据开始啦");
                    LineChartData();
                    BarChartData();
                }
            });

            web.setWebChromeClient(new WebChromeClient(){
                // Page console output is routed to LogUtil.d with its line and source, and
                // returning true marks the message as handled.
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // 获取浏览器的Log
                    LogUtil.d("浏览器Log-----"+consoleMessage.message()+" -- From line "
                            +consoleMessage.lineNumber()+" of "
                            +consoleMessage.sourceId() );
                    return true;
                }

            });

            // The page address is Constants.ChartBaseUrl plus a scene name. The data arrives
            // later, through query.
            web.loadUrl(Constants.ChartBaseUrl+"CarChartScene");

        }
    }

    /**
     * Requests the line-chart data through CarModel with ChartType "BigData_CarData" and the
     * current DataType. On success it sends the list to the page; otherwise it shows the server's
     * message as a toast.
     */
    private void LineChartData() {
        // Every callback closes the dialog, so it goes away whether the request succeeds, fails or
        // completes.
        UIUtils.showProgressDialog(activity,"数据加载中");

        CarModel carModel = new CarModel();
        carModel.carLineChartData(new Subscriber<CarChartBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(CarChartBean carChartBean) {
                UIUtils.closeProgressDialog();
                // Success is judged only from the response code via ResponseUtil, not from whether
                // data is present.
                boolean isOk = ResponseUtil.isOk(carChartBean.getRspCode());
                if(isOk){
                    List<CarChartBean.DataBean> data = carChartBean.getData();
                    Gson gson = new Gson();
                    String dates = gson.toJson(data);
                    // The "@BigData_CarData" suffix is what tells this payload apart from
                    // BarChartData's "@CarSource" payload, since both go to the same query
                    // function. For a list [{...}] the string becomes "[{...}]@BigData_CarData".
                    String newData=dates+"@BigData_CarData";
                    LogUtil.e("json数据="+newData);
                    // gson.toJson on a String yields a quoted, escaped JavaScript string literal.
                    // The quotes inside the list JSON therefore cannot end the argument early,
                    // giving query("[{\"...\"}]@BigData_CarData").
                    web.loadUrl("javascript:query("+gson.toJson(newData)+")");
                }else {
                    ToastUtils.showToast(activity,carChartBean.getRspMsg());
                }

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ChartType","BigData_CarData");
                    // DataType is read when the parameters are built, so the value a tab set just
                    // before the call is the one sent.
                    jsonObject.put("DataType",DataType);
                } catch (JSONException e) {
                   e.printStackTrace();
                }
            }
        });

    }

    private void BarChartData() {
        UIUtils.showProgressDialog(activity,"数据加载中");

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
                boolean isOk = ResponseUtil.isOk(tourChartBean.getRspCode());
                if(isOk){
                    List<TourChartBean.DataBean> data = tourChartBean.getData();
                    Gson gson = new Gson();
                    String dates = gson.toJson(data);
                    // For a list [{...}] the string becomes "[{...}]@CarSource", which gson then
                    // wraps as a string literal for query.
                    String newData=dates+"@CarSource";
                    LogUtil.e("json数据="+newData);
                    web.loadUrl("javascript:query("+gson.toJson(newData)+")");
                }else {
                    ToastUtils.showToast(activity,tourChartBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ConfigKey","CarSource");
                    jsonObject.put("DataType",DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds one tab per label and maps each selected position to a DataType, then reloads both
     * charts. Unselect and reselect do nothing, so tapping the tab already chosen sends no
     * request.
     */
    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping "半年" gives position 2, which sets "HalfYear" and then runs
                // both fetches. A position outside 0–4 matches no case and does nothing.
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        DataType="Week";
                        LineChartData();
                        BarChartData();
                        break;
                    case 1:
                        DataType="Month";
                        LineChartData();
                        BarChartData();
                        break;
                    case 2:
                        DataType="HalfYear";
                        LineChartData();
                        BarChartData();
                        break;
                    case 3:
                        DataType="Year";
                        LineChartData();
                        BarChartData();
                        break;
                    case 4:
                        DataType="All";
                        LineChartData();
                        BarChartData();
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
     * Starts the screen from the given activity with no extras, so it always opens on the "Week"
     * period.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, CarActivity.class);
        activity.startActivity(intent);
    }
}
