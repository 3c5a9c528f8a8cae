/*
 * Binds one ItemJoined to a colour card with two text views: the panel background becomes a
 * ColorDrawable of the item's colour, the value and transcription views get their strings, and a
 * card click goes to the ItemClickCallback. Each setter ORs a bit into mDirtyFlags (0x1 item, 0x2
 * callback) and requests a rebind, and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags under the lock, then touches the views only for the bits it tests.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

/**
 * Like the colour card binding, but without the English name: the panel takes the item's colour
 * and shows the value and transcription.
 */
public class ItemListColorNoenglishBindingImpl extends ItemListColorNoenglishBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Made once with id 1; its clicks come back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * The constructor's invalidateAll overwrites this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemListColorNoenglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 card root, 1 coloured panel, 2 value, 3 transcription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes transcription and slot 2 becomes value; swapping these casts would fail at
     * runtime with ClassCastException.
     */
    private ItemListColorNoenglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout's tag on each bound view, then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, whose pass attaches it to the card.
        mCallback25 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4; the item views still update because their mask 0x5
                // includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the callback bit that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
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
        // Stores the item first so the requested rebind reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on bit 0x2; the new callback takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setter that runs during the writes below queue its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemValue = null;
        long itemColor = 0;
        java.lang.String itemTranscription = null;
        int itemColorInt = 0;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Runs for 0x1 or 0x4. The long colour is cast to int, keeping its low 32 bits, so
        // 0x100FF00FF becomes 0x00FF00FF.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all text is null and the colour stays 0, a transparent panel.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }

                // read (int) item.color
                itemColorInt = (int) itemColor;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate and then left in place.
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A fresh ColorDrawable replaces the panel background each time the item changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // TextItem is a custom view, so setText is called on it directly.
            this.value.setText(itemValue);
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
        // No observable fields are registered, since the local field count is 0.
        return false;
    }
}
