/*
 * Shared contract for item-set records, plus the type codes and layout table that decide how a
 * set's items are shown. The seven TYPE_ constants are distinct longs from 0 to 6.
 * LAYOUT_ITEMSET_BY_TYPE maps each code to five layout resources from the generated R class: list
 * rows, the detail fragment, the quiz, drawing and the close-fill quiz. ItemSetEntity implements
 * the accessors and keeps the type code in its type column.
 */
package com.daltalio.learnalphabet.model;

import com.daltalio.learnalphabet.R;

/**
 * Интерфейс позволяет использовать разные классы носители данных, содержащие одинаковый набор данных
*/

public interface ItemSet {

    /**
     * The codes are not in numeric order here, and TYPE_REGULAR is 1 while
     * TYPE_REGULAR_CLASS_EXTRADATA is 0, so code should compare against the names instead of
     * assuming any order.
     */
    public static final long TYPE_REGULAR = 1;//Item and Pronunciation
    public static final long TYPE_REGULAR_CLASS_EXTRADATA = 0;//Item, Pronunciation & ExtraData(example: English name, Classification)
    public static final long TYPE_REGULAR_CLASS_NOENGLISHNAME = 4;//Item, Pronunciation & ExtraData, no English name
    public static final long TYPE_REGULAR_CLASS_EXTRADATA_IMAGES = 6;//Item, Pronunciation & ExtraData(example: English name, Classification)
    /**
     * TYPE_DOUBLE is the only code whose table row uses item_quiz_double and
     * item_draw_fragment_double instead of the regular quiz and draw layouts.
     */
    public static final long TYPE_DOUBLE = 2;//Item and Pronunciation Lowercase & Uppercase
    public static final long TYPE_COLOR = 3;//with background color
    /**
     * The two color types have their own list and fragment layouts in the table, but they share
     * the regular quiz and draw layouts.
     */
    public static final long TYPE_COLOR_NOENGLISHNAME = 5;//with background color, pronunciation and NO english name

    /**
     * Each row is six ints: type code, list layout, detail fragment layout, quiz layout, draw
     * layout, close-fill quiz layout. Rows run in type order 0, 1, 2, 3, 5, 4, 6, so a row index
     * is not the type code. For example, type 4 sits in row 5 and type 5 in row 4, so a lookup has
     * to scan column 0 for the code. The long constants are cast to int so they fit the array, and
     * every row ends with item_quiz_close_fill. A new type needs both a constant and a full
     * six-entry row here.
     */
    public static final int[][] LAYOUT_ITEMSET_BY_TYPE = {{(int) ItemSet.TYPE_REGULAR_CLASS_EXTRADATA,
                                                                                  R.layout.item_list_regular_class,
                                                                                  R.layout.item_fragment_regular_class_extradata,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_REGULAR,
                                                                                  R.layout.item_list_regular_class,
                                                                                  R.layout.item_fragment_regular_noclass_noextradata,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_DOUBLE,
                                                                                  R.layout.item_list_double,
                                                                                  R.layout.item_fragment_double_noclass_noenglishname,
                                                                                  R.layout.item_quiz_double,
                                                                                  R.layout.item_draw_fragment_double,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_COLOR,
                                                                                  R.layout.item_list_color,
                                                                                  R.layout.item_fragment_color,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_COLOR_NOENGLISHNAME,
                                                                                  R.layout.item_list_color_noenglish,
                                                                                  R.layout.item_fragment_color_noenglish,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_REGULAR_CLASS_NOENGLISHNAME,
                                                                                  R.layout.item_list_regular_class_noenglishname,
                                                                                  R.layout.item_fragment_regular_class_noenglishname,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill},
                                                                                 {(int) ItemSet.TYPE_REGULAR_CLASS_EXTRADATA_IMAGES,
                                                                                  R.layout.item_list_regular_class_images,
                                                                                  R.layout.item_fragment_regular_class_extradata_image,
                                                                                  R.layout.item_quiz_regular,
                                                                                  R.layout.item_draw_fragment,
                                                                                  R.layout.item_quiz_close_fill}};
    /**
     * ItemSetEntity's copy constructor reads every accessor here, so an added accessor also needs
     * a column and a copy line there.
     */
    long getId();
    String getName();
    long getType();
    boolean getIsFilterable();
    String getFilterTitle();
}
