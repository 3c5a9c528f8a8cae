package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

/**
 * Base type for one offered character of the spelling quiz; CharFillAdapter sets color1 and
 * callback1 once per holder and char1 on every bind.
 */
public abstract class ItemQuizCloseFillCharBinding extends ViewDataBinding {
  /**
   * Outer card of one offered character.
   */
  @NonNull
  public final CardView cardViewFill;

  /**
   * Shows char1 in color1.
   */
  @NonNull
  public final TextItem char1;

  /**
   * Plain int, so the default before setColor1 is 0, and that is what the first bind applies as
   * text color.
   */
  @Bindable
  protected int mColor1;

  /**
   * Read only when a tap arrives, so a later change needs no rebind.
   */
  @Bindable
  protected CharFillClickCallback mCallback1;

  /**
   * The character this holder offers; null shows as null text.
   */
  @Bindable
  protected String mChar1;

  /**
   * Called only by the generated subclass, with views from its slot array; zero local fields means
   * nothing is observed.
   */
  protected ItemQuizCloseFillCharBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewFill, TextItem char1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFill = cardViewFill;
    this.char1 = char1;
  }

  /**
   * Stores the value and requests a rebind; the text color changes on the next pass.
   */
  public abstract void setColor1(int color1);

  public int getColor1() {
    return mColor1;
  }

  /**
   * Null is allowed; a tap then has no callback to reach.
   */
  public abstract void setCallback1(@Nullable CharFillClickCallback callback1);

  @Nullable
  public CharFillClickCallback getCallback1() {
    return mCallback1;
  }

  /**
   * Stores the value and requests a rebind; the text changes on the next pass, not during this
   * call.
   */
  public abstract void setChar1(@Nullable String char1);

  @Nullable
  public String getChar1() {
    return mChar1;
  }

  @NonNull
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ItemQuizCloseFillCharBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill_char, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the adapter must supply the layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout parameters in the XML are not applied.
    return ViewDataBinding.<ItemQuizCloseFillCharBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill_char, null, false, component);
  }

  public static ItemQuizCloseFillCharBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemQuizCloseFillCharBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from item_quiz_close_fill_char.
    return (ItemQuizCloseFillCharBinding)bind(component, view, R.layout.item_quiz_close_fill_char);
  }
}
