/*
 * Generic RecyclerView adapter over a list of items: the subclass builds each row through
 * getHolder, and the holder's setData binds it. The adapter remembers the RecyclerView it is
 * attached to so click callbacks can pass it along. Each row gets one click listener at creation,
 * which resolves the row's current position when clicked. setData replaces the whole list and
 * refreshes every row.
 */
package com.garnevia.zhmanager.recyclerviewUtil;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Adapter：子类只需在getHolder里给出条目；
 * 点击条目时先回调setOnItemClickListener设置的监听，再回调实现了OnItemClickListener的holder
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Null while detached; click callbacks then receive a null parent.
     */
    private RecyclerView mRecyclerView;

    /**
     * 每个新条目的holder
     */
    public abstract BaseHolder<T> getHolder();

    /**
     * 替换全部数据并刷新；null按空列表处理
     */
    public void setData(List<T> data) {
        // Keeps the caller's list itself without copying it, so later edits to that list appear
        // only after another refresh.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same holder kind.
        final BaseHolder<T> holder = getHolder();
        //布局是不带parent加载的，没设宽高的条目按整行宽
        if (holder.itemView.getLayoutParams() == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because rows can move after binding;
                // NO_POSITION means the row is being removed or is not laid out, so the click is
                // dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mRecyclerView, holder, position);
                }
                // When both exist, both fire, the adapter's listener first.
                if (holder instanceof OnItemClickListener) {
                    ((OnItemClickListener) holder).onItemClick(mRecyclerView, holder, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1 only.
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
