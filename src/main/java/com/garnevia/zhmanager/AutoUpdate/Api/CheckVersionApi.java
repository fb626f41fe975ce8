/*
 * Declares two Retrofit GET endpoints whose replies arrive as RxJava Observables of VersionResult;
 * each path is relative, so it resolves against the Retrofit instance's base URL.
 */
package com.garnevia.zhmanager.AutoUpdate.Api;

import com.garnevia.zhmanager.AutoUpdate.Bean.VersionResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckVersionApi {

    @GET("admin/version/getApk/checkVersion.jhtml")
    Observable<VersionResult> basicSearch(@Query("appName") String appName, @Query("appVersion") int appVersion);

    @GET("admin/version/getApk/getVersionUrl.jhtml")
    Observable<VersionResult> getApkUrl(@Query("id") int id);
}
