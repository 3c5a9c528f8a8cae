/*
 * Declares the binding for the item_draw_fragment layout. It holds final references to eight of
 * the layout's views, two bindable variables (an ItemJoined and an int color) and static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_draw_fragment, and the library returns the concrete
 * subclass that matches the inflated layout. Callers then push data through setItem and setColor,
 * which the subclasses implement to mark state dirty and schedule a rebind. getItem and getColor
 * only read back the last stored values.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public abstract class ItemDrawFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonspeakdraw;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final RelativeLayout drawpanelfragment;

  @NonNull
  public final ImageButton exitmaximize;

  @NonNull
  public final ConstraintLayout itemPagerMain;

  @NonNull
  public final CardView itemcard;

  @NonNull
  public final DrawPanel itemdrawpanel;

  @NonNull
  public final TextItem value;

  /**
   * Holds the last value passed to setItem. Only subclasses write it, it may be null, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected ItemJoined mItem;

  /**
   * Stays 0 until setColor is called, so getColor returns 0 before then.
   */
  @Bindable
  protected int mColor;

  /**
   * Subclasses pass the views already found in the inflated hierarchy. _localFieldCount is how
   * many observable fields the binding may watch.
   */
  protected ItemDrawFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonspeakdraw, ImageButton clear, RelativeLayout drawpanelfragment,
      ImageButton exitmaximize, ConstraintLayout itemPagerMain, CardView itemcard,
      DrawPanel itemdrawpanel, TextItem value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonspeakdraw = buttonspeakdraw;
    this.clear = clear;
    this.drawpanelfragment = drawpanelfragment;
    this.exitmaximize = exitmaximize;
    this.itemPagerMain = itemPagerMain;
    this.itemcard = itemcard;
    this.itemdrawpanel = itemdrawpanel;
    this.value = value;
  }

  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    return mItem;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ItemDrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; otherwise root, if given, only
    // supplies layout parameters for the returned view.
    return ViewDataBinding.<ItemDrawFragmentBinding>inflateInternal(inflater, R.layout.item_draw_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemDrawFragmentBinding>inflateInternal(inflater, R.layout.item_draw_fragment, null, false, component);
  }

  public static ItemDrawFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_draw_fragment hierarchy, and the result is
    // cast to this abstract type.
    return (ItemDrawFragmentBinding)bind(component, view, R.layout.item_draw_fragment);
  }
}
