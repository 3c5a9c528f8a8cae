/*
 * Binds a quiz card made of four clickable CardViews to four ItemJoined values and one
 * ItemClickCallback. Each card holds an included quiz_regular_single child binding. A setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits, passes each changed item to its child with setItemincluded, and then runs
 * the children's own bindings. A click on card N reaches _internalCallbackOnClick with source id N
 * and hands the item stored in slot N to the callback. The flags are read and written under the
 * instance lock, so setters may run on a thread other than the one that executes bindings.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;

public class ItemQuizRegularBindingImpl extends ItemQuizRegularBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root quizcard, 1 to 4 are the cards, 5 to 8 are the
        // included child bindings, and 9 and 10 are the guidelines, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The quiz_regular_single layout included inside the view in slot 1 is bound into slot 5;
        // the next three calls pair slots 2, 3 and 4 with 6, 7 and 8 in the same way.
        sIncludes.setIncludes(1, 
            new String[] {"quiz_regular_single"},
            new int[] {5},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(2, 
            new String[] {"quiz_regular_single"},
            new int[] {6},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(3, 
            new String[] {"quiz_regular_single"},
            new int[] {7},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(4, 
            new String[] {"quiz_regular_single"},
            new int[] {8},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        // The guidelines have ids but no bound expressions; registering them puts them into slots
        // 9 and 10 so the base class still receives references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.guideline2, 9);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.guideline, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemQuizRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the eleven-slot array; the
        // private constructor then casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQuizRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, one per included child binding;
        // onFieldChange ids 0 to 3 refer to them.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[5]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[6]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[7]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.quizcard.setTag(null);
        // Registers each included binding as contained in this one, so a rebind requested by a
        // child is driven through this parent.
        setContainedBinding(this.value1);
        setContainedBinding(this.value2);
        setContainedBinding(this.value3);
        setContainedBinding(this.value4);
        setRootTag(root);
        // listeners
        mCallback21 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 3);
        // The field initializer set every bit, but it runs before this body, so this call leaves
        // only 0x200, the bit that forces the full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns 0x200, and every mask in executeBindings includes it, so one
                // bind pass attaches the click listeners and pushes all four items, whether null
                // or not.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so their own first bind also runs when
        // executeBindingsOn reaches them.
        value1.invalidateAll();
        value2.invalidateAll();
        value3.invalidateAll();
        value4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each child in order, and returns on the first one
        // that still has work.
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
        // An unknown variable id changes nothing and returns false; a value of the wrong type for
        // a known id fails at the cast.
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
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit 0x10 belongs to item1; executeBindings tests it with mask 0x210 to decide
            // whether value1 gets the new item.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that item1 changed, then schedules
        // executeBindings.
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
            // No mask in executeBindings tests bit 0x100. The callback is read only when a card is
            // clicked, so a new callback takes effect on the next click without any view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding as well, so the children observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        value1.setLifecycleOwner(lifecycleOwner);
        value2.setLifecycleOwner(lifecycleOwner);
        value3.setLifecycleOwner(lifecycleOwner);
        value4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not the variable names: 0 is value3, 1 is
        // value4, 2 is value1 and 3 is value2.
        switch (localFieldId) {
            case 0 :
                return onChangeValue3((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 1 :
                return onChangeValue4((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 2 :
                return onChangeValue1((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 3 :
                return onChangeValue2((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue3(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding Value3, int fieldId) {
        // Only a whole-object change of the child is recorded; any single field id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 stands for value3. executeBindings tests none of the bits 0x1 to
                    // 0x8, but setting one keeps hasPendingBindings true until the next pass
                    // clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue4(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding Value4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue1(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding Value1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue2(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding Value2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so this pass works on one set of values even if
        // a setter stores a new one meanwhile.
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
        com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
        com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Listeners are attached only on the full bind; they need no refresh because each click
        // reads the current item and callback.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView1.setOnClickListener(mCallback18);
            this.cardView2.setOnClickListener(mCallback19);
            this.cardView3.setOnClickListener(mCallback20);
            this.cardView4.setOnClickListener(mCallback21);
        }
        // Example: after setItem1 alone the flags are 0x10, and 0x10 & 0x210 is nonzero, so only
        // value1 receives item1. The tests for 0x20, 0x40 and 0x80 fail, and the other children
        // keep their items.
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
        // Runs each child's pending bindings now, so its TextItem shows the item pushed above
        // within this same pass.
        executeBindingsOn(value1);
        executeBindingsOn(value2);
        executeBindingsOn(value3);
        executeBindingsOn(value4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 pick the card and with it the item slot; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
                boolean callbackJavaLangObjectNull = false;
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

                // With no callback set, a click is ignored; a null item is still passed on to a
                // set callback.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item1);
                }
                break;
            }
            case 2: {
                com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item2);
                }
                break;
            }
            case 3: {
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item3);
                }
                break;
            }
            case 4: {
                boolean callbackJavaLangObjectNull = false;
                com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
