/*
 * Binds one ItemJoined to a regular card without an English name: the value view gets the value
 * with the item's colour as its text colour, the transcription view gets its text, and a card
 * click goes to the ItemClickCallback. The setters set bits 0x1 and 0x2 in mDirtyFlags, and
 * invalidateAll sets 0x4. executeBindings clears the bits under a lock and rewrites the text on
 * 0x5 and the listener on 0x4. Two views that have only ids are also mapped and handed to the base
 * class.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

/**
 * Like the regular item binding, but without the English name: fills the value and transcription
 * and forwards card clicks to the callback.
 */
public class ItemListRegularClassNoenglishnameBindingImpl extends ItemListRegularClassNoenglishnameBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; unlike the colour cards, this layout does have id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry no expressions and are looked up by id so that the base class gets
        // references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 and 4 after bound views 0 to 2.
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once with id 1 and attached to the card root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Set to 0x4 by invalidateAll in the constructor, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemListRegularClassNoenglishnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card root, 1 value, 2 transcription, 3 and 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 becomes a Guideline, slot 3 a ConstraintLayout, slot 2 transcription and slot 1
     * value; each cast must agree with the view type in the layout.
     */
    private ItemListRegularClassNoenglishnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the three bound views have their tags cleared; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll so the first pass can attach it.
        mCallback29 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x5, so a full invalidate also rewrites the text and
                // its colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false and changes nothing for an id other than item or callback.
        if (BR.item == variableId) {
            setItem((ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is assigned before the flag so that the rebind reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on 0x2; the click handler reads the callback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step so a concurrent setter is handled in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemValue = null;
        long itemColor = 0;
        java.lang.String itemTranscription = null;
        int itemColorTextViewValueInt = 0;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Runs on 0x1 or 0x4. The colour cast keeps the low 32 bits, so 0x1FF00FF00 becomes
        // 0xFF00FF00.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both strings null and the colour at 0.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }

                // read (int) item.color
                itemColorTextViewValueInt = (int) itemColor;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only during a full invalidate and then kept.
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setText(itemValue);
            // Runs after setText; a colour of 0 from a null item makes the value text fully
            // transparent.
            this.value.setTextColor(itemColorTextViewValueInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the super constructor is 0, so no field change is ever
        // accepted.
        return false;
    }
}
