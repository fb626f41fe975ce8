/*
 * Keeps one process-wide map from tags to RxJava Subscriptions so requests can be cancelled by
 * tag. cancel unsubscribes and forgets one entry, and cancelAll does that for every stored tag.
 */
package com.garnevia.zhmanager.net;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Set;

import rx.Subscription;

public class RxApiManager implements RxActionManager<Object> {


    private static RxApiManager sInstance = null;

    /**
     * The instance is created lazily with a double check: the first call builds it under the class
     * lock, and later calls return it without locking.
     */
    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }

        }
        return sInstance;
    }

    private ArrayMap<Object,Subscription> maps;

    /**
     * android.util.ArrayMap exists only from API 19, which matches the KITKAT target on each
     * method that uses it.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxApiManager() {

        maps = new ArrayMap<>();

    }



    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Subscription subscription) {

        // Adding with a tag that is already present replaces the stored subscription without
        // unsubscribing the old one.
        maps.put(tag, subscription);

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {

        if (!(maps.isEmpty())) {
            // This only forgets the entry, and the subscription itself keeps running.
            maps.remove(tag);
        }

    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void removeAll() {
        if (!(maps.isEmpty())) {
            maps.clear();
        }
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag) {

        if (maps.isEmpty()) {
            return;
        }
        // An unknown tag is ignored.
        if (maps.get(tag) == null) {
            return;
        }
        // A finished subscription has unsubscribed itself; its entry is removed all the same.
        if (!maps.get(tag).isUnsubscribed()) {
            maps.get(tag).unsubscribe();
        }
        maps.remove(tag);

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancelAll() {

        if (maps.isEmpty()) {
            return;
        }

        Set<Object> objects = maps.keySet();

        // cancel() removes entries, so iterate over a copy of the keys
        for (Object apiKey : new ArrayList<>(objects)) {
            cancel(apiKey);
        }
    }

}
