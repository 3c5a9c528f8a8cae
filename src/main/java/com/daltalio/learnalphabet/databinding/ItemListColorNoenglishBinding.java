/*
 * Declares the view fields and bindable variables for the item_list_color_noenglish layout and
 * leaves setItem and setCallback to a subclass that keeps its own dirty flags. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * overloads without a component use DataBindingUtil's default component.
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
 * Base binding for the coloured item card without an English name: no name view, only
 * transcription and value.
 */
public abstract class ItemListColorNoenglishBinding extends ViewDataBinding {
    @NonNull
    public final TextView transcription;

    @NonNull
    public final TextItem value;

    /**
     * Written only by the subclass setters; getItem returns it as it stands, possibly null.
     */
    @Bindable
    protected ItemJoined mItem;

    @Bindable
    protected ItemClickCallback mCallback;

    /**
     * The view arguments come from the subclass's slot array, so their order decides which slot
     * becomes transcription and which becomes value.
     */
    protected ItemListColorNoenglishBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView transcription, TextItem value) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, optionally attaching it to the parent, and returns
        // its binding, which is cast to this type.
        return (ItemListColorNoenglishBinding)ViewDataBinding.<ItemListColorNoenglishBinding>inflateInternal(inflater, R.layout.item_list_color_noenglish, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is inflated detached and the caller must add it
        // to a container.
        return (ItemListColorNoenglishBinding)ViewDataBinding.<ItemListColorNoenglishBinding>inflateInternal(inflater, R.layout.item_list_color_noenglish, null, false, component);
    }
    public static ItemListColorNoenglishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListColorNoenglishBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_list_color_noenglish.
        return (ItemListColorNoenglishBinding)bind(component, view, R.layout.item_list_color_noenglish);
    }
}
