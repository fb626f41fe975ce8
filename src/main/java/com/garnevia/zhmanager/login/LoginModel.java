/*
 * Wraps the login and password-change calls: each builds a JSON request body from the caller's
 * parameter callback, gets the matching Observable from the shared API, and passes it with the
 * subscriber to smallWork.
 */
package com.garnevia.zhmanager.login;

import com.garnevia.zhmanager.bean.UpdatePwdBean;
import com.garnevia.zhmanager.model.BaseModel;

import rx.Observable;
import rx.Subscriber;

public class LoginModel extends BaseModel {
    /**
     * 登录
     */
    public void login(Subscriber<LoginResult> resultSubscriber, getParams params) {
        Observable<LoginResult> observable = getApi().getLogin(getJsonRequestBody(params));
        smallWork(observable, resultSubscriber);
    }

    /**
     * 更新密码
     */
    public void update(Subscriber<UpdatePwdBean> resultSubscriber, getParams params) {
        Observable<UpdatePwdBean> observable = getApi().changePwd(getJsonRequestBody(params));
        smallWork(observable, resultSubscriber);
    }
}
