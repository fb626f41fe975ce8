/*
 * Shared plumbing for request models: it builds a Retrofit Api for a base URL and turns a
 * JSONObject filled by the caller into a JSON request body. It also runs an Observable on an IO
 * thread and delivers its results on the Android main thread.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.net.Api;
import com.garnevia.zhmanager.net.RxService;
import com.garnevia.zhmanager.utils.Constants;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 所有Model的基类：提供接口对象、JSON请求体和线程切换
 */
public class BaseModel {

    /**
     * 由调用者填写请求参数
     */
    public interface getParams {
        /**
         * Called once per request, with an empty object to add keys to.
         */
        void setParams(JSONObject jsonObject);
    }

    //使用保存的服务器地址
    public Api getApi() {
        // Builds a new Retrofit client on every call, through RxService.
        return getApi(Constants.SERVER_PATH);
    }

    //使用指定的基本地址
    public Api getApi(String url) {
        return RxService.createApi(Api.class, url);
    }

    //参数转为JSON请求体
    public RequestBody getJsonRequestBody(getParams params) {
        JSONObject jsonObject = new JSONObject();
        // An empty callback, as in PassengerFlow.getPassenger, sends the body {}.
        params.setParams(jsonObject);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    //io线程请求，主线程回调
    public <T> void smallWork(Observable<T> observable, Subscriber<T> subscriber) {
        // Subscribing starts the request at once, and the subscriber's callbacks arrive on the
        // main thread, where they may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
