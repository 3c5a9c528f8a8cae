/*
 * Binds an ItemJoined to an item card that shows the English name, the transcription and a
 * DrawItemCompound fed the item's value and color. Each setter records a change bit in mDirtyFlags
 * and requests a rebind. executeBindings copies and clears the bits, reads the item only when bit
 * 0x1 or 0x8 is present, and writes the views. The card's single click listener is set on a full
 * rebind; it reads the current callback and item at click time and calls the callback with that
 * item.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

/**
 * Serves as the Listener given to the card's click listener and answers in
 * _internalCallbackOnClick.
 */
public class ItemFragmentRegularNoclassNoextradataBindingImpl extends ItemFragmentRegularNoclassNoextradataBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no included layouts and no views found by id alone; all four views come
        // from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemFragmentRegularNoclassNoextradataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 tagged views into an array indexed by tag for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentRegularNoclassNoextradataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag order in this layout: 0 card, 1 value, 2 name, 3 transcription.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[1]
            );
        // Clears the lookup tags after mapping, since the fields now hold the views.
        this.itemcard.setTag(null);
        this.name.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        // Attaches this binding to the root so that binding that root view again finds it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8, so the first pass sets the listener
        // and reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own covers every update: mask 0x8 sets the listener and mask 0x9
                // rebinds the item fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 from setCallback also counts as pending, even though binding writes no view
            // for it.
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
            // Unboxing means a null here throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so callers can tell the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; it selects the item branch through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 changes no view; the click handler reads mCallback directly, so a new callback
            // works even before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Stores the flag only: no dirty bit is set and executeBindings does not read it.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen in one locked step, so bits that a setter sets mid-pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        java.lang.String itemTranscription = null;
        int intItemColor = 0;
        java.lang.String itemEnglishName = null;
        java.lang.String itemValue = null;
        long itemColor = 0;

        // Reads item fields on item change or full rebind. The filter fields and background are
        // not read here.
        if ((dirtyFlags & 0x9L) != 0) {



                    // A null item leaves the texts null and color 0.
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


                    // read (int)item.color
                    intItemColor = (int)itemColor;
        }
        // Only a full rebind sets the listener, which is created once in the constructor and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemcard.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item, the name and transcription receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setString(itemValue);
            // The long color is narrowed to int, keeping the low 32 bits: 0x1FF0000FFL becomes
            // 0xFF0000FF, and a null item gives 0.
            this.value.setColor(intItemColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean androidDatabindingCollectionsCallbackJavaLangObjectNull = false;
        // callback
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        // item
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;



        // With no callback set, a click does nothing; a null item is still handed to a callback
        // that is set.
        androidDatabindingCollectionsCallbackJavaLangObjectNull = (callback) != (null);
        if (androidDatabindingCollectionsCallbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
