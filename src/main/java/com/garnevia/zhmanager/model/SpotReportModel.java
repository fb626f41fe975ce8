/*
 * Covers the scenic-area reporting calls: listing all scenic areas and posting to the
 * AddScenicData, GetScenicData and GetScenicCurrentYearData endpoints. getAllScenic sends no
 * parameters, while the other three pass params through getJsonRequestBody. Each takes its
 * Observable from the default getApi() and forwards it, with the caller's subscriber, to
 * smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.AddScenicBean;
import com.garnevia.zhmanager.bean.AllScenicBean;
import com.garnevia.zhmanager.bean.QueryScenicBean;
import com.garnevia.zhmanager.bean.ScenicCurrentBean;

import rx.Observable;
import rx.Subscriber;

public class SpotReportModel extends BaseModel {


    /**
     * getAllScenic is declared as a POST with no argument, so no params body is built here.
     */
    public void getAllScenic(Subscriber<AllScenicBean> allScenicBeanSubscriber){
        Observable<AllScenicBean> allScenicBeanObservable=getApi().getAllScenic();
        smallWork(allScenicBeanObservable, allScenicBeanSubscriber);
    }

    public void addScenicData(Subscriber<AddScenicBean> addScenicBeanSubscriber,getParams params){
        Observable<AddScenicBean> addScenicBeanObservable=getApi().addScenicData(getJsonRequestBody(params));
        smallWork(addScenicBeanObservable, addScenicBeanSubscriber);
    }

    public void queryScenicdate(Subscriber<QueryScenicBean> queryScenicBeanSubscriber, getParams params){
        Observable<QueryScenicBean> querySpotData = getApi().getQuerySpotData(getJsonRequestBody(params));
        smallWork(querySpotData, queryScenicBeanSubscriber);
    }

    public void getScenicCurrentData(Subscriber<ScenicCurrentBean> currentBeanSubscriber,getParams params){
        Observable<ScenicCurrentBean> scenicData = getApi().getCurrentScenicData(getJsonRequestBody(params));
        smallWork(scenicData,currentBeanSubscriber);
    }
}
