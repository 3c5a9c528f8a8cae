/*
 * Declares the four views and three bindable variables of the
 * item_fragment_regular_noclass_noextradata layout, plus the static entry points that build a
 * binding for it. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and pass the call to the component versions. Those versions hand the layout id
 * to ViewDataBinding, and the concrete binding picked for the layout supplies the setters and the
 * binding logic.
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
 * Binding for item_fragment_regular_noclass_noextradata. It has no filter text and no list, only
 * four views.
 */
public abstract class ItemFragmentRegularNoclassNoextradataBinding extends ViewDataBinding {
  /**
   * Root card; the subclasses attach to it the click listener that calls the callback with the
   * current item.
   */
  @NonNull
  public final CardView itemcard;

  /**
   * Receives the item's English name in both subclasses.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView transcription;

  /**
   * Fed the item's value and color. Neither subclass gives it a background.
   */
  @NonNull
  public final DrawItemCompound value;

  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is 0 in both subclasses, since no observable fields are watched.
   */
  protected ItemFragmentRegularNoclassNoextradataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView itemcard, TextView name, TextView transcription,
      DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemcard = itemcard;
    this.name = name;
    this.transcription = transcription;
    this.value = value;
  }

  /**
   * Implementations store the item, set dirty bit 0x1 and request a rebind.
   */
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
   * Implementations only store this value, with no rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemFragmentRegularNoclassNoextradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularNoclassNoextradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id; the binding class registered for the layout is created and returned
    // typed as this base.
    return ViewDataBinding.<ItemFragmentRegularNoclassNoextradataBinding>inflateInternal(inflater, R.layout.item_fragment_regular_noclass_noextradata, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentRegularNoclassNoextradataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularNoclassNoextradataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFragmentRegularNoclassNoextradataBinding>inflateInternal(inflater, R.layout.item_fragment_regular_noclass_noextradata, null, false, component);
  }

  @NonNull
  public static ItemFragmentRegularNoclassNoextradataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentRegularNoclassNoextradataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ItemFragmentRegularNoclassNoextradataBinding)bind(component, view, R.layout.item_fragment_regular_noclass_noextradata);
  }
}
