/*
 * Binds the item_fragment_color views to the current ItemJoined and ItemClickCallback. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears the bits and writes the item's name, transcription, value
 * and color only when the item bit or the full-refresh bit 0x4 is set. A click on the root card
 * reaches _internalCallbackOnClick through mCallback3, which reads the item and callback at click
 * time, so a new callback takes effect without a rebind.
 */
package com.daltalio.learnalphabet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemFragmentColorBindingImpl extends ItemFragmentColorBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The RecyclerView has no binding expression, so it is found by id and stored at index 5 of
    // the bindings array; the other views are found through their layout tags.
    sViewsWithIds.put(R.id.extradata_list, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // variables
  private long mDirtyFlags = -1L;
  // OnClickListener
  private final android.view.View.OnClickListener mCallback3;

  public ItemFragmentColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // The array holds 6 views, indexes 0 to 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFragmentColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[2]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    this.transcription.setTag(null);
    this.value.setTag(null);
    // Links this binding to the root view so a later bind or DataBindingUtil.getBinding call on
    // that view can find it.
    setRootTag(root);
    // listeners
    mCallback3 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
    // The first pass has only the full-refresh bit 0x4 set, yet it still writes the item views and
    // attaches the click listener.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an id this layout does not declare, leaving the caller to handle it.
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
    // Tells observers of this binding that the item property changed; the views themselves change
    // only in executeBindings.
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
      // Reading and clearing under one lock means a setter that runs during this pass sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEnglishName = null;
    java.lang.String itemValue = null;
    java.lang.String itemTranscription = null;
    com.daltalio.learnalphabet.model.ItemJoined item = mItem;
    com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
    int itemColor = 0;

    // Mask 0x5 covers the item bit and the full-refresh bit. After only setCallback the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the item is neither read nor written to the views.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null item the strings stay null and itemColor stays 0, so the texts are cleared and
      // the background becomes a transparent ColorDrawable.
      if (item != null) {
        // read item.englishName
        itemEnglishName = item.getEnglishName();
        // read item.value
        itemValue = item.getValue();
        // read item.color
        itemColor = (int) item.getColor();
        // read item.transcription
        itemTranscription = item.getTranscription();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is set only on a full refresh, since mCallback3 never changes and looks up
      // the callback when clicked.
      this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemEnglishName);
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



    // A null callback ignores the click; the item is passed as it stands and may be null.
    callbackJavaLangObjectNull = (callback) != (null);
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
