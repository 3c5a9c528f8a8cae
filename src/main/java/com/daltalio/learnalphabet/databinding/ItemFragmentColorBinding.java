/*
 * Declares typed access to the item_fragment_color layout: a RecyclerView, two TextViews, a
 * DrawItemCompound view and two bindable variables, an ItemJoined item and an ItemClickCallback.
 * The setters are abstract; ItemFragmentColorBindingImpl and ItemFragmentColorBindingLandImpl
 * store the value in mItem or mCallback, mark it dirty and schedule a rebind. The getters here
 * only return the stored fields. Static inflate and bind overloads resolve the default component
 * when none is given, then call ViewDataBinding with the item_fragment_color resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

public abstract class ItemFragmentColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView extradataList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final DrawItemCompound value;

  /**
   * Last value given to setItem; the implementations read it both when writing the views and when
   * a click is dispatched.
   */
  @Bindable
  protected ItemJoined mItem;

  /**
   * Last value given to setCallback; in the implementations shown, a null value makes clicks on
   * the card do nothing.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  protected ItemFragmentColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView extradataList, TextView name, TextView transcription, DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extradataList = extradataList;
    this.name = name;
    this.transcription = transcription;
    this.value = value;
  }

  /**
   * Implementations flag the change and request a rebind, so the views change only when bindings
   * next execute, not inside this call.
   */
  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    // Returns the stored field at once, so it reflects the latest setItem call even while the
    // views still show older data.
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemFragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_color, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as part of
    // inflation.
    return ViewDataBinding.<ItemFragmentColorBinding>inflateInternal(inflater, R.layout.item_fragment_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_color, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the root
    // view.
    return ViewDataBinding.<ItemFragmentColorBinding>inflateInternal(inflater, R.layout.item_fragment_color, null, false, component);
  }

  public static ItemFragmentColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFragmentColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fragment_color.
    return (ItemFragmentColorBinding)bind(component, view, R.layout.item_fragment_color);
  }
}
