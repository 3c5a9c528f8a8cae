/*
 * Item row widened with columns named after its item set (name, type, filter title, filterable
 * flag) and its filter (value, color), exposed through ItemJoined. Room fills these public fields
 * directly and fills the inherited ItemEntity fields through their setters. ItemDetailActivity
 * observes one of these rows to put the set name in the action bar subtitle.
 */
package com.daltalio.learnalphabet.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.daltalio.learnalphabet.model.ItemJoined;

@Entity
public class ItemJoinedEntity extends ItemEntity implements ItemJoined {

    @ColumnInfo(name = "itemsetname")
    public String itemSetName;

    @ColumnInfo(name = "itemsettype")
    public long itemSetType;

    @ColumnInfo(name = "itemsetfiltertitle")
    public String itemSetFilterTitle;

    @ColumnInfo(name = "isfiltertable")
    public boolean isFilterable;

    @ColumnInfo(name = "filtervalue")
    public String filterValue;

    @ColumnInfo(name = "filtercolor")
    public long filterColor;

    public String getItemSetName() {
        return itemSetName;
    }

    public long getItemSetType() {
        return itemSetType;
    }

    public void setItemSetType(long itemSetType) {
        this.itemSetType = itemSetType;
    }

    public String getItemSetFilterTitle() {
        return itemSetFilterTitle;
    }

    public void setItemSetFilterTitle(String itemSetFilterTitle) {
        this.itemSetFilterTitle = itemSetFilterTitle;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public long getFilterColor() {
        return filterColor;
    }

    /**
     * An item's color is its filter's color, so items that share a filter share a color.
     */
    public long getColor() {
        return getFilterColor();
    }

    /**
     * The background reuses the item's stored image value.
     */
    @Override
    public long getBackground() {
        return getImage();
    }

    public void setFilterColor(long filterColor) {
        this.filterColor = filterColor;
    }
}
