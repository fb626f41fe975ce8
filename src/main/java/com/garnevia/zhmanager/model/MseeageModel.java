/*
 * Reads and updates notification messages. getMessageList posts params to the paging-list endpoint
 * and updateMsgState posts them to the update endpoint, each building its body with
 * getJsonRequestBody and handing the Observable and subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.MessageListBean;
import com.garnevia.zhmanager.bean.UpdateMsgBean;

import rx.Observable;
import rx.Subscriber;

public class MseeageModel extends BaseModel {

    public void getMessageList(Subscriber<MessageListBean> messageListBeanSubscriber, getParams params) {
        Observable<MessageListBean> messageListBeanObservable = getApi().getMessageList(getJsonRequestBody(params));
        smallWork(messageListBeanObservable, messageListBeanSubscriber);
    }

    public void updateMsgState(Subscriber<UpdateMsgBean> updateMsgBeanSubscriber, getParams params) {
        Observable<UpdateMsgBean> updateMsgBeanObservable = getApi().updateMessageState(getJsonRequestBody(params));
        smallWork(updateMsgBeanObservable, updateMsgBeanSubscriber);
    }

}
