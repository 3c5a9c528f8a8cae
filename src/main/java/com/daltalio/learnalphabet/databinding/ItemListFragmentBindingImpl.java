/*
 * Binds one boolean, the loading flag, to a layout made of a RelativeLayout root, a RecyclerView
 * and a TextView, so that the text shows while loading and the list shows otherwise. setIsLoading
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock and passes the flag and its negation to
 * BindingAdapters.showHide. invalidateAll sets bit 0x2 instead, and the constructor calls it so
 * the first pass always applies the current flag.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

public class ItemListFragmentBindingImpl extends ItemListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set so that hasPendingBindings is true before the first bind; bit 0x1
     * marks an isLoading change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root layout, 1 the TextView and 2 the
        // RecyclerView; there are no included layouts and no views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        // Clears the tags that mapBindings used to locate these views.
        itemsList.setTag(null);
        loadingTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask tested in executeBindings,
                // so both views are refreshed.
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
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // the cast unboxes, so the value must be a non-null Boolean.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORed so that a pending full rebind (bit 0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during the bind marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingView10 = false;

        // Mask 0x3 covers both bits; for example, after setIsLoading(true) the flags are 0x1, so
        // the list gets showHide(false) and the text gets showHide(true).
        if ((dirtyFlags & 0x3L) != 0) {
                // read !isLoading
                isLoadingView10 = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.daltalio.learnalphabet.ui.adapter.BindingAdapters.showHide(this.itemsList, isLoadingView10);
            com.daltalio.learnalphabet.ui.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
