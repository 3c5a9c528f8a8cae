/*
 * Binds the item_fragment_color_noenglish views, which have no name text, to an ItemJoined and an
 * ItemClickCallback. The setters store the value, set bit 0x1 or 0x2 in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears the bits; when the item bit or
 * full-refresh bit 0x4 is set, it writes the color to the inner layout, the transcription text and
 * the value string. A click on the root card goes through mCallback2 to _internalCallbackOnClick,
 * which passes the current item to the current callback.
 */
package com.daltalio.learnalphabet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemFragmentColorNoenglishBindingImpl extends ItemFragmentColorNoenglishBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The RecyclerView has no binding expression, so it is located by id into index 4; the other
    // views are located through their layout tags.
    sViewsWithIds.put(R.id.extradata_list, 4);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // variables
  private long mDirtyFlags = -1L;
  // OnClickListener
  private final android.view.View.OnClickListener mCallback2;

  public ItemFragmentColorNoenglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Five views, indexes 0 to 4, match the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemFragmentColorNoenglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // No observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[2]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.transcription.setTag(null);
    this.value.setTag(null);
    // Attaches this binding to the root so DataBindingUtil.getBinding or bind on that view can
    // find it.
    setRootTag(root);
    // listeners
    mCallback2 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
    // The first pass runs with bit 0x4 only, which still clears the item views and attaches the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a setter or invalidateAll has run since the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare.
    if (BR.item == variableId) {
      setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding of the item change; the view writes happen in
    // executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step keeps a setter that runs during the pass from being
      // lost; it sets a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemValue = null;
    java.lang.String itemTranscription = null;
    com.daltalio.learnalphabet.model.ItemJoined item = mItem;
    com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
    int itemColor = 0;

    // Example: flags 0x2 after setCallback alone give 0x2 & 0x5 = 0, so the item is not read and
    // no view is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null item, transcription and value are cleared and the color stays 0, a transparent
      // ColorDrawable.
      if (item != null) {
        // read item.value
        itemValue = item.getValue();
        // read item.color
        itemColor = (int) item.getColor();
        // read item.transcription
        itemTranscription = item.getTranscription();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full refresh sets the listener, because mCallback2 never changes and reads the
      // callback when clicked.
      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
      this.value.setString(itemValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.daltalio.learnalphabet.model.ItemJoined item = mItem;
    com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    callbackJavaLangObjectNull = (callback) != (null);
    // A null callback makes the click a no-op; otherwise the item is passed even if it is null.
    if (callbackJavaLangObjectNull) {



      callback.onClick(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
    flag mapping end*/
}
