/*
 * Data binding adapters that show two strings as one text: the first part in one color and font,
 * the second in another. The adapters differ only in the target view and in where the colors come
 * from. Three of them hard-code green for the first part and red for the second. The
 * four-attribute adapter takes both colors from the layout. All of them build their text with
 * getTwoColorsText.
 */
package com.daltalio.learnalphabet;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.daltalio.learnalphabet.ui.custom.CustomTypefaceSpan;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public class BindingUtils {

    /**
     * Used when a TextView sets both attributes. Colors are fixed: first part green, second part
     * red.
     */
    @BindingAdapter({"doublecolortext", "doublecolorsubscript"})
    public static void setDoubleColorText(TextView view, String doublecolortext, String doublecolorsubscript) {
        view.setText(getTwoColorsText(doublecolortext, "#00FF00", doublecolorsubscript, "#FF0000"));
    }

    @BindingAdapter({"doublecolortext", "doublecolorsubscript"})
    public static void setDoubleColorDrawItemCompound(DrawItemCompound view, String doublecolortext, String doublecolorsubscript) {
        view.setString(getTwoColorsText(doublecolortext, "#00FF00", doublecolorsubscript, "#FF0000"));
    }

    @BindingAdapter({"doublecolortext", "doublecolorsubscript"})
    public static void setDoubleColorTextItem(TextItem view, String doublecolortext, String doublecolorsubscript) {
        view.setText(getTwoColorsText(doublecolortext, "#00FF00", doublecolorsubscript, "#FF0000"));
    }
    /**
     * Overload for layouts that also give doublecolor1 and doublecolor2. Those strings go to
     * Color.parseColor, which throws on a value it cannot parse.
     */
    @BindingAdapter({"doublecolortext", "doublecolorsubscript","doublecolor1","doublecolor2"})
    public static void setDoubleColorTextItem(TextItem view,
                                              String doublecolortext,
                                              String doublecolorsubscript,
                                              String doublecolor1,
                                              String doublecolor2) {
        view.setText(getTwoColorsText(doublecolortext, doublecolor1, doublecolorsubscript,doublecolor2));
    }

    /**
     * Concatenates the two parts and spans them by position. For "A" and "a", text is "Aa": [0,1)
     * gets color1 and getFont(), and [1,2) gets color2 and getFontSubscript().
     */
    public static Spannable getTwoColorsText(String char1, String color1, String char2, String color2) {
        String text = char1 + char2;
        Spannable str = new SpannableString(char1 + char2);
        // With either part null no spans are added, and the concatenation renders the null part as
        // "null".
        if ((char1 != null) && (char2 != null)) {
            str.setSpan(new ForegroundColorSpan(Color.parseColor(color1)), text.indexOf(char1), text.indexOf(char1) + char1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", LearnAlphabet.getFont()), text.indexOf(char1), text.indexOf(char1) + char1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second part's span starts at char1.length(), because char2 always follows char1
            // directly in text.
            str.setSpan(new ForegroundColorSpan(Color.parseColor(color2)), char1.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", LearnAlphabet.getFontSubscript()), char1.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }
}
