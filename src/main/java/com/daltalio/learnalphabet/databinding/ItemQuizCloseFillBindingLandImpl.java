package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Landscape implementation; the root is a horizontal LinearLayout, but its slot layout and flag
 * logic match the portrait class.
 */
public class ItemQuizCloseFillBindingLandImpl extends ItemQuizCloseFillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are listed here; name and value1 are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are listed here; slots 0 to 2 are the root, name and value1 views.
        sViewsWithIds.put(R.id.backspace, 3);
        sViewsWithIds.put(R.id.char_fill_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0x1L: item1, flag 0x2L: item2, flag 0x4L: null bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuizCloseFillBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, numbered as in the portrait class, so both variants cast the same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuizCloseFillBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects, so onFieldChange is never called.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // name and value1 had binding tags for the mapping; these are cleared after the slots are
        // filled.
        this.name.setTag(null);
        this.value1.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 flag; the masks 0x5 and 0x6 in executeBindings both take it, so the
        // first pass writes the name, the filled text and the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so pending item bits are replaced by the full-rebind bit.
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
        // An unknown id changes nothing and returns false.
        if (BR.item1 == variableId) {
            // The cast throws ClassCastException for a value that is not an ItemJoined.
            setItem1((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1) {
        // Written before the dirty bit so the next pass sees the new item.
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item1);
        // Several setter calls before the next frame share one pass.
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable java.lang.String Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item2);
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
            // Flags are taken and cleared under the lock, so a setter racing this call marks a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String item1EnglishName = null;
        // Read once into locals so a pass uses a single snapshot.
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        long item1Color = 0;
        int intItem1Color = 0;
        java.lang.String item2 = mItem2;

        // 0x5 covers item1 (0x1) and full rebind (0x4); an item2 change alone does not touch name
        // or color.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item1 the name is set to null and the color stays 0.
                if (item1 != null) {
                    // read item1.englishName
                    item1EnglishName = item1.getEnglishName();
                    // read item1.color
                    item1Color = item1.getColor();
                }


                // read (int) item1.color
                intItem1Color = (int) item1Color;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item1EnglishName);
            this.value1.setTextColor(intItem1Color);
        }
        // 0x6 covers item2 (0x2) and full rebind (0x4); a new item1 alone keeps the current text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.value1.setText(item2);
        }
    }

}
