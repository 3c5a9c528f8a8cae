/*
 * Hosts the filter panel and the item list for one item set as child fragments and owns the
 * ItemFilterListPagerViewModel they share. newInstance stores the set id and layout id in the
 * arguments; onCreate reads them and, on a first creation only, places FilterFragment and
 * ItemListFragment in their containers. onActivityCreated builds the view model with a factory
 * carrying the set id, scoped to this fragment so both children reach the same instance through
 * getParentFragment. show stacks an ItemPagerFragment for a clicked item over the list container.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemFilterListPagerFragmentBinding;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.ItemPager.ItemPagerFragment;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;

public class ItemFilterListPagerFragment extends Fragment {

    public final static String TAG = "ItemListFragment";
    private static final String ITEMSETID = "item_set_id";
    private static final String LAYOUTID = "layout_id";

    private int mItemSetId = 0;
    private int mLayoutId = 0;

    /**
     * Once set, later onCreateView calls return the first binding's root instead of inflating a
     * new one.
     */
    private boolean fragmentCreated = false;

    private ItemFilterListPagerFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!fragmentCreated) {
            // Inflated only on the first view creation; after that the same root is returned.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_filter_list_pager_fragment, container, false);
        }
        return mBinding.getRoot();
    }

    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {
            // Clicks are ignored unless the fragment is at least started, since a transaction
            // committed after its state is saved throws.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                show(item);
            }
        }
    };

    public static ItemFilterListPagerFragment newInstance(int setId, int layoutId) {
        ItemFilterListPagerFragment f = new ItemFilterListPagerFragment();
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

        // On a restore the child fragment manager brings the children back itself, so they are
        // added only when there is no saved state.
        if(!fragmentCreated && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.filter_fragment_container, new FilterFragment(), FilterFragment.TAG)
                    .replace(R.id.list_pager_container, ItemListFragment.newInstance(mItemSetId, mLayoutId), ItemListFragment.TAG)
                    .commit();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory passes the set id so the view model loads that set; scoping to this fragment
        // lets both children obtain it through getParentFragment.
        ItemFilterListPagerViewModel.Factory factory = new ItemFilterListPagerViewModel.Factory(
                requireActivity().getApplication(), getArguments().getInt(ITEMSETID));
        // Get the ViewModel.
        ItemFilterListPagerViewModel model = new ViewModelProvider(this, factory)
                .get(ItemFilterListPagerViewModel.class);

        if(!fragmentCreated) {
            fragmentCreated = true;
        }



    }


    public void show(Item item) {
        // Item set id and item id are narrowed from long to int for the pager's arguments.
        ItemPagerFragment itemFragment = ItemPagerFragment.forItem((int) item.getItemSetId(), (int) item.getId());
        // Added over the list rather than replacing it and put on the back stack, so Back removes
        // the pager and the list underneath is kept.
        getChildFragmentManager().beginTransaction()
                .addToBackStack("item")
                .add(R.id.list_pager_container, itemFragment, null).commit();

    }
}
