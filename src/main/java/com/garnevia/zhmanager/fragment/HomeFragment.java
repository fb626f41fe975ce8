/*
 * Builds the home screen: a weather panel, a chart page in an X5 WebView, icon shortcuts to other
 * screens and two popup menus. onCreateView binds the views, starts the weather request and loads
 * the chart page. Each finished page load starts four data requests on the shared MainPagerModel.
 * Their JSON replies are pushed into the page's query function, and the page calls back through
 * the jsObj bridge to open detail screens. Replies that arrive after onDestroyView has reset the
 * injected views are dropped through null checks. The info popup leads to settings, road status,
 * logout, or a confirm popup that posts a location-tagged alarm event.
 */
package com.garnevia.zhmanager.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.zhmanager.PassengerFlow;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.WeatherActivity;
import com.garnevia.zhmanager.bean.AlarmEventResponse;
import com.garnevia.zhmanager.bean.MainPagerBean;
import com.garnevia.zhmanager.bean.MainPagerBean2;
import com.garnevia.zhmanager.bean.WeatherBean;
import com.garnevia.zhmanager.info.CarActivity;
import com.garnevia.zhmanager.info.ComplaintActivity;
import com.garnevia.zhmanager.info.ConsensusSentimentsActivity;
import com.garnevia.zhmanager.info.MseeageActivity;
import com.garnevia.zhmanager.info.TourActivity;
import com.garnevia.zhmanager.info.TradingActivity;
import com.garnevia.zhmanager.login.LoginActivity;
import com.garnevia.zhmanager.map.RoadLocationActivity;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.MainPagerModel;
import com.garnevia.zhmanager.set.SettingActivity;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LocationUtils;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.PermissionUtil;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.video.VideoListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 首页fragment
 */

public class HomeFragment extends Fragment {

