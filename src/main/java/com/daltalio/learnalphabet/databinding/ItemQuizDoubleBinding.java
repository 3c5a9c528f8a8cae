/*
 * Base binding for the item_quiz_double layout. It exposes four clickable cards, two guidelines,
 * the outer card and four nested QuizDoubleSingleBinding sub-bindings as final fields set once by
 * the constructor. It also holds four ItemJoined values and one ItemClickCallback as bindable
 * properties. The setters are abstract, so a subclass decides how a change is recorded and pushed
 * to the views, while the getters return the stored field directly. The static inflate and bind
 * methods all resolve to the item_quiz_double resource, using the default binding component unless
 * one is passed in.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;

/**
 * A caller holds an instance of this type, and the concrete subclass created for the layout
 * supplies the setter behaviour.
 */
public abstract class ItemQuizDoubleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView1;
  @NonNull
  public final androidx.cardview.widget.CardView cardView2;
  @NonNull
  public final androidx.cardview.widget.CardView cardView3;
  @NonNull
  public final androidx.cardview.widget.CardView cardView4;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;
  @NonNull
  public final androidx.cardview.widget.CardView quizcard;
  @NonNull
  public final com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value1;
  @NonNull
  public final com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value2;
  @NonNull
  public final com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value3;
  @NonNull
  public final com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value4;
  // variables
  @Bindable
  protected com.daltalio.learnalphabet.model.ItemJoined mItem1;
  @Bindable
  protected com.daltalio.learnalphabet.model.ItemJoined mItem2;
  @Bindable
  protected com.daltalio.learnalphabet.model.ItemJoined mItem3;
  @Bindable
  protected com.daltalio.learnalphabet.model.ItemJoined mItem4;
  /**
   * The callback's getter returns the stored reference, which may be null when none has been set.
   */
  @Bindable
  protected com.daltalio.learnalphabet.ui.ItemClickCallback mCallback;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete
   * subclass passes 4, one for each nested sub-binding.
   */
  protected ItemQuizDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.cardview.widget.CardView cardView1
    , androidx.cardview.widget.CardView cardView2
    , androidx.cardview.widget.CardView cardView3
    , androidx.cardview.widget.CardView cardView4
    , androidx.constraintlayout.widget.Guideline guideline
    , androidx.constraintlayout.widget.Guideline guideline2
    , androidx.cardview.widget.CardView quizcard
    , com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value1
    , com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value2
    , com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value3
    , com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value4
  ) {
    // The base constructor runs before the view fields are assigned, so nothing in it can rely on
    // these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.quizcard = quizcard;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }
  /**
   * Abstract so that assigning mItem1 also records which part of the layout needs refreshing; the
   * getter below has no such work to do.
   */
  public abstract void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1);
  @Nullable
  public com.daltalio.learnalphabet.model.ItemJoined getItem1() {
    return mItem1;
  }
  public abstract void setItem2(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item2);
  @Nullable
  public com.daltalio.learnalphabet.model.ItemJoined getItem2() {
    return mItem2;
  }
  public abstract void setItem3(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item3);
  @Nullable
  public com.daltalio.learnalphabet.model.ItemJoined getItem3() {
    return mItem3;
  }
  public abstract void setItem4(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item4);
  @Nullable
  public com.daltalio.learnalphabet.model.ItemJoined getItem4() {
    return mItem4;
  }
  public abstract void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback);
  @Nullable
  public com.daltalio.learnalphabet.ui.ItemClickCallback getCallback() {
    return mCallback;
  }
  /**
   * Delegates to the four-argument form with the default component, which keeps the
   * binding-component lookup in one place.
   */
  @NonNull
  public static ItemQuizDoubleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemQuizDoubleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_quiz_double under root, attaching it only when attachToRoot is true, and
    // returns the binding tied to the new view tree.
    return androidx.databinding.ViewDataBinding.<ItemQuizDoubleBinding>inflateInternal(inflater, R.layout.item_quiz_double, root, attachToRoot, component);
  }
  @NonNull
  public static ItemQuizDoubleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemQuizDoubleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached, and the caller must add
    // it to a container itself.
    return androidx.databinding.ViewDataBinding.<ItemQuizDoubleBinding>inflateInternal(inflater, R.layout.item_quiz_double, null, false, component);
  }
  @NonNull
  public static ItemQuizDoubleBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemQuizDoubleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from item_quiz_double,
    // otherwise a different binding type is returned and the cast fails.
    return (ItemQuizDoubleBinding)bind(component, view, R.layout.item_quiz_double);
  }
}
