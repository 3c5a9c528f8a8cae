/*
 * Lists the filters of the current item set as selectable entries and keeps the ids of the
 * selected ones in the ItemFilterListPagerViewModel owned by the parent fragment. When the
 * observed item set arrives, a set that is not filterable hides the filter area, while a
 * filterable one is bound and, the first time only, starts an observer on the loaded filters. Each
 * filter list fills the adapter, restoring the stored selection when the fragment is being
 * recreated, and then writes the adapter's selection back to the view model; onItemSelected writes
 * it again on every user change. The fragmentCreated flag keeps the binding, adapter and observers
 * from being built twice for one fragment instance.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FilterFragmentBinding;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.adapter.SelectableFilter;
import com.daltalio.learnalphabet.ui.adapter.SelectableFilterAdapter;
import com.daltalio.learnalphabet.ui.adapter.SelectableViewHolder;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment implements SelectableViewHolder.OnItemSelectedListener{
    public static final String TAG = "FilterFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FilterFragmentBinding mBinding;
    private SelectableFilterAdapter mFilterAdapter;
    private ItemFilterListPagerViewModel viewModel;
    /**
     * Updated on each item set value and read again by the filter observer, so filter lists
     * arriving after the set turns non-filterable are ignored.
     */
    private boolean isFilterable = false;

    private String mParam1;
    private String mParam2;
    /**
     * Set once setup is done, so a view rebuilt from the back stack keeps its binding, adapter and
     * observers instead of making new ones; the observers follow the fragment, not its view.
     */
    private boolean fragmentCreated = false;
    /**
     * Set once the filters are observed, so a later item set change keeps the user's selection.
     */
    private boolean filtersObserved = false;

    public FilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if(!fragmentCreated) {
            //Creating new fragment
            mBinding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment,
                    container, false);
            // The adapter reports selection changes back through onItemSelected on this fragment.
            mFilterAdapter = new SelectableFilterAdapter(this, true);
            mBinding.filtersList.setAdapter(mFilterAdapter);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Obtained without a factory, so it resolves to the instance the parent fragment created
        // with its factory in its own onActivityCreated, which runs before this one.
        viewModel = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class);

        if(!fragmentCreated) {
            // Owned by the fragment rather than its view because this registration happens only
            // once per fragment instance while the binding is reused across view recreation.
            viewModel.getItemSet().observe(this, new Observer<ItemSetEntity>() {
                @Override
                public void onChanged(final ItemSetEntity itemset) {
                    // A null item set leaves the current UI and isFilterable untouched.
                    if (itemset != null) {
                        isFilterable = itemset.getIsFilterable();

                        if(isFilterable) {
                            // update UI
                            mBinding.setItemSet(itemset);
                            // The filter observer is added the first time only.
                            if (filtersObserved)
                                return;
                            filtersObserved = true;
                            // Also owned by the fragment, for the same reason as the item set
                            // observer, so it lives as long as the fragment does.
                            viewModel.loadFilters().observe(FilterFragment.this, new Observer<List<FilterEntity>>() {
                                @Override
                                public void onChanged(List<FilterEntity> filterEntities) {
                                    if (isFilterable) {
                                        // On recreation, restore the selection kept in the view model
                                        if (savedInstanceState != null) {

                                            // Marks each loaded filter as selected when its id is
                                            // among the stored ids; for loaded ids 1, 2, 3 and
                                            // stored ids [2], the entries come out unselected,
                                            // selected, unselected.
                                            List<SelectableFilter> newlist = new ArrayList<>();
                                            List<Long> currentFilters = viewModel.getFilters();

                                            for (int i = 0; i < filterEntities.size(); i++) {
                                                boolean isSelected = false;
                                                // Stored ids that match no loaded filter are simply
                                                // dropped, and a duplicate stored id only sets the
                                                // same flag twice.
                                                for (int j = 0; j < currentFilters.size(); j++) {
                                                    if (filterEntities.get(i).getId() == currentFilters.get(j)) {
                                                        isSelected = true;
                                                    }
                                                }
                                                newlist.add(new SelectableFilter(filterEntities.get(i), isSelected));
                                            }
                                            mFilterAdapter.setFilters(newlist);
                                        } else
                                            mFilterAdapter.setFilters(filterEntities);
                                        // Writing back after every reload keeps the view model's
                                        // ids equal to what the adapter now shows, including
                                        // dropping ids of filters that no longer exist.
                                        viewModel.setFilters(mFilterAdapter.getSelectedItems());
                                    }
                                }
                            });
                        }else{

                            // Hides the whole filter area for sets that cannot be filtered.
                            mBinding.filterFragment.setVisibility(View.GONE);
                        }
                    }
                }
            });

            mBinding.executePendingBindings();
            // Set only after the observers are in place, so a rebuilt view skips both inflation
            // and registration.
            fragmentCreated = true;
        }
    }

    @Override
    public void onItemSelected(SelectableFilter item) {
        // Replaces the stored ids with the full current selection, not just the toggled entry.
        viewModel.setFilters(mFilterAdapter.getSelectedItems());
    }
}
