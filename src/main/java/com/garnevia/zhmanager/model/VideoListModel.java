/*
 * Posts the video list query by building a body with getJsonRequestBody, calling getVideoList and
 * passing the Observable with its subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.VideoListBean;

import rx.Observable;
import rx.Subscriber;

public class VideoListModel extends BaseModel {

    public void VideoList(Subscriber<VideoListBean> videoListBeanSubscriber, getParams params) {
        Observable<VideoListBean> videoListBeanObservable = getApi().getVideoList(getJsonRequestBody(params));
        smallWork(videoListBeanObservable, videoListBeanSubscriber);
    }
}
