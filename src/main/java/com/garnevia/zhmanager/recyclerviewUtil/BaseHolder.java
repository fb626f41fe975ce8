/*
 * Base row holder that inflates its layout in the constructor and then lets the subclass look up
 * its views once, after which setData is called for each bound item.
 */
package com.garnevia.zhmanager.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

/**
 * RecyclerView的条目基类：构造时加载布局并调用initView，绑定数据时调用setData
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    private Context mContext;

    public BaseHolder(Context context, int layoutId) {
        // Inflated without a parent, so the root's layout params are dropped; DefaultAdapter sets
        // full-width params when none exist.
        super(LayoutInflater.from(context).inflate(layoutId, null));
        mContext = context;
        // Runs from the superclass constructor, before any subclass field initialisers have run.
        initView(itemView);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 找控件（布局加载后调用一次）
     */
    public abstract void initView(View view);

    /**
     * 显示一条数据
     */
    public abstract void setData(T data);
}
