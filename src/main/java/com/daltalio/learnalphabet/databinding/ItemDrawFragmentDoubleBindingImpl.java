/*
 * Concrete binding for item_draw_fragment_double. It feeds the item's value and englishName, plus
 * two string resources, into BindingUtils.setDoubleColorTextItem for the TextItem, and also sets
 * its text color. The constructor maps the eight views and forces a full invalidate. setItem and
 * setColor store a value, set a dirty bit under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, reads the item's two strings only if the item or
 * full-invalidate bit is set, and calls each view update only when its mask matches.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.BindingUtils;
import com.daltalio.learnalphabet.R;

public class ItemDrawFragmentDoubleBindingImpl extends ItemDrawFragmentDoubleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for six views. Slots 0 and 1 are mapped without ids, and their tags are
        // cleared after construction.
        sViewsWithIds.put(R.id.itemcard, 2);
        sViewsWithIds.put(R.id.drawpanelfragment, 3);
        sViewsWithIds.put(R.id.itemdrawpanel, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.exitmaximize, 6);
        sViewsWithIds.put(R.id.buttonspeakdraw, 7);
    }
    // flag 0x1L: item, flag 0x2L: color, flag 0x4L: null bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDrawFragmentDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDrawFragmentDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the field assignment, for example slot 5 becomes clear and slot 3
        // becomes drawpanelfragment.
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
                // Sets the flags to exactly 0x4, the bit that both masks in executeBindings test,
                // so every update runs on the next pass.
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
            // Unboxes the argument, so it must be an Integer.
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so bits set later by a setter
            // carry over to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemEnglishName = null;
        java.lang.String itemValue = null;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        int color = mColor;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and the helper is still called with
                // them.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        // The color is written before the text helper runs. A color-only change (flags 0x2) stops
        // here, because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.value.setTextColor(color);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two resource strings are fetched from the TextItem's resources on every text
            // update.
            BindingUtils.setDoubleColorTextItem(this.value, itemValue, itemEnglishName, this.value.getResources().getString(R.string.colorDoubleText1), this.value.getResources().getString(R.string.colorDoubleText2));
        }
    }

}
