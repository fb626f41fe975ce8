/*
 * Sends the car chart request by turning params into a body with getJsonRequestBody, posting it
 * through getCarChartData and handing the Observable and subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.CarChartBean;

import rx.Observable;
import rx.Subscriber;

public class CarModel extends BaseModel {

    public void carLineChartData(Subscriber<CarChartBean> carChartBeanSubscriber, getParams params) {
        Observable<CarChartBean> carChartBeanObservable = getApi().getCarChartData(getJsonRequestBody(params));
        smallWork(carChartBeanObservable, carChartBeanSubscriber);
    }
}
