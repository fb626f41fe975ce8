/*
 * Requests tour chart data: getTourChartData posts to GetAppChartData and getTourData to
 * GetAppDuringChartDataList, each with a getJsonRequestBody body and smallWork handling.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.GetAppDuringChartDataListBean;
import com.garnevia.zhmanager.bean.TourChartBean;

import rx.Observable;
import rx.Subscriber;

public class TourModel extends BaseModel {

    public void getTourChartData(Subscriber<TourChartBean> tourChartBeanSubscriber, getParams params) {
        Observable<TourChartBean> tourChartBeanObservable = getApi().getTourChartData(getJsonRequestBody(params));
        smallWork(tourChartBeanObservable, tourChartBeanSubscriber);
    }

    /**
     * getTourData hits the same endpoint as CarModel's getCarChartData, and only the response bean
     * differs.
     */
    public void getTourData(Subscriber<GetAppDuringChartDataListBean> chartDataListBeanSubscriber, getParams params) {
        Observable<GetAppDuringChartDataListBean> chartDataListBeanObservable = getApi().getTourData(getJsonRequestBody(params));
        smallWork(chartDataListBeanObservable, chartDataListBeanSubscriber);
    }
}
