/*
 * Shows one item on a page of an item pager, inflating whichever layout id it is given and binding
 * the item from an ItemViewModel. newInstance stores the item id and layout id as arguments,
 * onCreate reads them, onCreateView inflates that layout, and onActivityCreated points the view
 * model at the item and subscribes the views. Optional views decide what gets wired: an extra-data
 * list gets an adapter and its own observer, and a DrawItemCompound value view gets a maximize
 * action. Tapping the value speaks the item, and both speaking and maximizing call into the
 * parent, which must be an ItemPagerFragment.
 */
package com.daltalio.learnalphabet.ui.ItemPager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.adapter.ExtraDataAdapter;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.viewmodel.ItemViewModel;

import java.util.List;

public class ItemFragment extends Fragment {

    public static final String TAG = "ItemFragment";
    private static final String ITEMID = "item_id";
    private static final String LAYOUTID = "layout_id";

    /**
     * Both stay zero until onCreate reads the arguments; onCreateView inflates mLayoutId, so the
     * arguments must carry a layout id.
     */
    private int mItemId = 0;
    private int mLayoutId = 0;

    private ViewDataBinding mBinding;
    /**
     * Only created when the inflated layout has an extradata_list, and subscribeUi checks for the
     * same view before using it.
     */
    private ExtraDataAdapter mExtraDataAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The layout comes from the arguments, so this one fragment class serves several item
        // layouts.
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);

        // Set the adapter
        if(mBinding.getRoot().findViewById(R.id.extradata_list) != null) {
            mExtraDataAdapter = new ExtraDataAdapter();
            ((RecyclerView)mBinding.getRoot().findViewById(R.id.extradata_list)).setAdapter(mExtraDataAdapter);
        }

        return mBinding.getRoot();
    }

    /**
     * index is the item id later passed to the view model's setIndex. Both values go into the
     * arguments, so they are restored when the system recreates the fragment.
     */
    public static ItemFragment newInstance(int index, int layoutId) {

        ItemFragment fragment = new ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ITEMID, index);
        bundle.putInt(LAYOUTID, layoutId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemId = getArguments().getInt(ITEMID);
            mLayoutId = getArguments().getInt(LAYOUTID);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each page has its own view model and its own index.
        final ItemViewModel viewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
        // Every layout used must contain a value view, because the click listener is set without a
        // null check.
        mBinding.getRoot().findViewById(R.id.value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speak(viewModel);
            }
        });
        // The index is set before subscribeUi attaches its observers.
        viewModel.setIndex(mItemId);
        subscribeUi(viewModel);
    }

    /**
     * The observers use the view lifecycle, so they are removed when this page's view is
     * destroyed.
     */
    private void subscribeUi(final ItemViewModel model) {
        // Rebind the item when the data changes
        model.getItem().observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {
                // Null items are skipped, which leaves the previous binding and colours in place.
                if (item != null) {
                    mBinding.setVariable(BR.item, item);
                    // The colour is narrowed to int so it can be compared with the ARGB ints
                    // Color.BLACK and Color.WHITE.
                    inverseColors((int)item.getColor());
                }
            }
        });

        // Observe the item extra data if applicable
        if(mBinding.getRoot().findViewById(R.id.extradata_list) != null) {
            model.getItemExtraData().observe(getViewLifecycleOwner(), new Observer<List<ItemExtraDataJoinedEntity>>() {
                @Override
                public void onChanged(List<ItemExtraDataJoinedEntity> itemExtraDataJoinedEntities) {
                    mExtraDataAdapter.setExtraDataList(itemExtraDataJoinedEntities);
                }
            });
        }

        // The maximize action is only wired when the value view is a DrawItemCompound; other value
        // views get none.
        if(mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound) {
            ((DrawItemCompound)mBinding.getRoot().findViewById(R.id.value)).setMaximizeListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each maximize click forwards the item to the parent once: the observer
                    // leaves after the first value.
                    final LiveData<ItemJoinedEntity> item = model.getItem();
                    item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                        @Override
                        public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                            item.removeObserver(this);
                            ((ItemPagerFragment) getParentFragment()).draw(itemJoinedEntity);
                        }
                    });

                }
            });
        }

        // Flushes the binding at once so the first bound values appear without waiting a frame.
        mBinding.executePendingBindings();
    }



    /**
     * Pairs a black item colour with a white foreground and a white item colour with a black one.
     * Any other colour leaves the views unchanged. For example, Color.BLACK sets a
     * DrawItemCompound to white with a green pen, or gives a plain TextView value white text.
     */
    public void inverseColors(int itemcolor){
        if(itemcolor == Color.BLACK) {
            // A value view that is not a DrawItemCompound is cast to TextView, so the layout's
            // value view must be one of these two types.
            if(mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound) {
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setColor(Color.WHITE);
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setPenColor(Color.GREEN);
            }
            else
                ((TextView)mBinding.getRoot().findViewById(R.id.value)).setTextColor(Color.WHITE);
            // name and transcription are optional, and each is recoloured only if the layout has
            // it.
            TextView textView = mBinding.getRoot().findViewById(R.id.name);
            if(textView != null)
                textView.setTextColor(Color.WHITE);
            textView = mBinding.getRoot().findViewById(R.id.transcription);
            if(textView != null)
                textView.setTextColor(Color.WHITE);
        }

        // Mirrors the black case, and the pen stays green in both.
        if(itemcolor == Color.WHITE) {
            if(mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound) {
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setColor(Color.BLACK);
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setPenColor(Color.GREEN);
            }
            else
                ((TextView)mBinding.getRoot().findViewById(R.id.value)).setTextColor(Color.BLACK);
            TextView textView = mBinding.getRoot().findViewById(R.id.name);
            if(textView != null)
                textView.setTextColor(Color.BLACK);
            textView = mBinding.getRoot().findViewById(R.id.transcription);
            if(textView != null)
                textView.setTextColor(Color.BLACK);
        }
    }

    /**
     * Speaks the item's value through the application's text-to-speech, passing along the parent
     * ItemPagerFragment's sound-finished callback.
     */
    public void speak(ItemViewModel mViewModel){

        // Observed with the fragment, not the view lifecycle; each click speaks once, as the
        // observer leaves after the first value.
        final LiveData<ItemJoinedEntity> itemData = mViewModel.getItem();
        itemData.observe(this, new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {
                itemData.removeObserver(this);
                // A null item is dropped without speaking, and the observer has already been
                // removed by then.
                if (item != null) {
                    ((LearnAlphabet)getActivity().getApplication()).mTTSspeak(item.getValue(), ((ItemPagerFragment)getParentFragment()).mSoundFinishedCallBack);
                }
            }

        });

    }

}
