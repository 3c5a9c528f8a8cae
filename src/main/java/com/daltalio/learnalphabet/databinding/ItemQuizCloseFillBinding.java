package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.custom.TextItem;

/**
 * Base type for the spelling quiz page: item1 is the item asked for, item2 the text filled in so
 * far. The Impl and LandImpl subclasses differ only in the arrangement of the views.
 */
public abstract class ItemQuizCloseFillBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final RecyclerView charFillList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextItem value1;

  /**
   * May be null until the item set has loaded; the views then show null text and color 0.
   */
  @Bindable
  protected ItemJoined mItem1;

  /**
   * The characters chosen so far, shown in value1 in the color of item1.
   */
  @Bindable
  protected String mItem2;

  /**
   * Called only by the Impl and LandImpl subclasses, with the views taken from their slot arrays.
   */
  protected ItemQuizCloseFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backspace, RecyclerView charFillList, TextView name, TextItem value1) {
    // A local field count of zero means item1 and item2 are plain values, not observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.backspace = backspace;
    this.charFillList = charFillList;
    this.name = name;
    this.value1 = value1;
  }

  /**
   * Each subclass stores the value, sets its own dirty bit and requests a rebind; the views update
   * on the next pass, not during this call.
   */
  public abstract void setItem1(@Nullable ItemJoined item1);

  @Nullable
  public ItemJoined getItem1() {
    // Returns the last value set, which the views may not show yet while a pass is pending.
    return mItem1;
  }

  /**
   * Null is allowed; the filled text then shows as null.
   */
  public abstract void setItem2(@Nullable String item2);

  @Nullable
  public String getItem2() {
    return mItem2;
  }

  @NonNull
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal picks the Impl or LandImpl subclass for the
    // inflated configuration.
    return ViewDataBinding.<ItemQuizCloseFillBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout parameters in the XML are not applied.
    return ViewDataBinding.<ItemQuizCloseFillBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_quiz_close_fill, using the default
   * component.
   */
  public static ItemQuizCloseFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemQuizCloseFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_quiz_close_fill, in whichever variant was inflated.
    return (ItemQuizCloseFillBinding)bind(component, view, R.layout.item_quiz_close_fill);
  }
}
