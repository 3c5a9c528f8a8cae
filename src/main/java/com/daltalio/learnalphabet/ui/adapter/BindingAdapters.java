/*
 * Lets layouts bind a boolean to "visibleGone", showing the view or removing it from layout.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class BindingAdapters
{
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show)
    {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
