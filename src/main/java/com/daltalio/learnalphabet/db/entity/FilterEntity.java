/*
 * Room entity for the filters table: each row holds a filter's value and color and belongs to one
 * item set through itemset_id. The foreign key to itemsets cascades, so deleting or renumbering a
 * set deletes or renumbers its filters. Room builds rows through the empty constructor and the
 * setters, because the other two constructors carry @Ignore. Those constructors are for code that
 * creates rows directly, or that copies any Filter implementation into a storable entity.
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

import com.daltalio.learnalphabet.model.Filter;

/** Класс носитель данных для таблицы фильтров
 * класс хранит в себе данный фильтра для отображения
 * фильтрации в итемах класса.
 */

@Entity(foreignKeys = {@ForeignKey(entity = ItemSetEntity.class,
                                   parentColumns = "id",
                                   childColumns = "itemset_id",
                                   onDelete = CASCADE,
                                   onUpdate = CASCADE)},
        tableName = "filters",
        indices = {@Index(value = "id", unique = true),
                   @Index(value = "itemset_id")})

public class FilterEntity implements Filter {

    // Primary key without autoGenerate, so the caller must supply the id; the extra unique index
    // on id repeats the uniqueness the key already gives.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "value")
    private String value;

    @ColumnInfo(name = "color")
    private long color;

    // Has its own index so that lookups by set and cascades from itemsets can find filter rows
    // without a full table scan.
    @ColumnInfo(name = "itemset_id")
    private long itemSetId;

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

    public long getColor() {
        return color;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public long getItemSetId() {
        return itemSetId;
    }

    public void setItemSetId(long itemsetid) {
        this.itemSetId = itemsetid;
    }

    public FilterEntity(){};

    @Ignore
    public FilterEntity(long id, String value, long color, long itemSetId) {
        this.id = id;
        this.value = value;
        this.color = color;
        this.itemSetId = itemSetId;
    }

    @Ignore
    public FilterEntity(@NonNull Filter filter) {
        this.id = filter.getId();
        this.value = filter.getValue();
        this.color = filter.getColor();
        this.itemSetId = filter.getItemSetId();
    }
}
