/*
 * Keeps the chosen item set id and filter list for a paged, filtered item list and exposes the set
 * and its matching items as LiveData. mItemSet follows the set id, while mItems follows the filter
 * list and reads the set id current at the moment the filters change. Every filter change rebuilds
 * the one shared mFilters list, which starts with -1, and posts that same list object again.
 * Factory takes the repository from the LearnAlphabet application and passes in the starting set
 * id.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemFilterListPagerViewModel extends AndroidViewModel {
    private final DataRepository mRepository;
    /**
     * Public, so callers may observe it; setting it directly refreshes mItemSet but not mItems,
     * which setItemSetId also takes care of.
     */
    public MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();
    private LiveData<ItemSetEntity> mItemSet;
    private LiveData<List<ItemJoinedEntity>> mItems;
    public MutableLiveData<List<Long>> mActiveFilters = new MutableLiveData<>();
    /**
     * The only list object ever posted to mActiveFilters; it is changed in place, so a list an
     * observer got earlier shows the same contents.
     */
    private List<Long> mFilters = new ArrayList<>();
    public ItemFilterListPagerViewModel(Application application,
                                        DataRepository repository,
                                        final int itemSetId) {
        super(application);
        mItemSetId.setValue(itemSetId);
        mRepository = repository;

        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);

        // A new item set query starts each time the set id changes.
        mItemSet = Transformations.switchMap(mItemSetId, setId -> mRepository.getItemSet(setId));

        // The item query reruns when mActiveFilters changes, reading the item set id current at
        // that moment; setItemSetId posts the filters again to reload the items.
        mItems = Transformations.switchMap(mActiveFilters, filters -> mRepository.loadItemsFiltered(mItemSetId.getValue(), filters));
    }
    /**
     * The id must be set before the filters are posted again, so the item query that runs on the
     * new filters reads the new id.
     */
    public void setItemSetId(int itemSetId)
    {
        mItemSetId.setValue(itemSetId);
        mActiveFilters.setValue(mFilters);
    }
    /**
     * Returns the shared mFilters list itself, which later filter changes alter.
     */
    public List<Long> getFilters()
    {
        return mActiveFilters.getValue();
    }

    /**
     * Example: filters with ids 3 and 7 give [-1, 3, 7]; an empty list gives [-1]; null changes
     * nothing and posts nothing.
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
     * Leaves the list as [-1, 0] and reloads the items.
     */
    public void clearFilters()
    {
        mFilters.clear();
        mFilters.add(-1L);
        mFilters.add(0L);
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
     * A fresh query for the set id at call time; it does not follow later calls to setItemSetId.
     */
    public LiveData<List<FilterEntity>> loadFilters()
    {
        return mRepository.loadFilters(mItemSetId.getValue());
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;
        private final int mItemSetId;
        private final DataRepository mRepository;
        /**
         * The cast requires the application to be LearnAlphabet, or it throws ClassCastException.
         */
        public Factory(Application application, int itemSetId) {
            mApplication = application;
            mItemSetId = itemSetId;
            mRepository = ((LearnAlphabet) application).getRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public   <T extends ViewModel> T create(Class<T> viewModelClass) {

            return (T) new ItemFilterListPagerViewModel(mApplication,mRepository,mItemSetId);
        }
    }
}
