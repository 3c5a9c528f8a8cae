/*
 * Binds the item_fragment_color views to an ItemJoined and an ItemClickCallback for a layout
 * variant that has two LinearLayouts, and both take the item's color as background. setItem and
 * setCallback each record a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the bits, then rewrites the colors, texts and value string
 * whenever the item bit or the full-refresh bit 0x4 is present. A click on the root card runs
 * through mCallback4 into _internalCallbackOnClick, which hands the current item to the current
 * callback.
 */
package com.daltalio.learnalphabet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemFragmentColorBindingLandImpl extends ItemFragmentColorBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The RecyclerView is located by id into index 6 because it has no binding expression; the
    // remaining views are located through their layout tags.
    sViewsWithIds.put(R.id.extradata_list, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // variables
  private long mDirtyFlags = -1L;
  // OnClickListener
  private final android.view.View.OnClickListener mCallback4;

  public ItemFragmentColorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Seven views, indexes 0 to 6; here value sits at index 5 and extradataList at index 6, unlike
    // the other variant.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFragmentColorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Zero local fields means no observable fields are registered, so onFieldChange has nothing to
    // handle and returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[5]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    // Clearing the tag that mapBindings used to find this view.
    this.mboundView2.setTag(null);
    this.name.setTag(null);
    this.transcription.setTag(null);
    this.value.setTag(null);
    // Registers this binding on the root so a later bind or DataBindingUtil.getBinding call on the
    // same view can retrieve it.
    setRootTag(root);
    // listeners
    mCallback4 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
    // Starts with only bit 0x4; because the item mask 0x5 includes it, the first pass writes every
    // view and attaches the click listener.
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
      // Nonzero flags mean a setter or invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids fall through to false so the caller learns the layout lacks that
    // variable.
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
    // Observers of this binding are told item changed; the actual view writes wait for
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
      // The snapshot and reset happen under one lock, so a setter called mid-pass leaves a new bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEnglishName = null;
    java.lang.String itemValue = null;
    java.lang.String itemTranscription = null;
    com.daltalio.learnalphabet.model.ItemJoined item = mItem;
    com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
    int itemColor = 0;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is 1, so the item is read; after
    // setCallback alone, 0x2 & 0x5 is 0 and nothing is read.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null item leaves null strings and color 0, clearing the texts and giving both layouts a
      // transparent ColorDrawable.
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

      // Set only on a full refresh, since mCallback4 stays the same object and looks up the
      // callback at click time.
      this.mboundView0.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
      // The same color drawable conversion runs for the second layout, so both backgrounds always
      // match.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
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



    callbackJavaLangObjectNull = (callback) != (null);
    // When the callback is null the click is dropped; otherwise the current item, possibly null,
    // is passed on.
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
