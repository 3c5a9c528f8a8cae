/*
 * Binds a one-view layout whose root is the valueincregular TextItem itself, writing the included
 * item's value as text and its color as text color. setItemincluded stores the item, raises bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the lock and writes the view when either is set.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;

public class QuizRegularSingleBindingImpl extends QuizRegularSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view is the root, which mapBindings places in slot 0 without an id
        // table.
        sViewsWithIds = null;
    }

    public QuizRegularSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QuizRegularSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, cast to TextItem, so the layout root must be of
        // that type.
        super(bindingComponent, root, 0
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[0]
            );
        this.valueincregular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it replaces the all-ones initial value, so the
                // first pass writes the view.
                mDirtyFlags = 0x2L;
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
        // Only BR.itemincluded is accepted; any other id returns false and changes nothing.
        if (BR.itemincluded == variableId) {
            setItemincluded((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemincluded(@Nullable com.daltalio.learnalphabet.model.ItemJoined Itemincluded) {
        this.mItemincluded = Itemincluded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemincluded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined itemincluded = mItemincluded;
        // Defaults left in place when the item is null: color 0 and a null string are passed on
        // to the view.
        long itemincludedColor = 0;
        java.lang.String itemincludedValue = null;

        // 0x3 is the item bit 0x1 or the full-rebind bit 0x2, so either one reads and writes both
        // the value and the color.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemincluded != null) {
                    itemincludedValue = itemincluded.getValue();
                    itemincludedColor = itemincluded.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.valueincregular.setText(itemincludedValue);
            // The long color is cast to int, which keeps its low 32 bits.
            this.valueincregular.setTextColor((int) itemincludedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemincluded
        flag 1 (0x2L): null
    flag mapping end*/
}
