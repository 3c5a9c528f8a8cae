/*
 * Room access to the extradata table: inserts that return new row ids, a live query per item set,
 * a lookup by id and a full wipe.
 */
package com.daltalio.learnalphabet.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;

import java.util.List;

@Dao
public interface ExtraDataDao {

    /**
     * With REPLACE, a row that has the same id is deleted and rewritten instead of raising a
     * conflict.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insertAll(List<ExtraDataEntity> extradatas);

    @Insert(onConflict = REPLACE)
    long insertExtraData(ExtraDataEntity extradata);

    @Query("select * from extradata where itemSetId = :itemsetid")
    LiveData<List<ExtraDataEntity>> loadExtraDatas(long itemsetid);

    @Query("select * from extradata where id = :extradataid")
    ExtraDataEntity getExtraData(long extradataid);

    @Query("DELETE FROM extradata")
    void deleteAll();
}
