/*
 * Gives typed access to the two FragmentContainerView views of the item_filter_list_pager_fragment
 * layout through the androidx data binding library. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and hands off to the matching
 * overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The type is abstract and declares no
 * variables, so a concrete subclass passes the located views in through the protected constructor.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.daltalio.learnalphabet.R;

public abstract class ItemFilterListPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView filterFragmentContainer;

  @NonNull
  public final FragmentContainerView listPagerContainer;

  /**
   * Subclasses call this after locating the views in the inflated layout; _localFieldCount tells
   * the base class how many observable fields it will track, and each view is stored once in a
   * final field.
   */
  protected ItemFilterListPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView filterFragmentContainer,
      FragmentContainerView listPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFragmentContainer = filterFragmentContainer;
    this.listPagerContainer = listPagerContainer;
  }

  @NonNull
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last installed through
    // DataBindingUtil.setDefaultComponent, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_list_pager_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout parameters for the inflated root
    // view even when attachToRoot is false.
    return ViewDataBinding.<ItemFilterListPagerFragmentBinding>inflateInternal(inflater, R.layout.item_filter_list_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_list_pager_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached and has
    // no parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemFilterListPagerFragmentBinding>inflateInternal(inflater, R.layout.item_filter_list_pager_fragment, null, false, component);
  }

  public static ItemFilterListPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilterListPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_list_pager_fragment.
    return (ItemFilterListPagerFragmentBinding)bind(component, view, R.layout.item_filter_list_pager_fragment);
  }
}
