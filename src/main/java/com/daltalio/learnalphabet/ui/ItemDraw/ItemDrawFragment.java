/*
 * Shows one item in a layout chosen by the caller and lets the user draw over it, clear the
 * drawing, close the screen or hear the item spoken. forItem puts the item id and layout id into
 * the arguments, onCreate reads the layout id back, and onCreateView inflates that layout.
 * onActivityCreated then loads the item from the activity-scoped SharedViewModel, binds it and its
 * filter color, and wires the clear, exit and speak buttons to views the chosen layout must
 * contain.
 */
package com.daltalio.learnalphabet.ui.ItemDraw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

public class ItemDrawFragment extends Fragment {

    private int mItemId = 0;
    /**
     * Layout resource from the arguments; onCreate must fill it before onCreateView inflates it.
     */
    private int mLayoutId = 0;

    /**
     * Held as the generic binding type because the layout varies, so variables are set by BR id
     * through setVariable rather than typed setters.
     */
    private ViewDataBinding mBinding;

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil
                .inflate(inflater, mLayoutId, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retrieve the shared view model
        SharedViewModel sharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        // Observe item data
        LiveData<ItemJoinedEntity> observableItem = sharedViewModel.getItemById(getArguments().getInt("ITEMID"));
        // Tied to the view lifecycle, so the observer is dropped with the view and a recreated
        // view registers a new one.
        observableItem.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity myItem) {
                // update UI
                mBinding.setVariable(BR.item, myItem);
                // The filter color is narrowed to int for the layout's color variable.
                mBinding.setVariable(BR.color, (int) myItem.getFilterColor());

                // Black filter color: draw in white instead
                if(myItem.getFilterColor() == Color.BLACK){
                    // The panel is looked up on each value because the drawing color is set
                    // directly on the view, not through data binding.
                    DrawPanel d = mBinding.getRoot().findViewById(R.id.itemdrawpanel);
                    d.setColor(Color.WHITE);
                }

            }
        });

        // Clearing erases only the panel's strokes; the bound item and color stay as they are.
        mBinding.getRoot().findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                DrawPanel d = mBinding.getRoot().findViewById(R.id.itemdrawpanel);
                d.clear();
            }
        });

        // Finishes the hosting activity, not just this fragment.
        mBinding.getRoot().findViewById(R.id.exitmaximize).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                getActivity().finish();
            }
        });

        mBinding.getRoot().findViewById(R.id.buttonspeakdraw).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Each tap speaks the item once: the observer leaves after the first value.
                final LiveData<ItemJoinedEntity> itemData = ViewModelProviders.of(getActivity()).get(SharedViewModel.class)
                        .getItemById(getArguments().getInt("ITEMID"));
                // A fresh LiveData is fetched on every tap, so each tap registers its own one-shot
                // observer.
                itemData.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity item) {
                        // Removing the observer before speaking keeps later emissions of the same
                        // item from repeating the speech.
                        itemData.removeObserver(this);
                        ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(item.getValue(), null);
                    }
                });
            }
        });

        // Forces the variables set so far onto the views now instead of on the next frame.
        mBinding.executePendingBindings();
    }

    /**
     * The framework recreates fragments through this empty constructor, so arguments must carry
     * all state.
     */
    public ItemDrawFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemId = getArguments().getInt("ITEMID");
            mLayoutId = getArguments().getInt("LAYOUTID");
        }
    }

    /**
     * Use this instead of the constructor so the item and layout ids survive recreation in the
     * arguments bundle.
     */
    public static ItemDrawFragment forItem(int itemId, int layoutId){
        ItemDrawFragment fragment = new ItemDrawFragment();

        Bundle args = new Bundle();
        args.putInt("ITEMID",itemId);
        args.putInt("LAYOUTID",layoutId);
        fragment.setArguments(args);
        return fragment;
    }

}
