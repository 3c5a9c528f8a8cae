/*
 * A compound view that lays a drawing panel over a text item, with buttons to clear the drawing,
 * hide the panel, show it again, and maximize it. init inflates the layout and reads the text,
 * text color and pen color from XML attributes. It then wires the clear, exit and show buttons,
 * and sets the starting visibility from the "draw_overlay" preference. Whether the panel is shown
 * lives only in the child views' visibility: showDrawPanel sets it, and getDrawPanelVisible reads
 * it back from the show button.
 */
package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

public class DrawItemCompound extends RelativeLayout {

    /**
     * Looked up in init after inflation, which every constructor calls, so the setters below can
     * use them without a null check.
     */
    TextItem value;
    DrawPanel drawPanel;
    CharSequence string;
    /**
     * Holds the last value passed to either setColor or setPenColor, whichever ran last.
     */
    int color;
    public void setString(CharSequence string)
    {
        this.string = string;
        value.setText(string);
    }
    public void setColor(int color)
    {
        this.color = color;
        value.setTextColor(color);
    }
    public void setPenColor(int color)
    {
        this.color = color;
        // A black pen is drawn in white
        drawPanel.setColor(color == Color.BLACK ? Color.WHITE : color);
    }
    /**
     * All four constructors end in init, so any instance, from code or from XML, has its children
     * wired.
     */
    public DrawItemCompound(Context context) {
        super(context, null);
        init(context, null);
    }

    public DrawItemCompound(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public DrawItemCompound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public DrawItemCompound(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Must run before any findViewById below, because the children exist only after this
        // layout is inflated into this view.
        inflate(getContext(), R.layout.draw_item_compound, this);

        // For any attribute that is not set, the getters below fall back to their defaults; with
        // no string attribute the text is null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawItemCompound, 0, 0);

        String string = a.getString(R.styleable.DrawItemCompound_string);
        // The defaults are color resources, resolved to their color values.
        int color = a.getColor(R.styleable.DrawItemCompound_color, ContextCompat.getColor(context, android.R.color.holo_blue_light));
        int pencolor = a.getColor(R.styleable.DrawItemCompound_pencolor, ContextCompat.getColor(context, android.R.color.transparent));
        // Recycling ends the array's use, so all attribute reads must come before this line.
        a.recycle();

        value = findViewById(R.id.valuedraw);
        value.setText(string);
        value.setTextColor(color);
        drawPanel = findViewById(R.id.valueitemdrawpanel);
        // Without a pencolor attribute the panel gets a transparent color until setPenColor is
        // called.
        drawPanel.setColor(pencolor);
        // Clear empties the panel but leaves it visible; exit hides it; the show button brings it
        // back.
        findViewById(R.id.valueclear).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                drawPanel.clear();
            }
        });
        findViewById(R.id.valueexit).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDrawPanel(false);
            }
        });
        findViewById(R.id.valueshowdraw).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDrawPanel(true);
            }
        });

        // The preference defaults to false when absent, so the panel starts hidden unless the user
        // turned the overlay on.
        boolean display_draw = LearnAlphabet.getSharedPreferences().getBoolean("draw_overlay", false);
        showDrawPanel(display_draw);
    }
    /**
     * Replaces any earlier listener; the maximize button is only visible while the panel is shown.
     */
    public void setMaximizeListener(OnClickListener listener)
    {
        findViewById(R.id.valuemaximize).setOnClickListener(listener);
    }
    public boolean getDrawPanelVisible()
    {
        // The "show draw" button is hidden while the panel is shown
        return findViewById(R.id.valueshowdraw).getVisibility() == GONE;
    }
    /**
     * Example: show true makes the panel, clear, exit and maximize VISIBLE and the show button
     * GONE; false flips every one of them.
     */
    public void showDrawPanel(boolean show)
    {
        int visible = show ? VISIBLE : GONE;
        findViewById(R.id.valueitemdrawpanel).setVisibility(visible);
        findViewById(R.id.valueclear).setVisibility(visible);
        findViewById(R.id.valueexit).setVisibility(visible);
        findViewById(R.id.valuemaximize).setVisibility(visible);
        findViewById(R.id.valueshowdraw).setVisibility(show ? GONE : VISIBLE);
    }
    /**
     * Passes the text on to TextItem, which parses it as a drawable resource id.
     */
    public void setBackground(String string)
    {
        value.setBackground(string);
    }
}
