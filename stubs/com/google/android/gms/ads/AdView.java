// Stand-in for the ad service: a banner slot that shows a plain light-grey box with the text "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        // A banner is 50dp high.
        setMinHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
        setText("Ad");
    }

    public void loadAd(AdRequest adRequest) {
        // The placeholder is already showing; there is nothing to load.
    }
}
