/*
 * Declares the binding type for the item_list_regular_class_images layout. It exposes two
 * guidelines, a ConstraintLayout, the name and transcription TextViews and a TextItem for the
 * value, plus two bindable variables, an ItemJoined and an ItemClickCallback. Subclasses implement
 * the setters; the getters only return the stored fields. The static inflate and bind methods give
 * the layout id to ViewDataBinding.inflateInternal or bind and cast the result, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemListRegularClassImagesBinding extends ViewDataBinding {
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

    /**
     * A TextItem rather than a plain TextView, so subclasses can call its own setText,
     * setTextColor and setBackground.
     */
    @NonNull
    public final TextItem value;

    /**
     * Item whose fields fill the views; it stays null until setItem is called.
     */
    @Bindable
    protected ItemJoined mItem;

    /**
     * Receives card clicks; when it is null, clicks are ignored.
     */
    @Bindable
    protected ItemClickCallback mCallback;

    /**
     * The views are stored unchanged; the first three arguments go to ViewDataBinding.
     */
    protected ItemListRegularClassImagesBinding(Object _bindingComponent, View _root,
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
     * If attachToRoot is true the inflated tree is added to root; root, when given, also supplies
     * layout params.
     */
    @NonNull
    public static ItemListRegularClassImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListRegularClassImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_list_regular_class_images resolving to a binding of
        // this type.
        return (ItemListRegularClassImagesBinding)ViewDataBinding.<ItemListRegularClassImagesBinding>inflateInternal(inflater, R.layout.item_list_regular_class_images, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListRegularClassImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListRegularClassImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemListRegularClassImagesBinding)ViewDataBinding.<ItemListRegularClassImagesBinding>inflateInternal(inflater, R.layout.item_list_regular_class_images, null, false, component);
    }
    /**
     * The view passed in must be the root of an inflated item_list_regular_class_images layout.
     */
    public static ItemListRegularClassImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListRegularClassImagesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemListRegularClassImagesBinding)bind(component, view, R.layout.item_list_regular_class_images);
    }
}
