/*
 * Landscape binding for item_fragment_double. It fills the same views as the portrait class from
 * an item, but the views sit in different mapped slots. Setting the item or callback sets a dirty
 * bit and requests a rebind, and executeBindings clears the bits under a lock before writing the
 * affected views. The loading flag is stored without marking anything dirty. Card clicks go
 * through one listener, attached on the full-rebind bit, that reads the item and callback at the
 * moment of the click.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemFragmentDoubleBindingLandImpl extends ItemFragmentDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take the last slots. Note the reversed order compared with
        // portrait: here the list is 4 and the layout is 5.
        sViewsWithIds.put(R.id.extradata_list, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mItemcardClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFragmentDoubleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map for this variant: 0 card, 1 transcription, 2 filter text, 3 value, 4 list, 5
        // layout. The casts in the private constructor depend on exactly this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentDoubleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[3]
            );
        // Only the four tag-mapped views have their tags cleared. The list and the layout were
        // found by id.
        this.filtervalue.setTag(null);
        this.itemcard.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mItemcardClickListener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item, 0x2 callback, 0x8 full rebind. Overwriting earlier bits is
                // harmless because 0x8 passes both masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else if (BR.isLoading == variableId) {
            // The cast unboxes the value, so a null passed for isLoading throws instead of being
            // stored.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item is picked up through mask 0x9 and rewrites the text, color and value
            // views; the click listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The views do not depend on the callback. The stored field is read on the next click,
            // so this rebind only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Only the field changes. No dirty bit is set, no rebind is requested, and no view reads
        // the flag.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEnglishName = null;
        java.lang.String itemSetFilterTitleFilterValue = null;
        java.lang.String itemSetFilterTitle = null;
        long itemColor = 0;
        java.lang.String itemFilterValue = null;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemTranscription = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every string null and the color 0.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.filterValue
                    itemFilterValue = item.getFilterValue();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.itemSetFilterTitle
                    itemSetFilterTitle = item.getItemSetFilterTitle();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                    // read item.color
                    itemColor = item.getColor();
                }


                // read item.itemSetFilterTitle + ": "
                itemSetFilterTitleFilterValue = (itemSetFilterTitle) + (": ");

                // read (item.itemSetFilterTitle + ": ") + (item.filterValue)
                itemSetFilterTitleFilterValue = (itemSetFilterTitleFilterValue) + (itemFilterValue);
        }

        // The filter text is title + ": " + filter value. A null part prints as "null", so a null
        // item shows "null: null"; title "Class" and value "Vowel" give "Class: Vowel".
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filtervalue, itemSetFilterTitleFilterValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // The color is narrowed from long to int, keeping its low 32 bits, and set before the
            // helper applies the value and English name.
            this.value.setColor((int) itemColor);
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorDrawItemCompound(this.value, itemValue, itemEnglishName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, since the same listener object is used for the binding's
            // whole life.
            this.itemcard.setOnClickListener(mItemcardClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        // callback
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The callback is checked and called through the same local, so a concurrent setter cannot
        // swap it between the two. With no callback the click is ignored; the item may be null and
        // is passed through.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }

}
