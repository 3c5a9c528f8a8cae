/*
 * Declares the typed binding for the filter_item layout, whose root is a Material Chip exposed as
 * filterItem. The generated subclass fills the chip from a Filter given through setFilter, and
 * getFilter returns the last one set. Static inflate and bind factories build it from layout id
 * filter_item. The overloads lacking a component fetch DataBindingUtil's default component and
 * forward.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.Filter;

/**
 * Base binding for one filter chip; the chip is the root view and shows the filter variable.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final Chip filterItem;

    /**
     * Set only through setFilter in the generated subclass so the dirty flags and rebind stay in
     * step with the field.
     */
    @Bindable
    protected Filter mFilter;

    /**
     * filterItem is the same view as the binding root, cast to Chip by the subclass.
     */
    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chip filterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterItem = filterItem;
    }

    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public Filter getFilter() {
        return mFilter;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilterItemBinding)ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the chip is returned detached and
        // without parent layout params.
        return (FilterItemBinding)ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
    }
    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from filter_item.
        return (FilterItemBinding)bind(component, view, R.layout.filter_item);
    }
}
