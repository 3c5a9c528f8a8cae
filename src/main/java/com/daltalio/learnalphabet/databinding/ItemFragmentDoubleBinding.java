/*
 * Declares the binding contract for the item_fragment_double layout. It holds the layout's six
 * views as public final fields, plus three bindable variables: an item, a click callback and a
 * loading flag. Concrete subclasses supply the setters and the logic that writes to the views; the
 * getters here only return the stored fields. The static inflate and bind methods build an
 * instance from the layout resource or from an existing view. The short overloads hand the default
 * binding component to the deprecated ones.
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

public abstract class ItemFragmentDoubleBinding extends ViewDataBinding {

    /**
     * The views are fixed at construction. Subclasses pass them in after mapping, so which view
     * ends up in which field depends on the subclass's slot table, not on the order of the fields
     * here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView extradataList;
    @NonNull
    public final android.widget.TextView filtervalue;
    @NonNull
    public final androidx.cardview.widget.CardView itemcard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    @NonNull
    public final android.widget.TextView transcription;
    @NonNull
    public final com.daltalio.learnalphabet.ui.custom.DrawItemCompound value;

    /**
     * Subclasses read these fields both when binding and when handling clicks. They change only
     * through the abstract setters.
     */
    @Bindable
    protected ItemJoined mItem;

    @Bindable
    protected ItemClickCallback mCallback;

    @Bindable
    protected boolean mIsLoading;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding. The view arguments are stored as given.
     */
    protected ItemFragmentDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView extradataList, android.widget.TextView filtervalue,
        androidx.cardview.widget.CardView itemcard,
        androidx.constraintlayout.widget.ConstraintLayout linearLayout, android.widget.TextView transcription,
        com.daltalio.learnalphabet.ui.custom.DrawItemCompound value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extradataList = extradataList;
        this.filtervalue = filtervalue;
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
     * root supplies the layout params for the inflated view, and it becomes the view's parent when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the resulting binding always belongs to item_fragment_double.
        return androidx.databinding.ViewDataBinding.<ItemFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_fragment_double, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_fragment_double, null, false, component);
    }
    @NonNull
    public static ItemFragmentDoubleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFragmentDoubleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the view coming from
        // item_fragment_double, whose layout id is passed to the lookup.
        return (ItemFragmentDoubleBinding)bind(component, view, R.layout.item_fragment_double);
    }
}
