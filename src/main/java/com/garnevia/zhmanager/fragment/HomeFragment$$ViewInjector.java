/*
 * Attaches one HomeFragment's views and click handling to an inflated layout, and releases its
 * view fields afterwards. inject looks up each id in source and either stores the view in one of
 * the fragment's five view fields or gives it a listener that forwards the click to
 * HomeFragment.onClick. reset clears those five fields. HomeFragment calls inject through
 * ButterKnife.inject when its view is created, and calls reset through ButterKnife.reset when the
 * view is destroyed. Its null checks on tvTemperature and webView rely on that reset having run.
 */
package com.garnevia.zhmanager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.zhmanager.R;

public class HomeFragment$$ViewInjector {
    /**
     * Every lookup goes through findRequiredView, so a layout without one of these ids fails the
     * whole inject call. The quoted text names the binding that failed, for the finder's error
     * report. The casts assume each id belongs to a view of the declared type.
     */
    public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView)view;
        view = finder.findRequiredView(source, R.id.iv_weather_icon, "field 'ivWeatherIcon'");
        target.ivWeatherIcon = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature'");
        target.tvTemperature = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_weather_comfort, "field 'tvWeatherComfort'");
        target.tvWeatherComfort = (TextView)view;
        view = finder.findRequiredView(source, R.id.ll_weather, "field 'llWeather'");
        target.llWeather = (LinearLayout)view;
        // These five views are not kept in fields. Each gets its own listener that captures the
        // final target and passes the clicked view on, so HomeFragment.onClick can tell them apart
        // with a switch on the view id.
        view = finder.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_video, "method 'onClick'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_info, "method 'onClick'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_map, "method 'onClick'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_passenger_flow, "method 'onClick'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Only the stored fields are nulled. The listeners stay on their views, but those views are
     * discarded together with the fragment's view hierarchy.
     */
    public static void reset(HomeFragment target) {
        target.webView = null;
        target.ivWeatherIcon = null;
        target.tvTemperature = null;
        target.tvWeatherComfort = null;
        target.llWeather = null;
    }
}
