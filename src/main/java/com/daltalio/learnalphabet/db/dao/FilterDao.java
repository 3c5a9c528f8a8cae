/*
 * Room access to the filters table, keyed by id and grouped by itemSetId: inserts that return row
 * ids, a live list per item set, a single lookup and a full delete.
 */
package com.daltalio.learnalphabet.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.List;

@Dao
public interface FilterDao {

    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<FilterEntity> filters);

    /**
     * With REPLACE, the fixed id -1 can be inserted again without a conflict error.
     */
    @Insert(onConflict = REPLACE)
    long insertFilter(FilterEntity filter);

    @Query("select * from filters where itemSetId = :itemsetid")
    LiveData<List<FilterEntity>> loadFilters(long itemsetid);


    @Query("select * from filters where id = :filterid")
    FilterEntity getFilter(long filterid);

    @Query("DELETE FROM filters")
    void deleteAll();

}
