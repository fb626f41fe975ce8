/*
 * Builds a Retrofit proxy for an API interface, with Gson for bodies and RxJava Observables as
 * return types.
 */
package com.garnevia.zhmanager.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建Retrofit接口对象（Gson解析，RxJava返回）
 */
public class RxService {

    public static <T> T createApi(Class<T> clazz, String baseUrl) {
        // A new Retrofit instance is built on each call; Retrofit rejects a base URL that does not
        // end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
}
