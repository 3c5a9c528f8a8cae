/*
 * Declares the binding type for the item_list_regular_class layout: it holds that layout's views
 * and two variables, an ItemJoined and an ItemClickCallback, whose setters subclasses implement.
 * The static inflate and bind methods pass the layout id to ViewDataBinding.inflateInternal or
 * bind and cast the binding the library returns. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the getters return whatever value was last stored.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public abstract class ItemListRegularClassBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ConstraintLayout linearLayout3;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView transcription;

    @NonNull
    public final TextItem value;

    /**
     * Last item given to setItem; null until one is set, and read by subclasses when rebinding.
     */
    @Bindable
    protected ItemJoined mItem;

    /**
     * Last callback given to setCallback; null means clicks are not reported.
     */
    @Bindable
    protected ItemClickCallback mCallback;

    /**
     * Stores the view references exactly as passed; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemListRegularClassBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline3, Guideline guideline5,
        ConstraintLayout linearLayout3, TextView name, TextView transcription, TextItem value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.guideline5 = guideline5;
        this.linearLayout3 = linearLayout3;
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

    /**
     * When attachToRoot is true the inflated layout is added to root; a non-null root also
     * supplies the layout params.
     */
    @NonNull
    public static ItemListRegularClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListRegularClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if R.layout.item_list_regular_class maps to a binding of this type.
        return (ItemListRegularClassBinding)ViewDataBinding.<ItemListRegularClassBinding>inflateInternal(inflater, R.layout.item_list_regular_class, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListRegularClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListRegularClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is returned unattached and gets no layout params
        // from a parent.
        return (ItemListRegularClassBinding)ViewDataBinding.<ItemListRegularClassBinding>inflateInternal(inflater, R.layout.item_list_regular_class, null, false, component);
    }
    /**
     * The view must be the root of an item_list_regular_class layout, because that layout id is
     * what bind is asked to match.
     */
    public static ItemListRegularClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListRegularClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListRegularClassBinding)bind(component, view, R.layout.item_list_regular_class);
    }
}
