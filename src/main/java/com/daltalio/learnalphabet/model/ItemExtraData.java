/*
 * Accessors for one item's text value under one extra-data id.
 */
package com.daltalio.learnalphabet.model;

public interface ItemExtraData {

    long getItemId();
    long getExtraDataId();
    String getValue();
}
