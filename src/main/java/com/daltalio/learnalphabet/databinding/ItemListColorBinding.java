/*
 * Declares the three views and two bindable variables of the item_list_color layout, plus the
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default component to the component versions. Those versions give the layout id to
 * ViewDataBinding and cast the result to this type, and a subclass provides the setters and the
 * binding logic.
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

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

/**
 * Base binding for the item_list_color layout: a card whose panel takes the item's colour, with
 * the value, name and transcription views and the item and callback variables.
 */
public abstract class ItemListColorBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView transcription;

    /**
     * Unlike name and transcription, this view is a TextItem rather than a plain TextView.
     */
    @NonNull
    public final TextItem value;

    @Bindable
    protected ItemJoined mItem;

    @Bindable
    protected ItemClickCallback mCallback;

    /**
     * The subclass passes the views it found in the inflated layout, and _localFieldCount is the
     * number of observable fields it watches.
     */
    protected ItemListColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, TextView transcription, TextItem value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.transcription = transcription;
        this.value = value;
    }

    public abstract void setItem(@Nullable ItemJoined item);

    @Nullable
    public ItemJoined getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable ItemClickCallback callback);

    @Nullable
    public ItemClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListColorBinding)ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, R.layout.item_list_color, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ItemListColorBinding)ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, R.layout.item_list_color, null, false, component);
    }
    public static ItemListColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from item_list_color and casts
        // it to this type.
        return (ItemListColorBinding)bind(component, view, R.layout.item_list_color);
    }
}
