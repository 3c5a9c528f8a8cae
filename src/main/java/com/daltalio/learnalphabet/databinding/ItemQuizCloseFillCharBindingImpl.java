/*
 * Binds one fill-in character cell: it holds a text color, a click callback and a string, and
 * pushes them onto a TextItem view. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later applies only the values whose
 * bits are set. One click listener is built in the constructor and attached on the first pass. It
 * calls back into _internalCallbackOnClick, which reads the current callback and string at click
 * time.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Implementing Listener lets the shared OnClickListener instance route view clicks back into
 * _internalCallbackOnClick.
 */
public class ItemQuizCloseFillCharBindingImpl extends ItemQuizCloseFillCharBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds cardViewFill by id and stores it in slot 2 of the bindings array; the
        // root (slot 0) and the TextItem (slot 1) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFill, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Bit mask of pending work, read and written only under the instance lock: 0x1 is color, 0x2
     * is callback, 0x4 is the string, and 0x8 is the one-time listener setup.
     */
    private long mDirtyFlags = -1L;

    public ItemQuizCloseFillCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches the array size needed for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemQuizCloseFillCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        // Clearing the tags removes the markers the layout used for mapping, so the views carry no
        // binding tags once mapped.
        this.char1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x8 set. The text test (0xc) and the
                // color test (0x9) both include 0x8, so a full invalidate still reapplies the
                // text, the color and the listener.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and returns false for ids this layout does not declare, so
        // callers can tell the variable was not applied.
        if (BR.color1 == variableId) {
            setColor1((java.lang.Integer) variable);
        }
        else if (BR.callback1 == variableId) {
            setCallback1((com.daltalio.learnalphabet.ui.CharFillClickCallback) variable);
        }
        else if (BR.char1 == variableId) {
            setChar1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor1(int Color1) {
        this.mColor1 = Color1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color1);
        super.requestRebind();
    }
    @Override
    public void setCallback1(@Nullable com.daltalio.learnalphabet.ui.CharFillClickCallback Callback1) {
        this.mCallback1 = Callback1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback1);
        super.requestRebind();
    }
    @Override
    public void setChar1(@Nullable java.lang.String Char1) {
        this.mChar1 = Char1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.char1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color1 = mColor1;
        com.daltalio.learnalphabet.ui.CharFillClickCallback callback1 = mCallback1;
        java.lang.String char1 = mChar1;

        if ((dirtyFlags & 0x8L) != 0) {
            this.char1.setOnClickListener(mClickListener);
        }
        // Example: after only setChar1, the mask is 0x4. Then 0x4 & 0xc is nonzero, so the text is
        // updated, while 0x4 & 0x9 is 0, so the color is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.char1.setText(char1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.char1.setTextColor(color1);
        }
    }

    /**
     * When the callback is null the click is ignored; otherwise it receives whatever string is
     * stored at that moment, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback1
        com.daltalio.learnalphabet.ui.CharFillClickCallback callback1 = mCallback1;
        // char1
        java.lang.String char1 = mChar1;
        // callback1 != null
        if (callback1 != null) {
            // callback1.onClick(char1)
            callback1.onClick(char1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): color1
        flag 1 (0x2L): callback1
        flag 2 (0x4L): char1
        flag 3 (0x8L): null
    flag mapping end*/
}
