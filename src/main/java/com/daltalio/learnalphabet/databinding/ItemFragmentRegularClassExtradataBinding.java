/*
 * Declares the six views and three variables shared by the portrait and landscape bindings of
 * item_fragment_regular_class_extradata, and gives the static entry points that create one.
 * inflate builds the view tree from that layout and bind wraps an existing tree. Both go through
 * ViewDataBinding, using the default component unless one is passed. Subclasses fill the view
 * fields once in their constructor and write the variables through their setters.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

/**
 * Binding for item_fragment_regular_class_extradata. Subclasses supply the setters and map the
 * same six views from their own layout's view order.
 */
public abstract class ItemFragmentRegularClassExtradataBinding extends ViewDataBinding {
  /**
   * Receives no data from the subclasses; they only locate it by id and hand it over.
   */
  @NonNull
  public final RecyclerView extradataList;

  @NonNull
  public final TextView filtervalue;

  @NonNull
  public final CardView itemcard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView transcription;

  /**
   * A DrawItemCompound rather than a TextView, because it is fed the item's value and color
   * separately. Unlike the image variant it gets no background.
   */
  @NonNull
  public final DrawItemCompound value;

  /**
   * Read by the subclasses both in executeBindings and at click time. It stays null until setItem
   * is called.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * Stays false until setIsLoading is called; the subclasses never read it when binding.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields a subclass watches, and both subclasses
   * pass 0. The six views must already be resolved by the subclass.
   */
  protected ItemFragmentRegularClassExtradataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView extradataList, TextView filtervalue, CardView itemcard,
      TextView name, TextView transcription, DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extradataList = extradataList;
    this.filtervalue = filtervalue;
    this.itemcard = itemcard;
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

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns whatever setIsLoading last stored, or false if it was never called.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemFragmentRegularClassExtradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a call never needs to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassExtradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so this inflates item_fragment_regular_class_extradata whatever
    // parent is passed.
    return ViewDataBinding.<ItemFragmentRegularClassExtradataBinding>inflateInternal(inflater, R.layout.item_fragment_regular_class_extradata, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentRegularClassExtradataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassExtradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentRegularClassExtradataBinding>inflateInternal(inflater, R.layout.item_fragment_regular_class_extradata, null, false, component);
  }

  @NonNull
  public static ItemFragmentRegularClassExtradataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassExtradataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_fragment_regular_class_extradata.
    return (ItemFragmentRegularClassExtradataBinding)bind(component, view, R.layout.item_fragment_regular_class_extradata);
  }
}
