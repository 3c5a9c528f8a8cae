/*
 * Binds an ItemJoined to a landscape item card with a filter line, transcription text and a
 * DrawItemCompound that gets the item's value and color. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of those bits,
 * clears them, and pushes only the affected values into the views. Card clicks go through one
 * listener built in the constructor. It reads the current callback and item at click time, so a
 * new callback works without any view update.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

/**
 * Acts as the Listener handed to the card's click listener; its only callback method is
 * _internalCallbackOnClick.
 */
public class ItemFragmentRegularClassNoenglishnameBindingLandImpl extends ItemFragmentRegularClassNoenglishnameBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so all four views are
        // found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemFragmentRegularClassNoenglishnameBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 slots indexed by each view's binding
        // tag; the private constructor casts those slots to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentRegularClassNoenglishnameBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag order in the landscape layout: 0 card, 1 transcription, 2 filtervalue, 3 value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[3]
            );
        // Clears the tags mapBindings used to find the views, since the fields now hold the
        // references.
        this.filtervalue.setTag(null);
        this.itemcard.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root view so that binding the same view again finds it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flag value with 0x8, so the first executeBindings sets
        // the click listener and reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects the listener branch and, through mask
                // 0x9, the item branch, so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set, including 0x2 from setCallback, although no view
        // is written for the callback.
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
            // Unboxes the Object, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on the binding, apart from the view rebind
        // requested next.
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
    public void setIsLoading(boolean IsLoading) {
        // Only stores the flag: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        java.lang.String itemTranscription = null;
        int intItemColor = 0;
        java.lang.String itemFilterValue = null;
        java.lang.String itemValue = null;
        long itemColor = 0;
        java.lang.String itemItemSetFilterTitle = null;
        java.lang.String javaLangStringValueItemItemSetFilterTitle = null;

        // Mask 0x9 means an item change (0x1) or a full rebind (0x8). With itemSetFilterTitle
        // "Vowels" and filterValue "A", the filter text becomes "Vowels: A". With a null item the
        // concatenation still runs and yields "null: null", while transcription and value stay
        // null and the color stays 0.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (item != null) {
                        // read item.filterValue
                        itemFilterValue = item.getFilterValue();
                        // read item.value
                        itemValue = item.getValue();
                        // read item.itemSetFilterTitle
                        itemItemSetFilterTitle = item.getItemSetFilterTitle();
                        // read item.color
                        itemColor = item.getColor();
                        // read item.transcription
                        itemTranscription = item.getTranscription();
                    }


                    // read (item.itemSetFilterTitle) + (": ")
                    javaLangStringValueItemItemSetFilterTitle = (itemItemSetFilterTitle) + (": ");
                    // read (int)item.color
                    intItemColor = (int)itemColor;


                    // read ((item.itemSetFilterTitle) + (": ")) + (item.filterValue)
                    itemItemSetFilterTitle = (javaLangStringValueItemItemSetFilterTitle) + (itemFilterValue);
        }
        // The listener is set only on a full rebind, because it reads the callback and item at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemcard.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filtervalue, itemItemSetFilterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setString(itemValue);
            // The color is a long narrowed to int, which keeps the low 32 bits: 0x1FF0000FFL
            // becomes 0xFF0000FF.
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



        // With no callback set, a click does nothing; a null item is still passed to a callback
        // that is set.
        androidDatabindingCollectionsCallbackJavaLangObjectNull = (callback) != (null);
        if (androidDatabindingCollectionsCallbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
