/*
 * Declares the Retrofit endpoints the model classes call. Each method returns an rx Observable of
 * its response bean, and with Retrofit's RxJava adapter the request is made when that Observable
 * is subscribed. Methods that take a body accept an okhttp RequestBody, which the models build
 * with getJsonRequestBody. Paths that begin with a slash resolve from the host root of the base
 * URL, while those without one, such as app/manage/main or app/weather, resolve relative to the
 * base URL's path. The models that call the app/ endpoints obtain their Api through getApi(url).
 */
package com.garnevia.zhmanager.net;

import com.garnevia.zhmanager.bean.AddScenicBean;
import com.garnevia.zhmanager.bean.AlarmEventResponse;
import com.garnevia.zhmanager.bean.AllScenicBean;
import com.garnevia.zhmanager.bean.AllStationBean;
import com.garnevia.zhmanager.bean.BuyingBean;
import com.garnevia.zhmanager.bean.CarChartBean;
import com.garnevia.zhmanager.bean.ComplaintBean;
import com.garnevia.zhmanager.bean.ContactsBeanNew;
import com.garnevia.zhmanager.bean.EarlyWarnBean;
import com.garnevia.zhmanager.bean.EndUserBean;
import com.garnevia.zhmanager.bean.GetAppDuringChartDataListBean;
import com.garnevia.zhmanager.bean.MainPagerBean;
import com.garnevia.zhmanager.bean.MainPagerBean2;
import com.garnevia.zhmanager.bean.MessageListBean;
import com.garnevia.zhmanager.bean.QueryScenicBean;
import com.garnevia.zhmanager.bean.RoadValueBean;
import com.garnevia.zhmanager.bean.ScenicCurrentBean;
import com.garnevia.zhmanager.bean.ScenicPassgerFlowResponse;
import com.garnevia.zhmanager.bean.SpotComfortResponse;
import com.garnevia.zhmanager.bean.SpotPassengerResponse;
import com.garnevia.zhmanager.bean.StationsBean;
import com.garnevia.zhmanager.bean.StationsHistoryBean;
import com.garnevia.zhmanager.bean.TourChartBean;
import com.garnevia.zhmanager.bean.UpdateMsgBean;
import com.garnevia.zhmanager.bean.UpdatePwdBean;
import com.garnevia.zhmanager.bean.VideoListBean;
import com.garnevia.zhmanager.bean.WeatherBean;
import com.garnevia.zhmanager.login.LoginResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Several entries share one endpoint and differ only in HTTP method or response type.
 * GetContactsForApp is both a POST with a body and a body-less GET, GetAppDuringChartDataList
 * decodes into CarChartBean or GetAppDuringChartDataListBean, and GetCurrentScenicDatas decodes
 * into SpotPassengerResponse or ScenicPassgerFlowResponse, so a server change there affects each
 * pair. Methods without a Content-type header, such as sendAlarmMsg, getContactsForApp,
 * spotPassengerList, spotComfortList and getWeather, send whatever media type their RequestBody
 * carries.
 */
public interface Api {
    //获取登录的信息
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/ITourService/Account/GetMenuByLogin")
    Observable<LoginResult> getLogin(@Body RequestBody params);




    //修改密码
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/ITourService/Account/ChangePassword")
    Observable<UpdatePwdBean> changePwd(@Body RequestBody params);

    //上报事件
    @POST("/msapi/v1.0/ContingencyService/Contingency/AddEvent")
    Observable<AlarmEventResponse>sendAlarmMsg(@Body RequestBody params);

    //获取table的联系人的信息
    @POST("/msapi/v1.0/ITourService/Department/GetContactsForApp")
    Observable<ContactsBeanNew>getContactsForApp(@Body RequestBody requestBody);

    //获取联系人
    @GET("/msapi/v1.0/ITourService/Department/GetContactsForApp")
    Observable<ContactsBeanNew>getContacts();



    //车辆统计
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList")
    Observable<CarChartBean> getCarChartData(@Body RequestBody requestBody);

    //景区流量接口
    @POST("msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas")
    Observable<SpotPassengerResponse>spotPassengerList(@Body RequestBody params);

    //景点拥挤度
    @POST("msapi/v1.0/BaseDataService/UniformConfig/GetConfigItemsList")
    Observable<SpotComfortResponse>spotComfortList(@Body RequestBody params);

    //各种营销图
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppChartData")
    Observable<TourChartBean> getTourChartData(@Body RequestBody requestBody);

    //旅游视频接口
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/VideoMonitorService/Device/GetScenicDeviceData")
    Observable<VideoListBean> getVideoList(@Body RequestBody requestBody);

    //各种营销图
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList")
    Observable<GetAppDuringChartDataListBean> getTourData(@Body RequestBody requestBody);

    //道路情况
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppFixValue")
    Observable<RoadValueBean> getroadLocation(@Body RequestBody requestBody);
    //高速流量
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/AppManager/GetAppConfig")
    Observable<StationsBean> querystationData(@Body RequestBody requestBody);

    //各个流量图表
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/FillData/GetTrafficData")
    Observable<StationsHistoryBean> stationHistory(@Body RequestBody requestBody);

    //获取所有景区
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/Scenic/GetAllScenic")
    Observable<AllScenicBean> getAllScenic();

    //当前景区年客流量
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/FillData/GetScenicCurrentYearData")
    Observable<ScenicCurrentBean> getCurrentScenicData(@Body RequestBody requestBody);

    //添加景区数据
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/FillData/AddScenicData")
    Observable<AddScenicBean> addScenicData(@Body RequestBody requestBody);

    //查询景区数据
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/FillData/GetScenicData")
    Observable<QueryScenicBean> getQuerySpotData(@Body RequestBody requestBody);

    //添加高速公路流量
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/FillData/AddTrafficData")
    Observable<AllStationBean> addStationData(@Body RequestBody requestBody);


    //获取各个景区客流量
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas")
    Observable<ScenicPassgerFlowResponse> getScenicPassgerFlow(@Body RequestBody requestBody);

    //客流量
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/ChartData/GetAppMainData")
    Observable<MainPagerBean> getMainPagerData(@Body RequestBody requestBody);

    //首页数据
    @Headers({"Content-type: application/json"})
    @POST("app/manage/main")
    Observable<MainPagerBean2> getMainPagerData2(@Body RequestBody requestBody);

    //获取天气情况
    @POST("app/weather")
    Observable<WeatherBean>getWeather(@Body RequestBody requestBody);

    //获取交易数据
    @Headers({"Content-type: application/json"})
    @POST("app/manage/buyingSituation")
    Observable<BuyingBean> getBuyingData(@Body RequestBody requestBody);

    //投诉和建议接口
    @Headers({"Content-type: application/json"})
    @POST("app/manage/suggest")
    Observable<ComplaintBean> getComplaint(@Body RequestBody requestBody);

    //终端用户的
    @Headers({"Content-type: application/json"})
    @POST("app/manage/userAction")
    Observable<EndUserBean> getEndUserData(@Body RequestBody requestBody);

    //获取预警
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/OpinionService/EarlyWarning/GetWarnings")
    Observable<EarlyWarnBean> getEarlyWarn(@Body RequestBody requestBody);

    //获取消息列表
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/MessageNotificate/GetItemPagingList")
    Observable<MessageListBean> getMessageList(@Body RequestBody requestBody);

    //更新消息状态
    @Headers({"Content-type: application/json"})
    @POST("/msapi/v1.0/BaseDataService/MessageNotificate/UpdateItem")
    Observable<UpdateMsgBean> updateMessageState(@Body RequestBody requestBody);




}
