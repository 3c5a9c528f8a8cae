/*
 * Room entity for the itemsets table, the parent that both filters and myitems reference through
 * itemset_id; deleting a set or changing its id cascades to both child tables. A set carries a
 * name, a type code, a filterable flag and a filter title. Room creates rows with the empty
 * constructor and the setters, while the @Ignore constructors build rows directly or copy any
 * ItemSet.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.daltalio.learnalphabet.model.ItemSet;

@Entity(tableName = "itemsets",
        indices = {@Index(value = "id", unique = true)})

public class ItemSetEntity implements ItemSet {

    // Caller-assigned key; the child tables cascade on updates, so rewriting an id also renumbers
    // their references to it.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    // Stored as the same long type as the ItemSet TYPE_ codes that key the rows of
    // LAYOUT_ITEMSET_BY_TYPE.
    @ColumnInfo(name = "type")
    private long type;

    // The column is named isfiltable, and SQL against this table must use that name as written.
    @ColumnInfo(name = "isfiltable")
    private boolean isFilterable;

    @ColumnInfo(name = "filtertitle")
    private String filterTitle;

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

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public boolean getIsFilterable() {
        return isFilterable;
    }

    public void setIsFilterable(boolean isFilterable) {
        this.isFilterable = isFilterable;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public ItemSetEntity() {};

    @Ignore
    public ItemSetEntity(long id, String name, long type, boolean isFilterable, String filterTitle) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isFilterable = isFilterable;
        this.filterTitle = filterTitle;
    }

    @Ignore
    public ItemSetEntity(@NonNull ItemSet itemset) {
        this.id = itemset.getId();
        this.name = itemset.getName();
        this.type = itemset.getType();
        this.isFilterable = itemset.getIsFilterable();
        this.filterTitle = itemset.getFilterTitle();
    }
}
