// Stand-in for the SuperRecyclerView library's list adapter (com.liuguangqiang.recyclerview, not on
// Maven Central): a RecyclerView adapter over a list of items, with a row-click listener.
package com.liuguangqiang.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected LayoutInflater inflater;
    /** The items shown, in order. */
    protected final List<T> data = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseAdapter(Context context, List<T> list) {
        inflater = LayoutInflater.from(context);
        if (list != null) {
            data.addAll(list);
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void add(List<T> list) {
        data.addAll(list);
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final VH holder, int position, List<Object> payloads) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        onBindViewHolder(holder, position);
    }

    /** Binds a row; the row's click is already set. */
    @Override
    public void onBindViewHolder(VH holder, int position) {
    }
}
