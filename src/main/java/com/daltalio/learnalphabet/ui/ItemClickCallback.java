package com.daltalio.learnalphabet.ui;

import com.daltalio.learnalphabet.model.Item;

public interface ItemClickCallback {
    void onClick(Item item);
}
