/*
 * Room entity for itemextradata, holding one text value for an item under an extra-data id. The
 * composite key (extradataid, itemid) allows at most one value per pair. Because itemid is the
 * second key column, it gets its own index for per-item lookups. No foreign keys are declared, so
 * these rows are not removed when items are deleted.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.daltalio.learnalphabet.model.ItemExtraData;

@Entity(tableName = "itemextradata",
        indices = {@Index(value = "itemid")},
        primaryKeys = {"extradataid", "itemid"})

public class ItemExtraDataEntity implements ItemExtraData {

    @NonNull
    @ColumnInfo(name = "itemid")
    private long itemId;

    @NonNull
    @ColumnInfo(name = "extradataid")
    private long extraDataId;

    @ColumnInfo(name = "value")
    private String value;

    @NonNull
    public long getItemId() {
        return itemId;
    }

    public void setItemId(@NonNull long itemId) {
        this.itemId = itemId;
    }

    @NonNull
    public long getExtraDataId() {
        return extraDataId;
    }

    public void setExtraDataId(@NonNull long extraDataId) {
        this.extraDataId = extraDataId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemExtraDataEntity(){};

    @Ignore
    public ItemExtraDataEntity(long itemId, long extraDataId, String value) {
        this.itemId = itemId;
        this.extraDataId = extraDataId;
        this.value = value;
    }

    // Copies any ItemExtraData implementation field by field; a null argument throws
    // NullPointerException.
    @Ignore
    public ItemExtraDataEntity(ItemExtraData itemExtraData) {
        this.itemId = itemExtraData.getItemId();
        this.extraDataId = itemExtraData.getExtraDataId();
        this.value = itemExtraData.getValue();
    }
}
