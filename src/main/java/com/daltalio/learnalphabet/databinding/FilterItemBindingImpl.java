/*
 * Fills a filter chip from a Filter: its value becomes the chip text and its colour the text
 * colour. setFilter stores the filter, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets 0x2. executeBindings later clears the flags under the lock and applies both values when
 * either bit is set.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.model.Filter;

/**
 * Shows a filter's value on its chip in the filter's colour. The checked state is not bound; the
 * view holder sets it.
 */
public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits set so hasPendingBindings is true until the constructor's invalidateAll and the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The chip is slot 0 and the root, so it is passed up as filterItem and its binding tag
     * cleared.
     */
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.filterItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 filter, 0x2 full rebind.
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

    /**
     * Returns true only for BR.filter; the argument is cast to Filter without a check.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.Filter filter = mFilter;
        java.lang.String filterValue = null;
        // The colour is held as a long and narrowed to int before setTextColor, keeping the low 32
        // bits, so 0xFFFF0000L becomes the int for opaque red; a zero colour makes the text fully
        // transparent.
        long filterColor = 0;
        int filterColorInt = 0;

        // Mask 0x3 is filter changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null filter the text is null and the colour stays 0.
                if (filter != null) {
                    // read filter.value
                    filterValue = filter.getValue();
                    // read filter.color
                    filterColor = filter.getColor();
                }

                // read (int) filter.color
                filterColorInt = (int) filterColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItem, filterValue);
            // setTextColor runs on every pass that meets the mask, even when only the text
            // changed, since one bit covers the whole filter.
            this.filterItem.setTextColor(filterColorInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