    @InjectView(R.id.webView)
    WebView webView;
    /**
     * Created in onCreateView and used by the weather, chart and alarm requests, so it must exist
     * before any of them runs.
     */
    private MainPagerModel mainPagerModel;
    /**
     * Written by getDara1, getDara2 and getDara3. Only getData4's parameter builder reads it;
     * getDataForParams shadows it with its own parameter.
     */
    private String chartType;

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent. It is bound straight away, because every line
        // below, and the two methods called, read the injected fields.
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.inject(this, view);
        mainPagerModel = new MainPagerModel();
        // ll_weather is not in the @OnClick id list, so its click is wired here and opens the
        // weather screen.
        llWeather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                WeatherActivity.show(getContext());
            }
        });
        // getWeather needs mainPagerModel from the line above. initWebView needs the webView bound
        // by inject.
        getWeather();
        initWebView();
        return view;
    }

    /**
     * Asks the model for weather for one fixed city. A reply with code 0 fills the weather panel,
     * any other code shows the reply's message as a toast, and a failure is only logged.
     */
    private void getWeather(){
        String url = "http://api.smartcity.example:82/api/";
        mainPagerModel.getMWeather(new Subscriber<WeatherBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                LogUtil.e("请求消息失败,="+e.getMessage());
            }

            @Override
            public void onNext(WeatherBean weatherBean) {

                if(weatherBean.getCode()==0){
                    WeatherBean.DataBeanX data = weatherBean.getData();
                    // The views are null once onDestroyView has run, so a late reply is dropped.
                    if(tvTemperature!=null){
                        setWeather(data);
                    }
                }else {
                    ToastUtils.showToast(getActivity(),weatherBean.getMsg());
                }
            }
        },new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The city is a fixed value, so every request asks for the same place.
                    jsonObject.put("city","庄河市");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },url);
    }

    /**
     * Fills the weather panel from the first forecast entry. Example: wendu 18 with type "多云"
     * shows "18℃" and icons[1], which is icon_tq_2, while the comfort line shows the quality
     * value.
     */
    private void setWeather(WeatherBean.DataBeanX data) {
        WeatherBean.DataBeanX.DataBean dataBean = data.getData();
        // Requires at least one forecast entry, because index 0 is read without a check.
        WeatherBean.DataBeanX.DataBean.ForecastBean forecastBean = data.getData().getForecast().get(0);
        String temp = dataBean.getWendu()+"℃";
        String weatcher  = forecastBean.getType();
        String level = dataBean.getQuality();

        // Linear search over the parallel arrays. On the first exact match it sets the icon with
        // the same index and stops. With no match, the icon keeps whatever it showed before.
        for (int i = 0; i < weathers.length; i++) {
            String s = weathers[i];
            if(TextUtils.equals(weatcher,s)){
                ivWeatherIcon.setImageResource(icons[i]);
                break;
            }
        }
        tvTemperature.setText(temp);
        tvWeatherComfort.setText(level);
    }

    /**
     * Configures the WebView and loads the chart scene. Everything is skipped when getSettings
     * returns null, so in that case no client, no bridge and no page are set up.
     */
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            //支持js
            webSettings.setJavaScriptEnabled(true);
            //使用JS的线程作用的DOM的Storage
            webSettings.setDomStorageEnabled(true);
            //开启 database storage API 功能
            webSettings.setDatabaseEnabled(true);

            //根据加载内容使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAppCacheEnabled(false);

            //不支持存密码
            webSettings.setSavePassword(false);
            //设置可以支持缩放
            webSettings.setSupportZoom(true);
            //设置UA
            webSettings.setUserAgentString("");

            //设置允许访问文件数据
            webSettings.setAllowFileAccess(true);
            // File access is allowed, but scripts in file URLs may not read other files or other
            // origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // The client keeps navigation in this view, refuses pages with certificate errors and
            // starts data loading when a page finishes.
            webView.setWebViewClient(new WebViewClient() {

                /**
                 * 在当前webView内加载链接
                 * @param webView
                 * @param url
                 * @return
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Every link is loaded into this same WebView, and true tells the WebView the
                    // load has been handled here.
                    webView.loadUrl(url);
                    return true;
                }

                /**
                 * https证书错误时取消加载
                 * @param webView
                 * @param sslErrorHandler
                 * @param sslError
                 */
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels the load. No page is shown for a host whose
                    // certificate does not validate.
                    sslErrorHandler.cancel();
                }

                /**
                 * 增加页面加载完毕的回调
                 * @param webView
                 * @param s
                 */
                @Override
                public void onPageFinished(WebView webView, String s) {
                    // The data is sent only after a load finishes, so the page's query function
                    // exists when the replies are pushed. This runs for every finished load, links
                    // included, and each run starts all four requests again.
                    super.onPageFinished(webView, s);
                    //在这里兼容处理图表加载发送和接受json数据的问题
                    getDara1();
                    getDara2();
                    getDara3();
                    getData4();
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                /**
                 * 将浏览器控制台日志输出到Log
                 * @param consoleMessage
                 * @return
                 */
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    LogUtil.d("浏览器Log-----"+consoleMessage.message()+ " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId());
                    // Returning true marks the message as handled after it has been copied to
                    // LogUtil.
                    return true;
                }
            });

            //注册供JS调用的Java对象
            JsInterface jsInterface = new JsInterface();
            // The page reaches the public methods of JsInterface as window.jsObj, for example
            // jsObj.tourClick().
            webView.addJavascriptInterface(jsInterface,"jsObj");
            webView.loadUrl(Constants.ChartBaseUrl + "AppMainScene");
        }

    }


    /**
     * getDara1, getDara2 and getDara3 each store one chart type in the field and request its data.
     * Their replies are separate requests, so they can reach the page in any order.
     */
    private void getDara1() {
        chartType = "BigData_TouristData";
        getDataForParams(chartType);
    }

    private void getDara2(){
        chartType = "BigData_CarData";
        getDataForParams(chartType);
    }
    private void getDara3(){
        chartType = "BigData_Opinion";
        getDataForParams(chartType);
    }

    /**
     * Fetches the data for one chart type and hands it to the page's query function. The final
     * parameter shadows the field, so each reply and each request body keeps its own type even
     * after the field has been overwritten.
     */
    public void getDataForParams(final String chartType) {
        mainPagerModel.getMainPagerData(new Subscriber<MainPagerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败,=" + e);
            }

            @Override
            public void onNext(MainPagerBean mainPagerBean) {
                // Only rspCode "1" counts as success. This endpoint uses a different success rule
                // from the weather and getData4 replies, which check for code 0.
                if (mainPagerBean.getRspCode().equals("1")) {
                    MainPagerBean.DataBean data = mainPagerBean.getData();
                    Gson gson = new Gson();
                    String mData = gson.toJson(data);
                    // The page receives the data and the chart type as one string split by "@".
                    // Example: data {"a":1} for BigData_CarData becomes {"a":1}@BigData_CarData.
                    String sData = mData+"@"+chartType;
                    LogUtil.d("json数据="+sData);
                    if(webView!=null){
                        // JSONObject.quote turns the string into a quoted, escaped JavaScript
                        // string literal, so quotes inside the JSON cannot end the call early. The
                        // null check drops replies that arrive after ButterKnife.reset.
                        webView.evaluateJavascript("javascript:query(" + JSONObject.quote(sData) + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtil.d("js返回的结果="+s);
                            }
                        });
                    }

                } else {
                    LogUtil.e("请求消息失败,=" + mainPagerBean.getRspMsg());
                    ToastUtils.showToast(getActivity(),"请求消息失败,=" + mainPagerBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {

                try {
                    jsonObject.put("ChartType", chartType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the order and complaint data from a separate endpoint through a new local model,
     * and sends it to the same query function. Here a failure shows a toast as well as a log line.
     */
    public void getData4() {
        String url = "http://api.smartcity.example:82/api/";
        MainPagerModel mainPagerModel = new MainPagerModel();
        mainPagerModel.getMainPagerData2(new Subscriber<MainPagerBean2>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败,=" + e);
                ToastUtils.showToast(getActivity(),"请求消息失败,=" + e);
            }

            @Override
            public void onNext(MainPagerBean2 mainPagerBean2) {
                // This reply counts as successful only with code 0.
                if (mainPagerBean2.getCode() ==0) {
                    MainPagerBean2.DataBean data = mainPagerBean2.getData();
                    Gson gson = new Gson();
                    String mData = gson.toJson(data);
                    // The fixed tag "order And Complaint" after the "@" tells the page which chart
                    // this data is for.
                    String sData = mData+"@order And Complaint";
                    LogUtil.e("json数据="+sData);
                    if(webView!=null){
                        webView.evaluateJavascript("javascript:query(" + JSONObject.quote(sData) + ")", null);
                    }
                } else {
                    LogUtil.e("请求消息失败,=" + mainPagerBean2.getMsg());
                    ToastUtils.showToast(getActivity(),"请求消息失败,=" + mainPagerBean2.getMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // This reads the field, not a parameter. After the onPageFinished sequence it
                    // holds the value last written by getDara3.
                    jsonObject.put("ChartType", chartType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, url);
    }


    /**
     * Bridge object for the chart page. Each click method opens the matching detail screen with
     * the current activity.
     */
    private class JsInterface{

        /**
         *  旅游客源数据
         */
        @JavascriptInterface
        public void tourClick(){
            TourActivity.show(getActivity());
        }

        /**
         * 车辆数据
         */
        @JavascriptInterface
        public void mCarClick(){
            CarActivity.show(getActivity());
        }

        /**
         * 订单数据
         */
        @JavascriptInterface
        public void OrderClick(){
            TradingActivity.show(getActivity());
        }

        /**
         * 投诉数据
         */
        @JavascriptInterface
        public void ComplaintClick(){
            ComplaintActivity.show(getActivity());
        }

        /**
         * 舆情数据
         */
        @JavascriptInterface
        public void ConsensusClick(){
            ConsensusSentimentsActivity.show(getActivity());
        }

        /**
         * H5调用本地Java代码并传值
         * @param param
         */
        @JavascriptInterface
        public void HtmlcallJava2(String param){
            // Only logs the value passed in from the page.
            LogUtil.d("param="+param);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the page, its scripts and the jsObj bridge along with the view.
        webView.destroy();
        // destroy must run before reset, because reset sets webView to null. Clearing the fields
        // is what stops late replies from touching dead views.
        ButterKnife.reset(this);
    }

    /**
     * Shared handler for the five ids that ViewInjector wires. Each case opens a screen, except
     * iv_info, which shows the menu popup.
     */
    @OnClick({R.id.iv_msg,R.id.iv_video,R.id.iv_info,R.id.iv_map,R.id.ll_passenger_flow})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_msg:
                MseeageActivity.show(getActivity());
                break;
            case R.id.iv_video:
                VideoListActivity.show(getActivity());
                break;
            case R.id.iv_info:
                // The popup is inflated and configured once, on the first click. Later clicks show
                // the same instance again, so the listeners set in showPop are attached only once.
                if(mPopupWindow==null){
                    View mView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop, null);
                    mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    showPop(mPopupWindow,mView);
                    // Shown below the icon, shifted by 10 pixels in both directions.
                    mPopupWindow.showAsDropDown(view,10,10);
                }else {
                    mPopupWindow.showAsDropDown(view,10,10);
                }
                break;
            case R.id.iv_map:
                RoadLocationActivity.show(getActivity());
                break;
            case R.id.ll_passenger_flow:
                PassengerFlow.show(getContext());
                break;
        }
    }

    /**
     * Hold the lazily created menu popup and police confirm popup, so they live as long as the
     * fragment.
     */
    private PopupWindow mPopupWindow,mPopupWindow1;
    /**
     * Weather type names. Each entry must stay at the same index as its icon in icons; both arrays
     * have 33 entries.
     */
    String[] weathers = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹",
            "雨夹雪", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪",
            "大雪", "暴雪", "雾", "冻雨", "沙尘暴", "小雨转中雨", "中雨转大雨", "大雨转暴雨", "暴雨转大暴雨",
            "大暴雨转特大暴雨", "小雪转中雪", "中雪转大雪", "大雪转暴雪", "浮尘", "扬沙", "强沙尘", "霾"};

    /**
     * Icon for each weather name at the same index. Adding a weather type means adding its icon at
     * the same position.
     */
    int[] icons = {R.mipmap.icon_tq_1, R.mipmap.icon_tq_2, R.mipmap.icon_tq_3, R.mipmap.icon_tq_4, R.mipmap.icon_tq_5,
            R.mipmap.icon_tq_6, R.mipmap.icon_tq_7, R.mipmap.icon_tq_8, R.mipmap.icon_tq_9, R.mipmap.icon_tq_10, R.mipmap.icon_tq_11,
            R.mipmap.icon_tq_12, R.mipmap.icon_tq_13, R.mipmap.icon_tq_14, R.mipmap.icon_tq_15, R.mipmap.icon_tq_16, R.mipmap.icon_tq_17,
            R.mipmap.icon_tq_18, R.mipmap.icon_tq_19, R.mipmap.icon_tq_20, R.mipmap.icon_tq_21, R.mipmap.icon_tq_22, R.mipmap.icon_tq_23,
            R.mipmap.icon_tq_24, R.mipmap.icon_tq_25, R.mipmap.icon_tq_26, R.mipmap.icon_tq_27, R.mipmap.icon_tq_28, R.mipmap.icon_tq_29,
            R.mipmap.icon_tq_30, R.mipmap.icon_tq_31, R.mipmap.icon_tq_32, R.mipmap.icon_tq_33};

    /**
     * Bound by ViewInjector and set back to null by its reset.
     */
    @InjectView(R.id.iv_weather_icon)
    ImageView ivWeatherIcon;
    @InjectView(R.id.tv_temperature)
    TextView tvTemperature;
    @InjectView(R.id.tv_weather_comfort)
    TextView tvWeatherComfort;
    @InjectView(R.id.ll_weather)
    LinearLayout llWeather;

    /**
     * Configures the menu popup and wires its four entries. Each entry dismisses the popup as part
     * of its action.
     */
    private void showPop(final PopupWindow mPopupWindow, View mView) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // Any touch that reaches the content root closes a popup that is showing. Returning false
        // leaves the event unconsumed.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
        LinearLayout ll_set = mView.findViewById(R.id.ll_set);
        LinearLayout ll_call_police = mView.findViewById(R.id.ll_call_police);
        LinearLayout ll_road_condition = mView.findViewById(R.id.ll_road_condition);
        LinearLayout ll_exit = mView.findViewById(R.id.ll_exit);
        ll_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.show(getActivity());
                mPopupWindow.dismiss();
            }
        });
        ll_call_police.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The police popup is shown only when the location permission callback reports
                // True. Otherwise a toast asks the user to allow location.
                PermissionUtil.verifyLocationPermissions(getActivity(), new PermissionUtil.Callback() {
                    @Override
                    public void True() {
                        policePop();
                    }

                    @Override
                    public void False() {
                        ToastUtils.showToast(getContext(),"请先授权定位");
                    }
                });
                // The menu closes right after the permission request is made, whichever callback
                // runs.
                mPopupWindow.dismiss();
            }
        });
        ll_road_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             RoadLocationActivity.show(getActivity());
                mPopupWindow.dismiss();
            }
        });
        // Logout closes the menu, finishes the hosting activity, clears the isLogin flag and opens
        // the login screen.
        ll_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                getActivity().finish();
                SharedPreferencesUtils.setParam(getContext(),"isLogin",false);
                LoginActivity.show(getContext());
            }
        });
    }

    /**
     * Builds a full-screen confirm popup the first time, then shows the same instance centred over
     * the activity's window. Cancel closes it, and Confirm sends the alarm and then closes it.
     */
    private void policePop() {
        if(mPopupWindow1==null){
            View mView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_police, null);
            mPopupWindow1 = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow1.setOutsideTouchable(false);
            mPopupWindow1.setFocusable(true);
            mView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
                        mPopupWindow1.dismiss();
                    }
                    return false;
                }
            });
            View cancel_tv = mView.findViewById(R.id.tv_cancel);
            View confirm_tv = mView.findViewById(R.id.tv_confirm);
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow1.dismiss();
                }
            });
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   sendAlarmMsg();
                    mPopupWindow1.dismiss();
                }
            });
            mPopupWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }else {
            mPopupWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Posts one alarm event. The parameters are read inside setParams, so the user name, the time
     * and the position are those current when the model calls it.
     */
    private void sendAlarmMsg() {

        BaseModel.getParams getParams = new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {

                // Falls back to the default given here when no user name is stored. The same value
                // fills userId, Id, Creater and Modifier.
                String userName = (String) SharedPreferencesUtils.getParam(getContext(), "UserName", "");

                // Year-month-day with 24-hour time, down to seconds, in the device's default time
                // zone.
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

                LocationUtils instance = LocationUtils.getInstance();

                double lat = instance.getLat();

                double lon = instance.getLon();

                try {
                    jsonObject.put("userId",userName);
                    jsonObject.put("Id",userName);
                    jsonObject.put("EventTime",formatter.format(new Date()));
                    jsonObject.put("EventStatus",1);
                    jsonObject.put("EventModel",1);
                    jsonObject.put("EventType","游客安全");
                    jsonObject.put("EventLevel","2级");
                    // Latitude goes into PositionX and longitude into PositionY, both from the
                    // LocationUtils singleton.
                    jsonObject.put("PositionX",lat);
                    jsonObject.put("PositionY",lon);
                    jsonObject.put("Description","游客安全警报");
                    jsonObject.put("Creater",userName);
                    jsonObject.put("Modifier",userName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
       mainPagerModel.sendAlarmMsg(new Subscriber<AlarmEventResponse>() {
           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
               // Any request failure shows a failure toast.
               ToastUtils.showToast(getContext(),"上报失败");
           }

           @Override
           public void onNext(AlarmEventResponse alarmEventResponse) {
                // Only rspCode "1" shows the success toast. Any other code shows nothing.
                if("1".equals(alarmEventResponse.getRspCode())){
                    ToastUtils.showToast(getContext(),"上报成功");
                }
           }
       },getParams);
    }


}
