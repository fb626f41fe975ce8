/*
 * Handles the highway traffic calls. getStationName posts to the GetAppConfig endpoint and decodes
 * a StationsBean, addStatiionData posts new traffic data, and getStatiionHostory reads traffic
 * data from GetTrafficData. Each builds its body with getJsonRequestBody and hands the Observable
 * and subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.AllStationBean;
import com.garnevia.zhmanager.bean.StationsBean;
import com.garnevia.zhmanager.bean.StationsHistoryBean;

import rx.Observable;
import rx.Subscriber;

public class StationModel extends BaseModel {



    public void getStationName(Subscriber<StationsBean> stationsBeanSubscriber,getParams params){
        Observable<StationsBean> stationsBeanObservable=getApi().querystationData(getJsonRequestBody(params));
        smallWork(stationsBeanObservable, stationsBeanSubscriber);
    }


    public void addStatiionData(Subscriber<AllStationBean> allStationBeanSubscriber,getParams params){
        Observable<AllStationBean> allStationBeanObservable=getApi().addStationData(getJsonRequestBody(params));
        smallWork(allStationBeanObservable, allStationBeanSubscriber);
    }

    public void getStatiionHostory(Subscriber<StationsHistoryBean> stationsHistoryBeanSubscriber,getParams params){
        Observable<StationsHistoryBean> stationsHistoryBeanObservable=getApi().stationHistory(getJsonRequestBody(params));
        smallWork(stationsHistoryBeanObservable, stationsHistoryBeanSubscriber);
    }


}
