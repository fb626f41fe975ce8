/*
 * Callback for a row click that receives the list, the row's holder and its adapter position.
 */
package com.garnevia.zhmanager.recyclerviewUtil;

import android.support.v7.widget.RecyclerView;

/**
 * 列表条目点击；可由Activity设给DefaultAdapter，也可由BaseHolder自己实现
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, BaseHolder holder, int position);
}
