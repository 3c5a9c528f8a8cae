/*
 * Holds a set id, an item id and a filter list for paging through items, and hands out repository
 * queries built from their current values. Each getter starts a new query with the values held at
 * call time, so after setItemSetId, setItemId or setFilters a caller must ask again to see the
 * change. Factory takes the repository from the LearnAlphabet application and passes in the
 * starting set and item ids.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemPagerViewModel extends AndroidViewModel {
    private final DataRepository mRepository;



    private MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();
    private MutableLiveData<Integer> mItemId = new MutableLiveData<>();
    private MediatorLiveData<List<ItemJoinedEntity>> mCurrentItems = new MediatorLiveData<>();
    /**
     * Starts as an empty list, not [-1] as in the list view models.
     */
    private List<Long> mFilters = new ArrayList<>();

    public ItemPagerViewModel(Application application,
                                        DataRepository repository,
                                        final int itemSetId,
                                        final int itemId) {
        super(application);
        mRepository = repository;
        mItemSetId.setValue(itemSetId);
        mItemId.setValue(itemId);
        // Forwards each value of the constructor's set query into mCurrentItems; that source stays
        // tied to the starting set id.
        mCurrentItems.setValue(null);
        LiveData<List<ItemJoinedEntity>> items = repository.getJoinedItems(itemSetId);
        mCurrentItems.addSource(items, mCurrentItems::setValue);
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it reach
     * getCurrentItems.
     */
    public void setFilters(List<Long> filters) {
        mFilters = filters;
    }

    public void setItemSetId(int itemSetId) {
        mItemSetId.setValue(itemSetId);
    }
    public void setItemId(int itemId) {
        mItemId.setValue(itemId);
    }

    /**
     * Both ids are set in the constructor, so unboxing here has a value unless a caller stored
     * null.
     */
    public int getItemSetId()
    {
        return mItemSetId.getValue();
    }
    public int getItemId()
    {
        return mItemId.getValue();
    }
    public LiveData<List<ItemJoinedEntity>> getJoinedItems()
    {
        return mRepository.getJoinedItems(mItemSetId.getValue());
    }
    public LiveData<ItemJoinedEntity> getItem()
    {
        return mRepository.getJoinedItem(mItemId.getValue());
    }
    /**
     * Filters by the stored list and the current set id, with a new query each call.
     */
    public LiveData<List<ItemJoinedEntity>> getCurrentItems()
    {
        return mRepository.loadItemsFiltered(mItemSetId.getValue(), mFilters);
    }
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;
        private final int mItemSetId;
        private final int mItemId;
        private final DataRepository mRepository;
        /**
         * The cast requires the application to be LearnAlphabet, or it throws ClassCastException.
         */
        public Factory(Application application, int itemSetId, int itemId) {
            mApplication = application;
            mItemSetId = itemSetId;
            mItemId = itemId;
            mRepository = ((LearnAlphabet) application).getRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public   <T extends ViewModel> T create(Class<T> viewModelClass) {

            return (T) new ItemPagerViewModel(mApplication,mRepository,mItemSetId, mItemId);
        }
    }
}
