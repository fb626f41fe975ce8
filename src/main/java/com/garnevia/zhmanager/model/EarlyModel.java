/*
 * Posts the early-warning query by building a body from params with getJsonRequestBody, calling
 * getEarlyWarn and passing the Observable with its subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.EarlyWarnBean;

import rx.Observable;
import rx.Subscriber;

public class EarlyModel extends BaseModel {

    public void earlyWarningData(Subscriber<EarlyWarnBean> earlyWarnBeanSubscriber, getParams params) {
        Observable<EarlyWarnBean> earlyWarnBeanObservable = getApi().getEarlyWarn(getJsonRequestBody(params));
        smallWork(earlyWarnBeanObservable, earlyWarnBeanSubscriber);
    }
}
