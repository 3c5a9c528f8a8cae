/*
 * Room entity for the myitems table, one row per item: its value, English name, transcription, an
 * image number and the ids of its item set and filter. Two cascading foreign keys tie each row to
 * itemsets and to filters, so removing either parent also removes its items, and a changed parent
 * id is carried into the row. Each foreign-key column has its own index so SQLite can find child
 * rows during those cascades. Room uses the no-argument constructor with the setters; the @Ignore
 * constructors build rows directly or copy any Item.
 */
package com.daltalio.learnalphabet.db.entity;

import static androidx.room.ForeignKey.CASCADE;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.Item;

/**
 * Класс хранит данные итемов из таблицы MyItem 
*/

@Entity(foreignKeys = {@ForeignKey(entity = ItemSetEntity.class,
                                   parentColumns = "id",
                                   childColumns = "itemset_id",
                                   onDelete = CASCADE,
                                   onUpdate = CASCADE),
                       @ForeignKey(entity = FilterEntity.class,
                                   parentColumns = "id",
                                   childColumns = "filter_id",
                                   onDelete = CASCADE,
                                   onUpdate = CASCADE)},
        tableName = "myitems",
        indices = {@Index(value = "id", unique = true),
                   @Index(value = "itemset_id"),
                   @Index(value = "filter_id")})

public class ItemEntity implements Item {

    // Caller-assigned primary key, since there is no autoGenerate; the unique index on id
    // duplicates what the key already enforces.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "value")
    private String value;

    @ColumnInfo(name = "englishname")
    private String englishName;

    @ColumnInfo(name = "transcription")
    private String transcription;

    // Stored as a number, not a path or blob; ItemJoinedEntity hands this same value back as its
    // background.
    @ColumnInfo(name = "image")
    private long image;

    @ColumnInfo(name = "itemset_id")
    private long itemSetId;

    // A primitive long, so it can never be stored as null; the foreign key ties its value to
    // filters.id.
    @ColumnInfo(name = "filter_id")
    private long filterId;

    @NonNull
    public long getId() {
        return id;
    }

    public void setId(@NonNull long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemsetid) {
        this.itemSetId = itemsetid;
    }

    public long getImage() {
        return image;
    }

    public void setImage(long image) {
        this.image = image;
    }

    public long getFilterId() {
        return filterId;
    }

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }

    public ItemEntity(){};

    @Ignore
    public ItemEntity(long id, String value, String englishName, String transcription, long image, long itemSetId, long filterId) {
        this.id = id;
        this.value = value;
        this.englishName = englishName;
        this.transcription = transcription;
        this.image = image;
        this.itemSetId = itemSetId;
        this.filterId = filterId;
    }

    // Copies every Item field, so another Item implementation can be saved through Room. A null
    // argument throws NullPointerException on the first getter call.
    @Ignore
    public ItemEntity(@NonNull Item item) {
        this.id = item.getId();
        this.value = item.getValue();
        this.englishName = item.getEnglishName();
        this.transcription = item.getTranscription();
        this.image = item.getImage();
        this.itemSetId = item.getItemSetId();
        this.filterId = item.getFilterId();
    }
}
