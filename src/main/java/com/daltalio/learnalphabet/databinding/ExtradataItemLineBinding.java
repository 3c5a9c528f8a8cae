/*
 * Declares the typed binding for the extradata_item_line layout, through which callers hand a row
 * its ItemExtraDataJoined. Static inflate and bind factories build the binding from that layout
 * id. The factories without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one. This base only holds and returns the current value; the
 * abstract setter leaves marking dirty flags and scheduling a rebind to the generated subclass.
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

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

/**
 * Base binding for one extra-data line; its two text views have no ids, so only the extradata
 * variable is exposed.
 */
public abstract class ExtradataItemLineBinding extends ViewDataBinding {
    /**
     * Set only through setExtradata in the generated subclass so the dirty flags and rebind stay
     * in step with the field.
     */
    @Bindable
    protected ItemExtraDataJoined mExtradata;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the generated subclass passes 0, as the
     * row observes no fields.
     */
    protected ExtradataItemLineBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExtradata(@Nullable ItemExtraDataJoined extradata);

    @Nullable
    public ItemExtraDataJoined getExtradata() {
        return mExtradata;
    }

    @NonNull
    public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExtradataItemLineBinding)ViewDataBinding.<ExtradataItemLineBinding>inflateInternal(inflater, R.layout.extradata_item_line, root, attachToRoot, component);
    }
    @NonNull
    public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false the row comes back detached, so the caller must
        // add its root view itself.
        return (ExtradataItemLineBinding)ViewDataBinding.<ExtradataItemLineBinding>inflateInternal(inflater, R.layout.extradata_item_line, null, false, component);
    }
    public static ExtradataItemLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExtradataItemLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from extradata_item_line.
        return (ExtradataItemLineBinding)bind(component, view, R.layout.extradata_item_line);
    }
}
