/*
 * Declares one method, onFinishSound, for signalling that a sound has finished.
 */
package com.daltalio.learnalphabet.ui;

public interface SoundFinishedCallback {
    public void onFinishSound();
}
