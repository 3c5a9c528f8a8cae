package com.daltalio.learnalphabet.model;

/** Класс содерижт в себе дополнительные данные, полученные путем сложения с данными из ItemSet и Filter
 * 
 */
public interface ItemJoined extends Item{
    
    /**
     * Fields copied from the item's set and filter, so screens can render without further lookups.
     */
    long getItemSetType();

    String getItemSetName();

    String getItemSetFilterTitle();

    String getFilterValue();

    long getFilterColor();

    long getColor();

    long getBackground();
}
