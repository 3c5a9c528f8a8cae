/*
 * Connects four quiz cards to four ItemJoined values and one ItemClickCallback. Each card shows
 * its item through an included quiz_double_single sub-binding. Setters mark a bit in mDirtyFlags
 * and request a rebind, and executeBindings then hands only the changed items to value1 through
 * value4 and runs their pending bindings in the same pass. Sub-bindings report whole-object
 * changes through onFieldChange, which sets their bits so a parent pass follows. Clicks go through
 * four listeners with source ids 1 to 4 into _internalCallbackOnClick, which passes the matching
 * item to the callback.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemQuizDoubleBindingImpl extends ItemQuizDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11-slot bindings array. Each setIncludes says that the
        // include inside the view at slot 1 to 4 (one per card) becomes a quiz_double_single
        // binding stored at slot 5 to 8. For example, the card at slot 3 yields value3 at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"quiz_double_single"},
            new int[] {5},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(2, 
            new String[] {"quiz_double_single"},
            new int[] {6},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(3, 
            new String[] {"quiz_double_single"},
            new int[] {7},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(4, 
            new String[] {"quiz_double_single"},
            new int[] {8},
            new int[] {R.layout.quiz_double_single});
        // The two guidelines are located by id and placed at slots 9 and 10, which the constructor
        // reads as guideline2 and guideline respectively.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    /**
     * There is one listener per card, each fixed to a source id so a single click handler can tell
     * the cards apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCardView4Listener;
    @Nullable
    private final android.view.View.OnClickListener mCardView2Listener;
    @Nullable
    private final android.view.View.OnClickListener mCardView3Listener;
    @Nullable
    private final android.view.View.OnClickListener mCardView1Listener;

    /**
     * Bits 0x1 to 0x8 belong to the sub-bindings, 0x10 to 0x80 to item1 through item4, 0x100 to
     * the callback and 0x200 to the one-time listener setup. The mask is read and written under
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ItemQuizDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemQuizDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four sub-bindings. onFieldChange numbers them 0 for value3, 1
        // for value4, 2 for value1 and 3 for value2.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[5]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[6]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[7]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[8]
            );
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.quizcard.setTag(null);
        // Each sub-binding is registered as a child of this binding so it is tied to this parent's
        // binding cycle.
        setContainedBinding(this.value1);
        setContainedBinding(this.value2);
        setContainedBinding(this.value3);
        setContainedBinding(this.value4);
        setRootTag(root);
        // listeners
        mCardView4Listener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 4);
        mCardView2Listener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 2);
        mCardView3Listener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 3);
        mCardView1Listener = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting the mask to 0x200 is enough for a full refresh, because every item
                // test (for example 0x210) includes 0x200. Each sub-binding is also invalidated so
                // its own views are redrawn.
                mDirtyFlags = 0x200L;
        }
        value1.invalidateAll();
        value2.invalidateAll();
        value3.invalidateAll();
        value4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any one of the four children still has work pending; the
        // own mask is checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (value1.hasPendingBindings()) {
            return true;
        }
        if (value2.hasPendingBindings()) {
            return true;
        }
        if (value3.hasPendingBindings()) {
            return true;
        }
        if (value4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id not declared by this layout.
        boolean variableSet = true;
        if (BR.item1 == variableId) {
            setItem1((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item3 == variableId) {
            setItem3((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item4 == variableId) {
            setItem4((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1) {
        // Sets item1's bit 0x10, so the next pass hands the new item to value1 only.
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }
    @Override
    public void setItem3(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }
    @Override
    public void setItem4(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x100 is recorded, but no test in executeBindings reads it; the callback is
            // looked up at click time, so a new one takes effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four sub-bindings so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.value1.setLifecycleOwner(lifecycleOwner);
        this.value2.setLifecycleOwner(lifecycleOwner);
        this.value3.setLifecycleOwner(lifecycleOwner);
        this.value4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any unknown localFieldId falls through to false, which means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeValue3((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 1 :
                return onChangeValue4((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 2 :
                return onChangeValue1((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 3 :
                return onChangeValue2((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue3(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding Value3, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the sub-binding's bit and returns true;
            // every other field id returns false and causes no parent rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValue4(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding Value4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValue1(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding Value1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValue2(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding Value2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
        com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
        com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Listeners are attached only when 0x200 is set, that is after invalidateAll, so ordinary
        // item changes do not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView1.setOnClickListener(mCardView1Listener);
            this.cardView2.setOnClickListener(mCardView2Listener);
            this.cardView3.setOnClickListener(mCardView3Listener);
            this.cardView4.setOnClickListener(mCardView4Listener);
        }
        // 0x210 is item1's bit 0x10 plus the setup bit 0x200. Example: after setItem3 alone the
        // mask is 0x40, so only the 0x240 test passes and value3 alone gets a new item.
        if ((dirtyFlags & 0x210L) != 0) {
            this.value1.setItemincluded(item1);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.value2.setItemincluded(item2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.value3.setItemincluded(item3);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.value4.setItemincluded(item4);
        }
        // Runs each sub-binding's pending bindings right after the new items are handed over, so
        // the nested views reflect them in this same pass.
        executeBindingsOn(value1);
        executeBindingsOn(value2);
        executeBindingsOn(value3);
        executeBindingsOn(value4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks which item is sent, and an id outside 1 to 4 does nothing. A null
        // callback ignores the click, and a null item is passed through unchanged.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item4
                com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
                // callback != null
                if (callback != null) {
                    // callback.onClick(item4)
                    callback.onClick(item4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item2
                com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // callback != null
                if (callback != null) {
                    // callback.onClick(item2)
                    callback.onClick(item2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item3
                com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
                // callback != null
                if (callback != null) {
                    // callback.onClick(item3)
                    callback.onClick(item3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item1
                com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // callback != null
                if (callback != null) {
                    // callback.onClick(item1)
                    callback.onClick(item1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): value3
        flag 1 (0x2L): value4
        flag 2 (0x4L): value1
        flag 3 (0x8L): value2
        flag 4 (0x10L): item1
        flag 5 (0x20L): item2
        flag 6 (0x40L): item3
        flag 7 (0x80L): item4
        flag 8 (0x100L): callback
        flag 9 (0x200L): null
    flag mapping end*/
}
