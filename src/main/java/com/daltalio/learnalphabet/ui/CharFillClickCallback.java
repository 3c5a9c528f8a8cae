package com.daltalio.learnalphabet.ui;

public interface CharFillClickCallback {
    void onClick(String value);
}
