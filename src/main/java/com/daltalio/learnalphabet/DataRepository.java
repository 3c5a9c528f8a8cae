/*
 * Single access point between the UI and AppDatabase. Nearly every method hands back the LiveData
 * query of one DAO as it is. The list of item sets instead goes through a MediatorLiveData that
 * holds back DAO emissions until the database's created flag has a value. getFilter is the one
 * plain, non-LiveData result, so its query runs on the calling thread.
 */
package com.daltalio.learnalphabet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class DataRepository {
    /**
     * Process-wide instance created by getInstance. The database passed on later calls is ignored.
     */
    private static DataRepository sInstance;

    private final AppDatabase mDatabase;
    /**
     * Re-publishes the DAO's item-set list, but only after the database reports it was created.
     */
    private MediatorLiveData<List<ItemSetEntity>> mObservableItemSet;

    private DataRepository(final AppDatabase database) {
        mDatabase = database;
        mObservableItemSet = new MediatorLiveData<>();

        mObservableItemSet.addSource(mDatabase.itemSetDao().loadItemSets(),
                new Observer<List<ItemSetEntity>>() {
                    @Override
                    public void onChanged(List<ItemSetEntity> itemSetEntities) {
                        // Emissions that arrive before getDatabaseCreated() holds a value are
                        // dropped. Observers therefore never see the list from a database that is
                        // still being filled. postValue lets this run from any thread.
                        if (mDatabase.getDatabaseCreated().getValue() != null) {
                            mObservableItemSet.postValue(itemSetEntities);
                        }
                    }
                });
    }

    public static DataRepository getInstance(final AppDatabase database) {
        // Double-checked creation. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both passed the outer check from building two
        // repositories.
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(database);
                }
            }
        }
        return sInstance;
    }

    public LiveData<List<ItemSetEntity>> getItemSets() {
        return mObservableItemSet;
    }

    public LiveData<ItemSetEntity> getItemSet(final int setId) {
        return mDatabase.itemSetDao().loadItemSet(setId);
    }

    public LiveData<List<ItemEntity>> getItems(final int setId) {
        return mDatabase.itemDao().loadItems(setId);
    }

    public LiveData<List<ItemJoinedEntity>> getJoinedItems(final int setId) {
        return mDatabase.itemJoinedDao().loadItems(setId);
    }

    public LiveData<List<ItemJoinedEntity>> getItemsByItemId(final int itemId) {
        return mDatabase.itemJoinedDao().loadItemsByItemId(itemId);
    }

    /**
     * filters holds filter ids; what an empty list matches is up to the DAO query. The query gets a
     * copy, since callers refill their list after the query's placeholders are written.
     */
    public LiveData<List<ItemJoinedEntity>> loadItemsFiltered(final int setId, List<Long> filters) {
        return mDatabase.itemJoinedDao().loadItemsFiltered(setId, new ArrayList<>(filters));
    }

    public LiveData<ItemJoinedEntity> getJoinedItem(final int itemId) {
        return mDatabase.itemJoinedDao().getItem(itemId);
    }

    public LiveData<List<ItemExtraDataJoinedEntity>> getJoinedItemExtraData(final int itemId) {
        return mDatabase.itemExtraDataJoinedDao().loadItemExtraDataJoined(itemId);
    }

    public LiveData<List<FilterEntity>> loadFilters(final int setId) {
        return mDatabase.filterDao().loadFilters(setId);
    }

    public FilterEntity getFilter(final int filterId) {
        return mDatabase.filterDao().getFilter(filterId);
    }
}
