package com.daltalio.learnalphabet.db.entity;

import static androidx.room.ForeignKey.CASCADE;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.ExtraData;

/**
 * Names one kind of extra data (for example a meaning) of an item set; the values per item are
 * in itemextradata.
 */
@Entity(foreignKeys = {@ForeignKey(entity = ItemSetEntity.class,
                                   parentColumns = "id",
                                   childColumns = "itemSetId",
                                   onDelete = CASCADE)},
        tableName = "extradata",
        indices = {@Index(value = "itemSetId"),
                   @Index(value = "id")})

public class ExtraDataEntity implements ExtraData {

    // Row key of the extradata table. itemextradata.extraDataId refers to it.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    // Label of this kind of extra data, for example "Meaning".
    @ColumnInfo(name = "name")
    private String name;

    // Must match an existing itemsets.id; deleting that item set deletes this row.
    @ColumnInfo(name = "itemSetId")
    private long itemSetId;

    @NonNull
    public long getId() {
        return id;
    }

    public void setId(@NonNull long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Must name an existing item set when the row is written, or the foreign key makes the insert
    // fail.
    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemsetid) {
        this.itemSetId = itemsetid;
    }

    // Constructor Room uses to read rows.
    public ExtraDataEntity(){};

    // Ignored by Room; with id 0 an insert lets Room generate the key.
    @Ignore
    public ExtraDataEntity(long id, String name, long itemSetId) {
        this.id = id;
        this.name = name;
        this.itemSetId = itemSetId;
    }
}
