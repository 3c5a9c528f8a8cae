/*
 * Declares the binding contract for item_fragment_double_noclass_noenglishname. Four views (the
 * card, a layout, the transcription text and a DrawItemCompound) are held as public final fields,
 * together with a bindable item, click callback and loading flag. Subclasses implement the three
 * setters and the updates to the views; the getters here just return the stored values. The static
 * inflate and bind helpers build an instance from that layout resource or from an already inflated
 * view. The short forms pass the default binding component to the deprecated forms.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

public abstract class ItemFragmentDoubleNoclassNoenglishnameBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor from the views the subclass mapped.
     */
    @NonNull
    public final androidx.cardview.widget.CardView itemcard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    @NonNull
    public final android.widget.TextView transcription;
    @NonNull
    public final com.daltalio.learnalphabet.ui.custom.DrawItemCompound value;

    /**
     * Read by subclasses when binding and when handling a click. They change only through the
     * abstract setters.
     */
    @Bindable
    protected ItemJoined mItem;

    @Bindable
    protected ItemClickCallback mCallback;

    @Bindable
    protected boolean mIsLoading;

    /**
     * _localFieldCount, the number of observable fields watched, is passed straight to
     * ViewDataBinding. The views are stored exactly as given.
     */
    protected ItemFragmentDoubleNoclassNoenglishnameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView itemcard,
        androidx.constraintlayout.widget.ConstraintLayout linearLayout,
        android.widget.TextView transcription,
        com.daltalio.learnalphabet.ui.custom.DrawItemCompound value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemcard = itemcard;
        this.linearLayout = linearLayout;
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

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * root gives the inflated view its layout params and becomes its parent only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so the binding returned always belongs to this layout.
        return androidx.databinding.ViewDataBinding.<ItemFragmentDoubleNoclassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_double_noclass_noenglishname, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container layout params apply.
        return androidx.databinding.ViewDataBinding.<ItemFragmentDoubleNoclassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_double_noclass_noenglishname, null, false, component);
    }
    @NonNull
    public static ItemFragmentDoubleNoclassNoenglishnameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleNoclassNoenglishnameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, whose id is passed to
        // the lookup.
        return (ItemFragmentDoubleNoclassNoenglishnameBinding)bind(component, view, R.layout.item_fragment_double_noclass_noenglishname);
    }
}
