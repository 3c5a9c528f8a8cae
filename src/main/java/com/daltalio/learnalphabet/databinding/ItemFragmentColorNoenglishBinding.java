/*
 * Declares typed access to the item_fragment_color_noenglish layout: a RecyclerView, a
 * transcription TextView, a DrawItemCompound view and the bindable item and callback variables,
 * with no name view. The setters are abstract; ItemFragmentColorNoenglishBindingImpl stores each
 * value, sets a dirty bit and requests a rebind. The getters return the stored fields directly.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given, then call ViewDataBinding with the item_fragment_color_noenglish resource id.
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

public abstract class ItemFragmentColorNoenglishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView extradataList;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final DrawItemCompound value;

  /**
   * Holds the last value passed to setItem; the implementation reads it when writing views and
   * when forwarding a click.
   */
  @Bindable
  protected ItemJoined mItem;

  /**
   * Holds the last value passed to setCallback; with null, clicks on the card are ignored by the
   * implementation shown.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  protected ItemFragmentColorNoenglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView extradataList, TextView transcription,
      DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extradataList = extradataList;
    this.transcription = transcription;
    this.value = value;
  }

  /**
   * The implementation records the change and schedules a rebind, so the views update later, when
   * bindings execute.
   */
  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    // Returns the field immediately, so the result can be newer than what the views currently
    // display.
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_color_noenglish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters; attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<ItemFragmentColorNoenglishBinding>inflateInternal(inflater, R.layout.item_fragment_color_noenglish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_color_noenglish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFragmentColorNoenglishBinding>inflateInternal(inflater, R.layout.item_fragment_color_noenglish, null, false, component);
  }

  public static ItemFragmentColorNoenglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFragmentColorNoenglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_fragment_color_noenglish.
    return (ItemFragmentColorNoenglishBinding)bind(component, view, R.layout.item_fragment_color_noenglish);
  }
}
