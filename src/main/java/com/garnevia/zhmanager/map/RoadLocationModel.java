/*
 * Requests the map location config from the server and hands the response stream to the given
 * subscriber.
 */
package com.garnevia.zhmanager.map;

import com.garnevia.zhmanager.bean.RoadValueBean;
import com.garnevia.zhmanager.model.BaseModel;

import rx.Observable;
import rx.Subscriber;

public class RoadLocationModel extends BaseModel {

    /**
     * 获取地图定位数据
     * @param roadValueBeanSubscriber
     * @param getParams
     */
    public void getFixValue(Subscriber<RoadValueBean> roadValueBeanSubscriber, getParams getParams) {
        // The caller's params callback fills the JSON body; smallWork then runs the request and
        // delivers results to the subscriber.
        Observable<RoadValueBean> value = getApi().getroadLocation(getJsonRequestBody(getParams));
        smallWork(value, roadValueBeanSubscriber);
    }
}
