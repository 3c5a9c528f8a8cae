/*
 * Binds one ItemJoined to a double card: the value view receives the value and English name
 * together with two colour strings from resources, the transcription view gets its text, and a
 * card click goes to the ItemClickCallback. The setters raise bits 0x1 (item) and 0x2 (callback),
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits under a lock and
 * rewrites the views on 0x5 and the click listener on 0x4.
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
 * Fills a double card: the value and its English-name subscript are drawn in the two double-text
 * colours, and card clicks go to the callback.
 */
public class ItemListDoubleBindingImpl extends ItemListDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no includes and no id-only views, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * A single listener with id 1, created once and shared by every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemListDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 card root, 1 value, 2 transcription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes transcription and slot 1 becomes value; slot 0 is the card root.
     */
    private ItemListDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it.
        mCallback26 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings rewrite the text and attach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, even the callback bit that causes no view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without changing anything.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property before the rebind request.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets a bit that no view write depends on, because clicks read the callback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared together, so later setter calls
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemEnglishName = null;
        java.lang.String itemValue = null;
        java.lang.String itemTranscription = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Entered for a new item or a full invalidate. The item colour is not read here, only the
        // three strings.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the strings stay null, and the value view shows "nullnull"
                // without colour spans.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once, on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // Both colours are read from string resources on every item change and passed as
            // strings to setDoubleColorTextItem along with the value and English name.
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorTextItem(this.value, itemValue, itemEnglishName, this.value.getResources().getString(R.string.colorDoubleText1), this.value.getResources().getString(R.string.colorDoubleText2));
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
        // With a local field count of 0 there is nothing observed, so the method always returns
        // false.
        return false;
    }
}
