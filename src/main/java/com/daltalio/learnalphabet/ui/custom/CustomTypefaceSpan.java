package com.daltalio.learnalphabet.ui.custom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * TypefaceSpan that applies a given Typeface instead of looking one up by family name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        // The family name only goes to the superclass; drawing and measuring always use newType.
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the same typeface as drawing keeps text widths right.
        paint.setTypeface(newType);
    }
}
