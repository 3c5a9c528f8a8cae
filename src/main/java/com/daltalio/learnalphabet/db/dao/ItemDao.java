/*
 * Room access to the items table: inserts that return new row ids and replace on id conflicts, a
 * LiveData list per item set, one item by id, and a delete of all rows.
 */
package com.daltalio.learnalphabet.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ItemEntity;

import java.util.List;

@Dao
public interface ItemDao {

    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<ItemEntity> items);

    @Insert(onConflict = REPLACE)
    long insertItem(ItemEntity item);

    /**
     * The column is spelled itemsetid here; SQLite matches column names regardless of case.
     */
    @Query("select * from items where itemsetid = :itemsetid")
    LiveData<List<ItemEntity>> loadItems(long itemsetid);

    @Query("select * from items where id = :itemid")
    ItemEntity  getItem(long itemid);

    @Query("DELETE FROM items")
    void deleteAll();

}
