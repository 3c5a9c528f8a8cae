/*
 * Declares the bound views of the item_set_pager_fragment layout: a root ConstraintLayout holding
 * tabs, a ViewPager, a dots indicator and an image button. It also declares a bindable isLoading
 * flag. The static inflate and bind overloads fill in the default binding component when none is
 * given and hand off to ViewDataBinding, which builds the concrete binding for this layout.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;

public abstract class ItemSetPagerFragmentBinding extends ViewDataBinding {
  /**
   * The view references are final and set once in the constructor from the views the subclass
   * located in the layout.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton quizfb;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing value for isLoading; subclasses write it in setIsLoading, getIsLoading reads it back,
   * and it starts false.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ItemSetPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, DotsIndicator dotsIndicator, ImageButton quizfb,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dotsIndicator = dotsIndicator;
    this.quizfb = quizfb;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSetPagerFragmentBinding>inflateInternal(inflater, R.layout.item_set_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemSetPagerFragmentBinding>inflateInternal(inflater, R.layout.item_set_pager_fragment, null, false, component);
  }

  public static ItemSetPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSetPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_set_pager_fragment layout, since the lookup
    // uses that layout id.
    return (ItemSetPagerFragmentBinding)bind(component, view, R.layout.item_set_pager_fragment);
  }
}
