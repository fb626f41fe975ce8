/*
 * Shows a live traffic map that is positioned from a server-configured city centre. onCreate sets
 * up the map with the traffic layer, a following location layer and zoom 18, and starts the
 * location client with one-second updates. It then asks the server for the "CityCenterLoaction "
 * config value, whose "longitude,latitude" text becomes the point drawn on the location layer. The
 * location listener and the server callback share the latitude, longitude and accuracy fields; the
 * callback reuses the listener's last accuracy when it builds the map point.
 */
package com.garnevia.zhmanager.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.RoadValueBean;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class RoadLocationActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.mapView)
    MapView mapView;

    /**
     * Radius from the most recent location fix; it stays 0 until the first fix arrives, so a
     * server response that comes first builds its point with zero accuracy.
     */
    private float mCurrentAccracy;
    LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private MyLocationData locData;
    private double mCurrentLon = 0.0;
    private double mCurrentLat = 0.0;
    private Activity activity;

    private RoadLocationModel roadLocationModel;
    boolean isFirstLoc = true;
    /**
     * Created by the field initializer, so it exists before initMap registers it with the location
     * client.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_location);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("实时路况");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity reference must be set before loadData, which uses it right away for the
        // progress dialog and later for toasts.
        activity=this;
        //初始化地图
        initMap();
        //获取城市中心位置
        loadData();
    }

    private void loadData() {
        roadLocationModel=new RoadLocationModel();
        UIUtils.showProgressDialog(activity,"数据加载中");
        roadLocationModel.getFixValue(new Subscriber<RoadValueBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On a network or parsing error the dialog is closed but no message is shown, and
                // the map keeps its initial state.
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(RoadValueBean roadValueBean) {
                String rspCode = roadValueBean.getRspCode();
                // The dialog is closed before the code is checked, so it goes away for both
                // success and error codes.
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(rspCode)){
                    // The value is expected as "longitude,latitude"; for example, "113.5,22.2"
                    // gives longitude 113.5 from split[0] and latitude 22.2 from split[1]. Text
                    // without a comma or with non-numeric parts throws here.
                    String uValue = roadValueBean.getData().getUValue();
                    String[] split = uValue.split(",");
                    mCurrentLon=Double.parseDouble(split[0]);//经度
                    mCurrentLat=Double.parseDouble(split[1]);//纬度
                    locData = new MyLocationData.Builder()
                            .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(0)
                            .latitude(mCurrentLat)
                            .longitude(mCurrentLon).build();
                    // This sets the point shown by the location layer enabled in initMap.
                    mBaiduMap.setMyLocationData(locData);
                }else {
                    ToastUtils.showToast(activity,roadValueBean.getRspMsg());
                }

            }
        },new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The key tells the server which config entry to return; it is sent exactly as
                    // written.
                    jsonObject.put("ConfigKey","CityCenterLoaction ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
        // 开启交通图
        mBaiduMap.setTrafficEnabled(true);
        MyLocationConfiguration.LocationMode mCurrentMode=null;
        BitmapDescriptor mCurrentMarker=null;
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap
                .setMyLocationConfiguration(new MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        // Tilt 0 and zoom 18 are applied through an animated transition rather than an immediate
        // jump.
        builder.zoom(18);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));//animateMapStatus 平滑更新地图
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll is Baidu's own latitude/longitude system, so fixes match the map's coordinates
        // without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a new fix every 1000 ms, so the listener updates the shared fields about once a
        // second.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Clearing mapView is the signal the listener checks to ignore any fix delivered after
        // destruction.
        mapView = null;
    }

    /**
     * 显示当前界面
     */
    public static void show(Activity ctx) {
        // Starts the screen from the caller's activity context.
        Intent intent = new Intent(ctx, RoadLocationActivity.class);
        ctx.startActivity(intent);
    }
    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            // Only the shared fields are updated here; the map point changes only when loadData's
            // callback calls setMyLocationData.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
        }
    }
}
