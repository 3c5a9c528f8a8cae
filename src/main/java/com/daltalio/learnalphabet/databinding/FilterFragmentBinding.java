/*
 * Declares the typed binding for the filter_fragment layout: it holds the root LinearLayout and
 * the filter RecyclerView handed in by the generated subclass, and the ItemSet whose title the
 * subclass shows. Static inflate and bind factories build the binding from layout id
 * filter_fragment. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the ones that take it. Callers set the item set through setItemSet and read it back
 * with getItemSet.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemSet;

/**
 * Base binding for the filter area: the root panel, the filter list and the itemSet variable
 * whose filter title heads the list.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout filterFragment;

    @NonNull
    public final RecyclerView filtersList;

    /**
     * Set only through setItemSet in the generated subclass so the dirty flags and rebind stay in
     * step with the field.
     */
    @Bindable
    protected ItemSet mItemSet;

    /**
     * The two views come from slots the subclass picks out of mapBindings: slot 0 for the root
     * panel and slot 2 for the list.
     */
    protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout filterFragment, RecyclerView filtersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterFragment = filterFragment;
        this.filtersList = filtersList;
    }

    public abstract void setItemSet(@Nullable ItemSet itemSet);

    @Nullable
    public ItemSet getItemSet() {
        return mItemSet;
    }

    /**
     * The parent supplies layout params for the root; with attachToRoot true the root is also
     * added to it.
     */
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilterFragmentBinding)ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FilterFragmentBinding)ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast assumes it came from filter_fragment.
     */
    public static FilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
    }
}
