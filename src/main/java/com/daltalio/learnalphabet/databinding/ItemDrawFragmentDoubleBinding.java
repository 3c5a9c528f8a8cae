/*
 * Declares the binding for the item_draw_fragment_double layout. It holds final references to its
 * eight views, a bindable ItemJoined and a bindable int color, plus static factories. Each inflate
 * overload goes through ViewDataBinding.inflateInternal, and each bind overload through
 * ViewDataBinding.bind, with R.layout.item_draw_fragment_double, and the library returns the
 * matching concrete subclass. The subclasses implement setItem and setColor to flag changes and
 * schedule a rebind. The getters return the stored fields.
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

public abstract class ItemDrawFragmentDoubleBinding extends ViewDataBinding {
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
   * Written by the subclass setItem and returned as is by getItem; null until set.
   */
  @Bindable
  protected ItemJoined mItem;

  /**
   * Holds 0 until setColor is first called.
   */
  @Bindable
  protected int mColor;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ItemDrawFragmentDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonspeakdraw, ImageButton clear,
      RelativeLayout drawpanelfragment, ImageButton exitmaximize, ConstraintLayout itemPagerMain,
      CardView itemcard, DrawPanel itemdrawpanel, TextItem value) {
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
  public static ItemDrawFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters, and the new
    // view is not added to it.
    return ViewDataBinding.<ItemDrawFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_draw_fragment_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemDrawFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_draw_fragment_double, null, false, component);
  }

  public static ItemDrawFragmentDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawFragmentDoubleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_draw_fragment_double hierarchy.
    return (ItemDrawFragmentDoubleBinding)bind(component, view, R.layout.item_draw_fragment_double);
  }
}
