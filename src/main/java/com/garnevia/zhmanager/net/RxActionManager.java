/*
 * Declares tag-keyed bookkeeping for RxJava Subscriptions, so callers can register, forget, cancel
 * one, or cancel every subscription by tag.
 */
package com.garnevia.zhmanager.net;

import rx.Subscription;

/***
 * Description: 管理各个presenter中RxJava的生命周期，防止内存泄漏
 */
public interface RxActionManager<T> {


    public void add(T tag, Subscription subscription);

    public void remove(T tag);

    /***
     * 取消指定tag的订阅并移除
     */
    public void cancel(T tag);

    /***
     * 取消所有订阅
     */
    public void cancelAll();



}
