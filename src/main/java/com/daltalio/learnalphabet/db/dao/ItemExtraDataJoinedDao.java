/*
 * Declares one observable query that returns the ItemExtraDataJoinedEntity rows for an item, each
 * pairing an extra-data id and name with its value.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;

import java.util.List;

@Dao
public interface ItemExtraDataJoinedDao {

    @Query("select * from 'ItemExtraDataJoinedEntity' where itemId = :itemId")
    LiveData<List<ItemExtraDataJoinedEntity>> loadItemExtraDataJoined(long itemId);
}
