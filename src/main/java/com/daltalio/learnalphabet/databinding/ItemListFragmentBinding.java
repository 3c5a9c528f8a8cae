/*
 * Declares the list and loading text views of the item_list_fragment layout plus a boolean
 * isLoading variable whose setter lives in a subclass. Callers inflate through the static methods,
 * which pass the layout id to ViewDataBinding, and then set isLoading on the returned binding.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;

/**
 * Base binding for the item_list_fragment layout, exposing the list, the loading text and the
 * isLoading variable that switches between them.
 */
public abstract class ItemListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView loadingTv;

    /**
     * Set only through setIsLoading in the generated subclass so the dirty flags and rebind stay
     * in step with the field.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Holds the views the subclass casts from its slot array, in parameter order.
     */
    protected ItemListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemsList, TextView loadingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.loadingTv = loadingTv;
    }

    public abstract void setIsLoading(boolean isLoading);

    /**
     * Returns the stored flag, which is false until setIsLoading runs.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and may attach the view to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListFragmentBinding)ViewDataBinding.<ItemListFragmentBinding>inflateInternal(inflater, R.layout.item_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root.
        return (ItemListFragmentBinding)ViewDataBinding.<ItemListFragmentBinding>inflateInternal(inflater, R.layout.item_list_fragment, null, false, component);
    }
    public static ItemListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_list_fragment; the result is cast to this type.
        return (ItemListFragmentBinding)bind(component, view, R.layout.item_list_fragment);
    }
}
