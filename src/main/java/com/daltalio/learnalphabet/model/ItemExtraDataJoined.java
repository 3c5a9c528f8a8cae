/*
 * Adds the extra-data name to ItemExtraData; ItemExtraDataJoinedEntity supplies it.
 */
package com.daltalio.learnalphabet.model;

public interface ItemExtraDataJoined extends ItemExtraData {
    String getExtraDataName();
}
