/*
 * Groups the main-page requests. Each method turns params into a request body with
 * getJsonRequestBody, calls one Api endpoint, and passes the Observable and the caller's
 * subscriber to the inherited smallWork. getMainPagerData2 and getMWeather take a url and call
 * getApi(url), while the rest use getApi(). The class declares no fields of its own.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.AlarmEventResponse;
import com.garnevia.zhmanager.bean.MainPagerBean;
import com.garnevia.zhmanager.bean.MainPagerBean2;
import com.garnevia.zhmanager.bean.SpotComfortResponse;
import com.garnevia.zhmanager.bean.SpotPassengerResponse;
import com.garnevia.zhmanager.bean.WeatherBean;

import rx.Observable;
import rx.Subscriber;

public class MainPagerModel extends BaseModel {

    public void getMainPagerData(Subscriber<MainPagerBean> subscriber, getParams params) {
        Observable<MainPagerBean> mainPagerBeanObservable = getApi().getMainPagerData(getJsonRequestBody(params));
        smallWork(mainPagerBeanObservable, subscriber);
    }

    /**
     * The getMainPagerData2 path has no leading slash, so Retrofit resolves it relative to the
     * base URL of whichever Api getApi(url) returns.
     */
    public void getMainPagerData2(Subscriber<MainPagerBean2> subscriber, getParams params,String url) {
        Observable<MainPagerBean2> observable = getApi(url).getMainPagerData2(getJsonRequestBody(params));
        smallWork(observable, subscriber);
    }

    public void getMWeather(Subscriber<WeatherBean> subscriber, getParams params,String url) {
        Observable<WeatherBean> weatherBeanObservable = getApi(url).getWeather(getJsonRequestBody(params));
        smallWork(weatherBeanObservable, subscriber);
    }

    //突发事件上报
    public void sendAlarmMsg(Subscriber<AlarmEventResponse> alarmEventResponseSubscriber, getParams params){
        // sendAlarmMsg declares no Content-type header in Api, so the request's media type is
        // whatever the body from getJsonRequestBody carries.
        Observable<AlarmEventResponse> observable = getApi().sendAlarmMsg(getJsonRequestBody(params));
        smallWork(observable, alarmEventResponseSubscriber);
    }

    //景区流量接口
    public void SpotPassengerList(Subscriber<SpotPassengerResponse> spotPassengerResponseSubscriber, getParams params){
        // spotPassengerList posts to the same GetCurrentScenicDatas endpoint as
        // getScenicPassgerFlow but decodes into SpotPassengerResponse, and here it goes through
        // the default getApi().
        Observable<SpotPassengerResponse> observable = getApi().spotPassengerList(getJsonRequestBody(params));
        smallWork(observable, spotPassengerResponseSubscriber);
    }

    //景点拥挤度接口
    public void SpotComfortList(Subscriber<SpotComfortResponse> spotComfortResponseSubscriber,getParams params){
        Observable<SpotComfortResponse> observable = getApi().spotComfortList(getJsonRequestBody(params));
        smallWork(observable, spotComfortResponseSubscriber);
    }


}
