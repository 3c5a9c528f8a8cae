/*
 * Declares storage for text values keyed by an item id and an extra-data id: bulk and single
 * upserts that replace conflicting rows, an observable query of one item's rows, and a full wipe.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;

import java.util.List;

@Dao
public interface ItemExtraDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<ItemExtraDataEntity> itemextradatas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItemExtraData(ItemExtraDataEntity itemextradata);

    @Query("select * from itemextradata where itemId = :itemId")
    LiveData<List<ItemExtraDataEntity>> loadItemExtraDatas(long itemId);

    @Query("DELETE FROM itemextradata")
    void deleteAll();
}
