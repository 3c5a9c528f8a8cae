/*
 * Declares the operations on the itemsets table: bulk and single inserts that replace on conflict
 * and return row ids, a full-table delete, and observable reads of all sets or of one set by id.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.List;

@Dao
public interface ItemSetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<ItemSetEntity> itemSets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertItemSet(ItemSetEntity set);

    @Query("SELECT * FROM itemsets")
    LiveData<List<ItemSetEntity>> loadItemSets();

    @Query("SELECT * FROM itemsets where id = :setId")
    LiveData<ItemSetEntity> loadItemSet(long setId);

    @Query("DELETE FROM itemsets")
    void deleteAll();
}
