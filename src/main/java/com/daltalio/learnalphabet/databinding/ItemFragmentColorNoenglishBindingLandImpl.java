/*
 * Binds one ItemJoined and a click callback to a card layout. The item's color becomes the
 * background of two inner layouts, its transcription goes to a TextView and its value to a
 * DrawItemCompound. Each setter stores its variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the views that depend
 * on them. The card's click listener is attached once, on the full-rebind bit, and looks up the
 * current item and callback only when a click arrives.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemFragmentColorNoenglishBindingLandImpl extends ItemFragmentColorNoenglishBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has an id but no tag, so it is mapped by id into the last slot, 5, after the
        // four views whose tags are cleared in the constructor and the card at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.extradata_list, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFragmentColorNoenglishBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from the view tree: 0 card, 1 and 2 the two layouts, 3
        // transcription, 4 value, 5 list. The private constructor casts each slot by this index,
        // so the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentColorNoenglishBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[4]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Mapping located these views by their tags, so each tag is cleared once the view is held
        // in a field.
        this.cardView.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        // Links this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCardClickListener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 item, 0x2 callback, 0x4 full rebind. Assigning instead of OR-ing
                // drops earlier bits, which loses nothing because 0x4 alone passes both masks in
                // executeBindings.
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
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was not applied.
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

    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is tested through mask 0x5, so a new item rewrites the backgrounds and
            // texts but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view reads the callback while binding. This pass only clears the bit, and the new
            // callback takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and a field change can
        // never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means that bits set by a
            // setter during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        long itemColor = 0;
        java.lang.String itemTranscription = null;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and the color stays 0, so both layouts
                // get a fully transparent color drawable.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The long color is cast to int, which keeps its low 32 bits as an ARGB value; for
            // example 0xFFFF0000L becomes opaque red.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstLayout, androidx.databinding.adapters.Converters.convertColorToDrawable((int) itemColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondLayout, androidx.databinding.adapters.Converters.convertColorToDrawable((int) itemColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setString(itemValue);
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



        // Item and callback were copied to locals once, so the null check and the call see the
        // same callback even if a setter runs in between. With no callback the click is dropped; a
        // null item is passed on unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }

}
