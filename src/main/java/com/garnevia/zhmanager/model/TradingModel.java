/*
 * Fetches buying data through getApi(url). Here url comes before params in the signature, unlike
 * ComlaintModel, and the body from getJsonRequestBody goes to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.BuyingBean;

import rx.Observable;
import rx.Subscriber;

public class TradingModel extends BaseModel {


    public void getTradingData(Subscriber<BuyingBean> buyingBeanSubscriber,String url,getParams params) {
        Observable<BuyingBean> buyingBeanObservable = getApi(url).getBuyingData(getJsonRequestBody(params));
        smallWork(buyingBeanObservable, buyingBeanSubscriber);
    }
}
