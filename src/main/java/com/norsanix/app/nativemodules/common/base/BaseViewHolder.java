package com.norsanix.app.nativemodules.common.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Base of the list rows: binds one item and reports clicks as (clicked view, item, position,
 * extra info). Declared in Java so that Kotlin rows may take the view and item as nullable or not.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void setItem(T item, Function4<View, T, Integer, Object, Unit> itemClickListener);
}
