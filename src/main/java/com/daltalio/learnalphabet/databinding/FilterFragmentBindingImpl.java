/*
 * Writes an ItemSet's filter title into the text view above the filter list. setItemSet records
 * the value and sets dirty bit 0x1, invalidateAll sets 0x2, and each asks for a rebind.
 * executeBindings later snapshots and clears the flags under the lock and, if either bit is set,
 * reads getFilterTitle and writes it. The list is only handed to the base class; its content is
 * not bound here.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemSet;

/**
 * Shows the item set's filter title above the filter list.
 */
public class FilterFragmentBindingImpl extends FilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding; it takes slot 2 after the root 0 and the title 1.
        sViewsWithIds.put(R.id.filters_list, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts as all ones so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 has no id and is kept here as the title view; the root and the list go to the base
     * fields.
     */
    private FilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.filterFragment.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass so the title is set, to null if no item set has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 itemSet, 0x2 full rebind.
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
        if (BR.itemSet == variableId) {
            setItemSet((ItemSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSet(@Nullable ItemSet ItemSet) {
        this.mItemSet = ItemSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSet);
        super.requestRebind();
    }

    /**
     * Taking the flags and zeroing them in one synchronized block means a setItemSet that arrives
     * during the pass sets a fresh bit and triggers another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemSet itemSet = mItemSet;
        java.lang.String itemSetFilterTitle = null;

        // Mask 0x3 is itemSet changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item set leaves the title empty.
                if (itemSet != null) {
                    // read itemSet.filterTitle
                    itemSetFilterTitle = itemSet.getFilterTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSetFilterTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
