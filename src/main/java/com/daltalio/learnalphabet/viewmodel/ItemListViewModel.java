/*
 * Keeps the chosen item set id and filter list for an item list and exposes the set and its
 * filtered items as LiveData. It is built from the Application alone, takes its repository from
 * LearnAlphabet, and starts with set id 0 and the filter list [-1]. The items follow the filter
 * list and read the set id current when the filters change. Filter changes rebuild the one shared
 * mFilters list and post it again.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemListViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    private LiveData<List<ItemJoinedEntity>> mItems;
    private LiveData<ItemSetEntity> mItemSet;

    public MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();
    public MutableLiveData<List<Long>> mActiveFilters = new MutableLiveData<>();
    private List<Long> mFilters;
    public ItemListViewModel(Application application) {
        super(application);
        mFilters = new ArrayList<>();
        mRepository = ((LearnAlphabet)application).getRepository();

        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);


        // Starts the set id at 0 so the item query below has an id to read.
        if (mItemSetId.getValue() == null)
        {
            mItemSetId.setValue(0);
        }
        mItems = Transformations.switchMap(mItemSetId, itemSetId -> mRepository.getJoinedItems(itemSetId));
        // The item query reruns on each filter change, using whatever set id is current at that
        // moment.
        mItems = Transformations.switchMap(mActiveFilters, filters -> mRepository.loadItemsFiltered(mItemSetId.getValue(), filters));
        // A new item set query starts each time the set id changes.
        mItemSet = Transformations.switchMap(mItemSetId, itemSetId -> mRepository.getItemSet(itemSetId));
    }

    public void setItemSetId(int itemSetId)
    {
        mItemSetId.setValue(itemSetId);
        // The items follow the filters; posting them again reloads the items of the new set.
        mActiveFilters.setValue(mFilters);
    }
    /**
     * Example: filters with ids 2 and 5 give [-1, 2, 5]; null changes nothing and posts nothing.
     */
    public void setFilters(List<FilterEntity> filters) {
        if(filters !=null) {
            mFilters.clear();
            mFilters.add(-1L);
            for (int i = 0; i < filters.size(); i++) {
                mFilters.add(filters.get(i).getId());
            }
            mActiveFilters.setValue(mFilters);
        }
    }
    /**
     * Resets to [-1] alone and reloads the items.
     */
    public void clearFilters()
    {
        mFilters.clear();
        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);
    }
    public LiveData<List<ItemJoinedEntity>> getJoinedItems()
    {
        return mItems;
    }

    public LiveData<ItemSetEntity> getItemSet()
    {
        return mItemSet;
    }
    /**
     * A fresh query for the set id at call time; it does not follow later id changes.
     */
    public LiveData<List<FilterEntity>> loadFilters()
    {
        return mRepository.loadFilters(mItemSetId.getValue());
    }

}
