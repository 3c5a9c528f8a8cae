/*
 * Copies an ItemExtraDataJoined into a row of two text views. setExtradata stores the value, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags and, when either bit is set, reads the name and value and writes both
 * texts. Flags are only read or written inside synchronized(this), so a setter racing a binding
 * pass sets a fresh bit instead of being lost.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

/**
 * Fills one extra-data line: the entry's name in the first text view and its value in the second.
 */
public class ExtradataItemLineBindingImpl extends ExtradataItemLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All ones at first, so hasPendingBindings reports true until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ExtradataItemLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the row, 1 the name text, 2 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings has already filled the three slots; setTag(null) removes the binding tags it
     * used to find each view.
     */
    private ExtradataItemLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is bound even if setExtradata is never called, leaving
        // both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 extradata, 0x2 full rebind.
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
        if (BR.extradata == variableId) {
            setExtradata((ItemExtraDataJoined) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtradata(@Nullable ItemExtraDataJoined Extradata) {
        this.mExtradata = Extradata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extradata);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemExtraDataJoined extradata = mExtradata;
        java.lang.String extradataExtraDataName = null;
        java.lang.String extradataValue = null;

        // Mask 0x3 is extradata changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null extradata both texts are null, which clears the line.
                if (extradata != null) {
                    // read extradata.extraDataName
                    extradataExtraDataName = extradata.getExtraDataName();
                    // read extradata.value
                    extradataValue = extradata.getValue();
                }
        }
        // Both texts are written together since one bit covers the whole variable; flags 0x1 from
        // setExtradata give 0x1 & 0x3 = 0x1, so the writes run.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, extradataExtraDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, extradataValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
