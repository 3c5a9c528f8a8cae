/*
 * Declares the binding for the quiz_double_single layout: one TextItem view and a bindable
 * ItemJoined, set through the abstract setItemincluded that the subclass implements. The static
 * inflate and bind overloads supply the default binding component and defer to ViewDataBinding.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public abstract class QuizDoubleSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextItem valueincdouble;

  /**
   * Holds the item last given to setItemincluded; it is null until one is set, and getItemincluded
   * returns it as stored.
   */
  @Bindable
  protected ItemJoined mItemincluded;

  protected QuizDoubleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextItem valueincdouble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueincdouble = valueincdouble;
  }

  public abstract void setItemincluded(@Nullable ItemJoined itemincluded);

  @Nullable
  public ItemJoined getItemincluded() {
    return mItemincluded;
  }

  @NonNull
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<QuizDoubleSingleBinding>inflateInternal(inflater, R.layout.quiz_double_single, root, attachToRoot, component);
  }

  @NonNull
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned views stay detached.
    return ViewDataBinding.<QuizDoubleSingleBinding>inflateInternal(inflater, R.layout.quiz_double_single, null, false, component);
  }

  public static QuizDoubleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static QuizDoubleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a quiz_double_single layout.
    return (QuizDoubleSingleBinding)bind(component, view, R.layout.quiz_double_single);
  }
}
