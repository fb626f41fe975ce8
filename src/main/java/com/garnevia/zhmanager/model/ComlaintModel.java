/*
 * Fetches complaint data through the Api returned by getApi(url), whose getComplaint path has no
 * leading slash, then passes the body from getJsonRequestBody and hands the Observable and
 * subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.ComplaintBean;

import rx.Observable;
import rx.Subscriber;

public class ComlaintModel extends BaseModel {


    public void getComplaintData(Subscriber<ComplaintBean> complaintBeanSubscriber,getParams params,String url) {
        Observable<ComplaintBean> complaintBeanObservable = getApi(url).getComplaint(getJsonRequestBody(params));
        smallWork(complaintBeanObservable, complaintBeanSubscriber);
    }
}
