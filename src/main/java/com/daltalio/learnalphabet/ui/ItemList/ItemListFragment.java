/*
 * Shows the items of one item set in a list and opens detail and quiz screens from it. Items come
 * from the joined-items LiveData of the parent's ItemFilterListPagerViewModel; the first non-null
 * list clears the loading state and tells the activity-scoped SharedViewModel the splash screen
 * can go. A tapped item opens ItemDetailActivity with its set id, item id and the currently
 * selected filter ids. A quiz request in SharedViewModel opens QuizActivity with the set id and
 * filters, but only in the list whose set matches the current set in the grandparent's
 * ItemSetViewModel.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemListFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.adapter.ItemListAdapter;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;
import com.daltalio.learnalphabet.viewmodel.ItemSetViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

/**
 * Fragment that displays a list of Item
 */
public class ItemListFragment extends Fragment {

    public final static String TAG = "ItemListFragment";
    private static final String ITEMSETID = "item_set_id";
    private static final String LAYOUTID = "layout_id";
    /**
     * Extra keys shared by show and quiz.
     */
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_ITEM_ID = "ItemId";
    private static final String KEY_FILTERS = "Filters";

    private int mItemSetId = 0;
    private int mLayoutId = 0;

    private ItemListFragmentBinding mBinding;

    private ItemListAdapter mItemListAdapter;
    private ItemFilterListPagerViewModel viewModel;
    /**
     * Built once in onCreate and registered again in onResume; LiveData ignores a repeated
     * registration of the same observer with the same owner.
     */
    private Observer obs;

    boolean fragmentCreated = false;

    public ItemListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!fragmentCreated) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_list_fragment, container, false);
            // The layout id goes to the adapter so the rows use the layout chosen by the caller.
            mItemListAdapter = new ItemListAdapter(mItemClickCallback, mLayoutId);
            mBinding.itemsList.setHasFixedSize(true);
            mBinding.itemsList.setAdapter(mItemListAdapter);

        }
        return mBinding.getRoot();
    }

    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {
            // Clicks are ignored unless the fragment is at least started.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                show(item);
            }
        }
    };

    public static ItemListFragment newInstance(int setId, int layoutId) {
        ItemListFragment f = new ItemListFragment();
        Bundle args = new Bundle();
        args.putInt(ITEMSETID, setId);
        args.putInt(LAYOUTID, layoutId);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemSetId = getArguments().getInt(ITEMSETID);
            mLayoutId = getArguments().getInt(LAYOUTID);
        }

        obs = new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> myItems) {
                // A null list shows the loading state; any non-null list, even an empty one, ends
                // it and allows the splash screen to be removed.
                if (myItems != null) {
                    mBinding.setIsLoading(false);
                    mItemListAdapter.setItemList(myItems);
                    ViewModelProviders.of(getActivity()).get(SharedViewModel.class).setmRemoveSplashScreen(true);
                } else {
                    mBinding.setIsLoading(true);
                }
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Parent-scoped, so it is the same instance the filter fragment writes its selection into.
        viewModel = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class);

        // Subscribed only once per fragment instance because the binding and adapter are reused
        // across view recreation.
        if (!fragmentCreated) {
            subscribeUi();
            fragmentCreated = true;
        }

        SharedViewModel sharedViewModel =
                ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        // Registered on every onActivityCreated, tied to the view lifecycle so each view has one
        // quiz observer.
        sharedViewModel.getQuizRequested().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean quizRequested) {
                // Only a started list can respond; the grandparent's current set index is
                // zero-based while mItemSetId is one-based, so a list with mItemSetId 3 reacts
                // when the current set is 2.
                if (quizRequested && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    ItemSetViewModel itemSetViewModel = ViewModelProviders.of(getParentFragment().getParentFragment())
                            .get(ItemSetViewModel.class);
                    if (itemSetViewModel.getCurrentItemSet() == mItemSetId-1) {
                        // The request is cleared before starting the quiz so other lists and later
                        // deliveries do not open it again.
                        sharedViewModel.setQuizRequested(false);
                        quiz();
                    }
                }
            }
        });
    }

    private void subscribeUi() {
        // Observe item data
        viewModel.getJoinedItems().observe(getViewLifecycleOwner(), obs);
        mBinding.executePendingBindings();
    }

    public void show(Item item) {
        Intent showDetail = new Intent(getActivity(), ItemDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt(KEY_ITEMSET_ID, (int) item.getItemSetId());
        b.putInt(KEY_ITEM_ID, (int) item.getId());

        List<Long> filter = ViewModelProviders.of(getParentFragment())
                .get(ItemFilterListPagerViewModel.class).getFilters();
        // Intent extras need a primitive array, so the stored Long ids are copied into an int
        // array; [4, 7] becomes {4, 7}, and intValue keeps only the low 32 bits of larger ids.
        int[] availableFilters = new int[filter.size()];
        for(int i = 0; i < filter.size(); i++){
            availableFilters[i] = filter.get(i).intValue();
        }
        // The filter extra and the bundle from putExtras use different keys, so merging them loses
        // nothing.
        showDetail.putExtra(KEY_FILTERS, availableFilters);
        showDetail.putExtras(b);

        startActivity(showDetail);
    }

    public void quiz() {

        final Intent showQuiz = new Intent(getActivity(), QuizActivity.class);
        Bundle b = new Bundle();
        // The quiz gets the set id and filters but no item id.
        b.putInt(KEY_ITEMSET_ID, mItemSetId);

        List<Long> filter = ViewModelProviders.of(getParentFragment())
                .get(ItemFilterListPagerViewModel.class).getFilters();
        int[] availableFilters = new int[filter.size()];
        for(int i = 0; i < filter.size(); i++){
            availableFilters[i] = filter.get(i).intValue();
        }
        showQuiz.putExtra(KEY_FILTERS, availableFilters);

        showQuiz.putExtras(b);
        startActivity(showQuiz);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-subscribes on each resume; with an unchanged view and observer the call does nothing.
        if (viewModel != null)
            viewModel.getJoinedItems().observe(getViewLifecycleOwner(), obs);
    }
}
