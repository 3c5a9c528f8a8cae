/*
 * Concrete binding for item_draw_fragment that keeps the TextItem in step with the item's value
 * and the color. The constructor maps the eight views, hands them to the parent and calls
 * invalidateAll, so the first rebind writes both properties. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the properties whose bits were set.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemDrawFragmentBindingImpl extends ItemDrawFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and the TextItem)
        // have no id entry, and their tags are cleared in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemcard, 2);
        sViewsWithIds.put(R.id.drawpanelfragment, 3);
        sViewsWithIds.put(R.id.itemdrawpanel, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.exitmaximize, 6);
        sViewsWithIds.put(R.id.buttonspeakdraw, 7);
    }
    // flag 0x1L: item, flag 0x2L: color, flag 0x4L: null bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDrawFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDrawFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts fix which slot feeds which parent field, for
        // example slot 7 becomes buttonspeakdraw and slot 1 becomes value.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.DrawPanel) bindings[4]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.itemPagerMain.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single 0x4
                // bit. Both masks in executeBindings include 0x4, so a full invalidate rewrites
                // both text and color.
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
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.color == variableId) {
            setColor((int) variable);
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the rebind
            // sets bits for the next pass, and those bits are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        int color = mColor;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        // Example: after only setColor the flags are 0x2. Since 0x2 & 0x5 is 0 the text is left
        // alone, and since 0x2 & 0x6 is 2 only the color is written. A null item writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.value.setText(itemValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.value.setTextColor(color);
        }
    }

}
