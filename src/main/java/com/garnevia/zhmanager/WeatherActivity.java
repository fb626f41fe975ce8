/*
 * Shows today's weather for a fixed city. onCreate inflates the layout, binds views through
 * ButterKnife, sets the title and back action, then loadData asks MainPagerModel for a
 * WeatherBean. A response with code 0 goes to setWeather, which fills seven text views from the
 * data block and the first forecast entry. Other codes show the response message as a toast, and
 * request errors are only logged. The views must be bound before loadData runs, because setWeather
 * writes to them.
 */
package com.garnevia.zhmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.bean.WeatherBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.model.MainPagerModel;
import com.garnevia.zhmanager.utils.DateUtil;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class WeatherActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.ll_right_text)
    LinearLayout llRightText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_temputure)
    TextView tvTemputure;
    @InjectView(R.id.tv_tianqi)
    TextView tvTianqi;
    @InjectView(R.id.tv_wind)
    TextView tvWind;
    @InjectView(R.id.tv_pm)
    TextView tvPm;
    @InjectView(R.id.tv_quantity)
    TextView tvQuantity;
    @InjectView(R.id.tv_shidu)
    TextView tvShidu;

    /**
     * Starts the activity from any context that can start activities. A non-activity context would
     * need FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, WeatherActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // Must follow setContentView so that the required view ids exist when ButterKnife looks
        // them up.
        ButterKnife.inject(this);

        tvTitleMiddleText.setText("今日天气");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created before loadData, which uses it straight away.
        mainPagerModel = new MainPagerModel();
        loadData();
        
    }

    private MainPagerModel mainPagerModel;

    private void loadData() {
        // The base URL is passed to the model with the request. The city parameter is added
        // separately through the getParams callback below.
        String url = "http://api.weather.example:82/api/";
        mainPagerModel.getMWeather(new Subscriber<WeatherBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败,=" + e.getMessage());
            }

            @Override
            public void onNext(WeatherBean weatherBean) {
                if (weatherBean.getCode() == 0) {
                    setWeather(weatherBean);
                } else {
                    // Inside the anonymous Subscriber, this refers to the subscriber, so the
                    // activity's base context is passed for the toast.
                    ToastUtils.showToast(getBaseContext(), weatherBean.getMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("city","庄河市");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, url);

    }

    public void setWeather(WeatherBean weather) {
        WeatherBean.DataBeanX.DataBean data = weather.getData().getData();
        // Index 0 of the forecast list is taken as today. An empty list throws
        // IndexOutOfBoundsException here, before any view is updated.
        WeatherBean.DataBeanX.DataBean.ForecastBean currentDay = data.getForecast().get(0);
        // The shown date is the device's current time formatted by DateUtil, not a date from the
        // response.
        String date = DateUtil.dateFormat2(System.currentTimeMillis());
        String wendu = weather.getData().getData().getWendu()+"℃";
        String type = currentDay.getType();
        // Joins the fl and fx values with one space; for example, "3" and "N" give "3 N".
        String fx = currentDay.getFl()+" "+currentDay.getFx();
        // Each label is prefixed to the raw bean value. A null value would show as the text null,
        // since string concatenation turns null into "null".
        String pm25 = "PM2.5："+data.getPm25();
        String quality = "空气质量："+data.getQuality();
        String shidu = "湿度："+data.getShidu();

        tvDate.setText(date);
        tvTemputure.setText(wendu);
        tvTianqi.setText(type);
        tvWind.setText(fx);
        tvPm.setText(pm25);
        tvQuantity.setText(quality);
        tvShidu.setText(shidu);
    }
}
