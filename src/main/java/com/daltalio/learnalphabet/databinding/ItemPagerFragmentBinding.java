/*
 * Declares the abstract binding for the item_pager_fragment layout: nine final view references,
 * set once by the constructor, plus static factories. Each non-deprecated inflate or bind overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * hands the layout id to ViewDataBinding.inflateInternal or bind, which return the concrete
 * subclass the library chose for the inflated layout, cast to this type.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;

/**
 * Base type for the item pager screen layout; it declares no variables, so every view here is
 * found by id and wired up by the fragment.
 */
public abstract class ItemPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonback;

  @NonNull
  public final ImageButton buttonlisten;

  @NonNull
  public final ImageButton buttonnext;

  @NonNull
  public final ImageButton buttonspeak;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton draw;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AutoScrollViewPager itemPager;

  @NonNull
  public final Switch switch1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ItemPagerFragmentBindingImpl passes 0. The views arrive in this parameter order, not in the
   * subclass's slot order.
   */
  protected ItemPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonback, ImageButton buttonlisten, ImageButton buttonnext,
      ImageButton buttonspeak, DotsIndicator dotsIndicator, ImageButton draw,
      FloatingActionButton floatingActionButton, AutoScrollViewPager itemPager, Switch switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonback = buttonback;
    this.buttonlisten = buttonlisten;
    this.buttonnext = buttonnext;
    this.buttonspeak = buttonspeak;
    this.dotsIndicator = dotsIndicator;
    this.draw = draw;
    this.floatingActionButton = floatingActionButton;
    this.itemPager = itemPager;
    this.switch1 = switch1;
  }

  @NonNull
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout parameters for the inflated root view; the
    // view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerFragmentBinding>inflateInternal(inflater, R.layout.item_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and its root
    // layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<ItemPagerFragmentBinding>inflateInternal(inflater, R.layout.item_pager_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view; getDefaultComponent() returns null unless a default component
   * has been set.
   */
  public static ItemPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pager_fragment, or the cast or lookup fails.
    return (ItemPagerFragmentBinding)bind(component, view, R.layout.item_pager_fragment);
  }
}
