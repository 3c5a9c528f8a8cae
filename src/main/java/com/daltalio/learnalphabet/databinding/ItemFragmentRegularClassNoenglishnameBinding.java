/*
 * Defines a smaller card row binding for the item_fragment_regular_class_noenglishname layout. It
 * holds four view references and has no name text or list. It carries the same three bindable
 * variables and the same inflate and bind factories as the extradata type. Subclasses implement
 * the setters and decide when views refresh, and the getters return only the stored values.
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

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

/**
 * Subclasses locate the four views and implement setItem, setCallback and setIsLoading.
 */
public abstract class ItemFragmentRegularClassNoenglishnameBinding extends ViewDataBinding {
  @NonNull
  public final TextView filtervalue;

  @NonNull
  public final CardView itemcard;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final DrawItemCompound value;

  /**
   * Null until setItem runs; read both during a refresh and when the card is clicked.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views are supplied already located; the implementation shown passes 0 observable local
   * fields.
   */
  protected ItemFragmentRegularClassNoenglishnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filtervalue, CardView itemcard, TextView transcription,
      DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtervalue = filtervalue;
    this.itemcard = itemcard;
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
   * Each implementation chooses whether this flag leads to a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemFragmentRegularClassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFragmentRegularClassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_regular_class_noenglishname, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentRegularClassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemFragmentRegularClassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_regular_class_noenglishname, null, false, component);
  }

  @NonNull
  public static ItemFragmentRegularClassNoenglishnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularClassNoenglishnameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looked up by its layout id and cast to this
    // type.
    return (ItemFragmentRegularClassNoenglishnameBinding)bind(component, view, R.layout.item_fragment_regular_class_noenglishname);
  }
}
