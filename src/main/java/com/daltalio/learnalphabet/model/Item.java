/*
 * Read-only item accessors; ItemEntity implements them and can copy from any implementation.
 */
package com.daltalio.learnalphabet.model;

public interface Item {

    long getId();
    String getValue();
    String getTranscription();
    String getEnglishName();
    long getItemSetId();
    long getImage();
    long getFilterId();
}
