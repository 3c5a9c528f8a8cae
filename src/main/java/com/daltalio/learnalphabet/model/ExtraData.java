/*
 * Read-only accessors for an extra-data record's id, name and item set id.
 */
package com.daltalio.learnalphabet.model;

public interface ExtraData {

    long getId();
    String getName();
    long getItemSetId();
}
