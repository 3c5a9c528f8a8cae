/*
 * Extends the stored extra-data fields with an extradataname column, read through
 * getExtraDataName; Room writes the public field directly.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

@Entity

public class ItemExtraDataJoinedEntity extends ItemExtraDataEntity implements ItemExtraDataJoined {

    @ColumnInfo(name = "extradataname")
    public String extraDataName;

    @Override
    public String getExtraDataName() {
        return extraDataName;
    }
}
