/*
 * Declares read-only, observable queries over ItemJoinedEntity that select rows by item set, by
 * item set plus a set of filter ids, or by item id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.List;

@Dao
public interface ItemJoinedDao {

    @Query("select * from 'ItemJoinedEntity' where itemSetId = :itemSetId")
    LiveData<List<ItemJoinedEntity>> loadItems(long itemSetId);

    /**
     * Each id in filterIds becomes its own placeholder in the IN list, and an empty list matches
     * no rows.
     */
    @Query("select * from 'ItemJoinedEntity' where itemSetId = :itemSetId AND (filterId IN (:filterIds))")
    LiveData<List<ItemJoinedEntity>> loadItemsFiltered(long itemSetId, List<Long> filterIds);

    @Query("select * from 'ItemJoinedEntity' where itemId = :itemId")
    LiveData<List<ItemJoinedEntity>> loadItemsByItemId(long itemId);

    @Query("select * from 'ItemJoinedEntity' where itemId = :itemId")
    LiveData<ItemJoinedEntity> getItem(long itemId);
}
