/*
 * Fetches end-user data through getApi(url), taking url before params, and hands the Observable
 * from getEndUserData and the subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.EndUserBean;

import rx.Observable;
import rx.Subscriber;

public class endUserModel extends BaseModel {

    public void endUserData(Subscriber<EndUserBean> endUserBeanSubscriber,String url,getParams params) {
        Observable<EndUserBean> endUserBeanObservable = getApi(url).getEndUserData(getJsonRequestBody(params));
        smallWork(endUserBeanObservable, endUserBeanSubscriber);
    }
}
