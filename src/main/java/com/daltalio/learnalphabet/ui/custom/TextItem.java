/*
 * A layout that wraps a single inflated TextView, with setters that each look that TextView up
 * again and change it. init applies an aspect ratio from an attribute through a ConstraintSet,
 * then the standard textColor and background attributes. Last, it applies the app font and a style
 * number stored as text in preferences. setBackground(String) takes a drawable resource id as text
 * and, only when the "display_image" preference is on, shows that image in place of the text.
 */
package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

public class TextItem extends ConstraintLayout {
    /**
     * The itemratio attribute as read in init; null when the attribute is not set.
     */
    String ratio;

    public TextItem(Context context) {
        super(context, null);
        init(context, null);
    }

    public TextItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public TextItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setText(CharSequence text) {
        TextView value = findViewById(R.id.itemvalue);
        value.setText(text);
    }

    public CharSequence getText() {
        TextView value = findViewById(R.id.itemvalue);
        return value.getText();
    }

    /**
     * Copies the constraints of the TextView's parent, sets the TextView's dimension ratio (for
     * example "1:1" for a square), and writes them back; if there is no parent, nothing changes.
     */
    public void setItemRatio(String ratio) {
        ConstraintLayout layout = ((ConstraintLayout) findViewById(R.id.itemvalue).getParent());
        ConstraintSet set = new ConstraintSet();
        if (layout != null) {
            set.clone(layout);
            set.setDimensionRatio(findViewById(R.id.itemvalue).getId(), ratio);
            set.applyTo(layout);
        }
    }

    public void setTextColor(int color) {
        TextView value = findViewById(R.id.itemvalue);
        value.setTextColor(color);
    }

    /**
     * The text must parse as an integer, or Integer.valueOf throws NumberFormatException.
     */
    public void setBackground(String data) {
        int id = Integer.valueOf(data);
        // Ids of zero or less, or the preference off, leave the view as it is. Otherwise the image
        // is drawn fully opaque and the text is made transparent so only the image shows.
        if (id > 0 && LearnAlphabet.getSharedPreferences().getBoolean("display_image", false)) {
            ((TextView) findViewById(R.id.itemvalue)).setBackground(getResources().getDrawable(id));
            ((TextView) findViewById(R.id.itemvalue)).getBackground().setAlpha(255);
            ((TextView) findViewById(R.id.itemvalue)).setTextColor(Color.TRANSPARENT);
        }
    }

    public void setTypeface(Typeface typeface, int style) {
        TextView value = findViewById(R.id.itemvalue);
        value.setTypeface(typeface, style);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first, since every setter called below looks up the inflated
        // TextView.
        inflate(getContext(), R.layout.text_item, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextItem, 0, 0);

        ratio = a.getString(R.styleable.TextItem_itemratio);

        a.recycle();

        setItemRatio(ratio);
        TypedArray a1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        // With no textColor attribute the default 0 is a fully transparent color.
        int color = a1.getColor(0, 0);
        a1.recycle();
        setTextColor(color);

        TypedArray a2 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background});
        Drawable background = a2.getDrawable(0);
        a2.recycle();
        // This calls the inherited View.setBackground(Drawable) on the layout itself, not the
        // String overload above; a null drawable leaves no background.
        setBackground(background);
        Typeface font = LearnAlphabet.getFont();
        // The style is stored as text and parsed to the int that setTypeface expects, with the
        // default taken from a string resource.
        int font_style = Integer.valueOf(LearnAlphabet.getSharedPreferences().getString("font_style", LearnAlphabet.getResourses().getString(R.string.font_style_default)));
        setTypeface(font, font_style);
    }
}
