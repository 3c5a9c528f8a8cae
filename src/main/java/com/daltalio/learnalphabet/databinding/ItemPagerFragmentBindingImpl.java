/*
 * Concrete binding for item_pager_fragment that only looks up views. A static table gives each
 * view id a slot, mapBindings walks the inflated tree into a 10-slot array, and the constructor
 * casts the slots into the base fields. With no variables or observed fields, its dirty state is a
 * single bit that invalidateAll sets and executeBindings clears.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found by id only; this layout holds no variables or expressions, so a binding pass
 * just clears the flags.
 */
public class ItemPagerFragmentBindingImpl extends ItemPagerFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, which has no id; the named views take slots 1 to 9 in
        // document order.
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.item_pager, 1);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.dots_indicator, 2);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.buttonback, 3);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.buttonspeak, 4);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.buttonlisten, 5);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.draw, 6);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.buttonnext, 7);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.switch1, 8);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.floatingActionButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: one untagged root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in base-constructor order, so slot 3 (buttonback) comes first and slot 1
        // (itemPager) eighth. A new view needs both a slot number in the table and a matching
        // parameter in the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager) bindings[1]
            , (android.widget.Switch) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1, so
                // hasPendingBindings stays true until the first executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables; this reports every id as set, as the generator does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, which matches the 0 passed as the local field
        // count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write, a pass only resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
