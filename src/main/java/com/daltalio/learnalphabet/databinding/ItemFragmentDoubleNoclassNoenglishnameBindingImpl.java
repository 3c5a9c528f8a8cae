/*
 * Binds one ItemJoined to a portrait card. The transcription goes to a TextView, the
 * DrawItemCompound gets the item's colour plus its value and English name through BindingUtils,
 * and a tap on the card reports the item to an ItemClickCallback. Each setter stores its variable,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views they select. The constructor creates
 * the click wrapper before calling invalidateAll, so the listener already exists when the first
 * pass installs it.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Portrait implementation: the dirty bits are item 0x1, callback 0x2, isLoading 0x4 (never set),
 * and invalidate-all 0x8. The English name is not shown on its own; it only feeds the subscript of
 * the two-colour value.
 */
public class ItemFragmentDoubleNoclassNoenglishnameBindingImpl extends ItemFragmentDoubleNoclassNoenglishnameBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that mapBindings stores that view in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout has an id but no expressions, so it is placed by id into slot 3.
        sViewsWithIds.put(R.id.linearLayout, 3);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mItemcardClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFragmentDoubleNoclassNoenglishnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 matches the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array that mapBindings built. The 0 passed to super means no observable
     * fields are watched, which is why onFieldChange has nothing to handle.
     */
    private ItemFragmentDoubleNoclassNoenglishnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is card 0, value 1, transcription 2, and it differs from the landscape
        // class, so the two cannot share a mapping.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[1]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // views sit in their fields.
        this.itemcard.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mItemcardClickListener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits. Nothing is lost, because 0x8
                // passes both the 0x9 and the 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setCallback, even though no branch of
            // executeBindings acts on 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the three ids this layout declares. Any other id returns false, so
        // the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else if (BR.isLoading == variableId) {
            // Unboxing the Object means a null or non-Boolean value throws here instead of being
            // ignored.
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
            // Bit 0x1 makes the next pass reread every item field and reset all three value-driven
            // view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Only stores the flag. It marks no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass, instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If item is null, these defaults reach the views: null texts and colour 0.
        java.lang.String itemEnglishName = null;
        long itemColor = 0;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemTranscription = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Example: after setItem alone the flags are 0x1. Then 0x1 & 0x9 is nonzero, so the views
        // refresh, while 0x1 & 0x8 is zero, so the listener is left in place.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // The int cast keeps the low 32 bits of the long, so a colour that started as an int
            // comes back unchanged.
            this.value.setColor((int) itemColor);
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorDrawItemCompound(this.value, itemValue, itemEnglishName);
        }
        // Only a full rebind reinstalls the listener. It never needs replacing, since it reads
        // item and callback at click time.
        if ((dirtyFlags & 0x8L) != 0) {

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



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The item is passed as it is and may be null. With no callback set, the tap does
            // nothing, and sourceId is not checked because only the card is wired to this handler.
            callback.onClick(item);
        }
    }

}
