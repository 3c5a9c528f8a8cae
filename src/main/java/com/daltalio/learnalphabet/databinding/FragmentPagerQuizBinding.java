package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;

/**
 * Base type for the quiz pager screen; it declares no variables, so it only exposes the views
 * found by id: the countdown bar, the pager, its dots and the back, speak and next buttons.
 */
public abstract class FragmentPagerQuizBinding extends ViewDataBinding {
  /**
   * Button fields are public and final; click handling is attached outside this binding.
   */
  @NonNull
  public final ImageButton buttonback;

  @NonNull
  public final ImageButton buttonnext;

  @NonNull
  public final ImageButton buttonspeak;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AutoScrollViewPager quizPager;

  @NonNull
  public final ProgressBar quizprogressbar;

  /**
   * Parameters come in alphabetical order by field name, not in slot order, so the subclass must
   * map each slot to the matching parameter.
   */
  protected FragmentPagerQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonback, ImageButton buttonnext, ImageButton buttonspeak,
      DotsIndicator dotsIndicator, AutoScrollViewPager quizPager, ProgressBar quizprogressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonback = buttonback;
    this.buttonnext = buttonnext;
    this.buttonspeak = buttonspeak;
    this.dotsIndicator = dotsIndicator;
    this.quizPager = quizPager;
    this.quizprogressbar = quizprogressbar;
  }

  @NonNull
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentPagerQuizBinding>inflateInternal(inflater, R.layout.fragment_pager_quiz, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root-level layout parameters in the XML are dropped.
   */
  @NonNull
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout parameters in the XML are not applied.
    return ViewDataBinding.<FragmentPagerQuizBinding>inflateInternal(inflater, R.layout.fragment_pager_quiz, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_pager_quiz layout.
   */
  public static FragmentPagerQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPagerQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from fragment_pager_quiz.
    return (FragmentPagerQuizBinding)bind(component, view, R.layout.fragment_pager_quiz);
  }
}
