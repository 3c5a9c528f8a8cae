/*
 * Checks every data-binding layout of the app, one pass per orientation. Each row names a layout,
 * whether it has a layout-land variant, a text to look for and variables to set. walk inflates
 * each layout through DataBindingUtil, checks the generated class name, sets the variables, binds,
 * and searches the visible TextViews for the text. It then reads the mapper's layout table by
 * reflection, so the rows must cover exactly the layouts the mapper knows.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.DataBinderMapperImpl;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every layout the data-binding mapper knows, inflated through DataBindingUtil in portrait and in
 * landscape: it must get its Impl (LandImpl from layout-land) and show a value set on its variables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutsTest {

    @Test
    public void portraitLayoutsBindTheirImpl() throws Exception {
        walk(false);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landscapeLayoutsBindTheirLandImpl() throws Exception {
        walk(true);
    }

    /**
     * Rows: layout, has layout-land, text its views must show once bound (null: binds nothing;
     * "!text": text must be hidden), then variable id / value pairs.
     */
    private Object[][] rows(Context c) {
        // One item and one extra-data row are shared by every row that binds them; their fields
        // supply the texts expected below.
        ItemJoinedEntity it = new ItemJoinedEntity();
        it.setId(1);
        it.setValue("ก");
        it.setEnglishName("chicken");
        it.setTranscription("gɔ̀ɔ");
        it.itemSetName = "Consonants";
        it.itemSetFilterTitle = "Class";
        it.filterValue = "Middle";
        it.filterColor = 0xFF2E7D32L;
        ItemExtraDataJoinedEntity extra = new ItemExtraDataJoinedEntity();
        extra.setValue("a hen");
        extra.extraDataName = "Meaning";
        // Rows with only three entries set no variables; a leading ! asks that the text not be
        // visible, as with the loading message once isLoading is false.
        return new Object[][]{
                {R.layout.extradata_item_line, false, "a hen", BR.extradata, extra},
                {R.layout.filter_fragment, false, "Class", BR.itemSet, new ItemSetEntity(1, "Consonants", 0, true, "Class")},
                {R.layout.filter_item, false, "Low", BR.filter, new FilterEntity(3, "Low", 0xFF1565C0L, 1)},
                {R.layout.fragment_pager_quiz, false, null},
                {R.layout.item_draw_fragment, true, "ก", BR.item, it, BR.color, 0xFF000000},
                {R.layout.item_draw_fragment_double, true, "ก", BR.item, it, BR.color, 0xFF000000},
                {R.layout.item_filter_list_pager_fragment, false, null},
                {R.layout.item_fragment_color, true, "ก", BR.item, it},
                {R.layout.item_fragment_color_noenglish, true, "ก", BR.item, it},
                {R.layout.item_fragment_double, true, "gɔ̀ɔ", BR.item, it, BR.isLoading, false},
                {R.layout.item_fragment_double_noclass_noenglishname, true, "ก", BR.item, it, BR.isLoading, false},
                {R.layout.item_fragment_regular_class_extradata, true, "ก", BR.item, it, BR.isLoading, false},
                {R.layout.item_fragment_regular_class_extradata_image, true, "chicken", BR.item, it, BR.isLoading, false},
                {R.layout.item_fragment_regular_class_noenglishname, true, "ก", BR.item, it, BR.isLoading, false},
                {R.layout.item_fragment_regular_noclass_noextradata, true, "ก", BR.item, it, BR.isLoading, false},
                {R.layout.item_list_color, false, "chicken", BR.item, it},
                {R.layout.item_list_color_noenglish, false, "ก", BR.item, it},
                {R.layout.item_list_double, false, "ก", BR.item, it},
                {R.layout.item_list_fragment, false, "!" + c.getString(R.string.loading_items), BR.isLoading, false},
                {R.layout.item_list_regular_class, false, "ก", BR.item, it},
                {R.layout.item_list_regular_class_images, false, "ก", BR.item, it},
                {R.layout.item_list_regular_class_noenglishname, false, "gɔ̀ɔ", BR.item, it},
                {R.layout.item_pager_fragment, false, null},
                {R.layout.item_quiz_close_fill, true, "chicken", BR.item1, it, BR.item2, "_"},
                {R.layout.item_quiz_close_fill_char, false, "ก", BR.char1, "ก", BR.color1, 0xFF000000},
                {R.layout.item_quiz_double, false, "ก", BR.item1, it, BR.item2, it, BR.item3, it, BR.item4, it},
                {R.layout.item_quiz_regular, false, "ก", BR.item1, it, BR.item2, it, BR.item3, it, BR.item4, it},
                {R.layout.item_set_pager_fragment, false, null, BR.isLoading, false},
                {R.layout.quiz_double_single, false, "ก", BR.itemincluded, it},
                {R.layout.quiz_regular_single, false, "ก", BR.itemincluded, it},
        };
    }

    private void walk(boolean land) throws Exception {
        // Inflated under the app theme so theme attributes referenced by the layouts resolve.
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(c);
        Object[][] rows = rows(c);
        Set<Integer> walked = new TreeSet<>();
        int landCount = 0;
        for (Object[] row : rows) {
            int layout = (Integer) row[0];
            String name = c.getResources().getResourceEntryName(layout);
            // LandImpl is expected only in landscape and only for rows that have a land variant.
            boolean landImpl = land && (Boolean) row[1];
            ViewDataBinding b = DataBindingUtil.inflate(inflater, layout, null, false);
            StringBuilder cls = new StringBuilder("com.daltalio.learnalphabet.databinding.");
            // The class name is built by capitalising each underscore-separated part:
            // item_list_double gives ItemListDoubleBindingImpl.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, cls + (landImpl ? "BindingLandImpl" : "BindingImpl"), b.getClass().getName());
            // Pairs start at index 3; setVariable returns false for a variable the layout does not
            // declare, which fails the row.
            for (int i = 3; i < row.length; i += 2) {
                assertTrue(name + " takes variable " + row[i], b.setVariable((Integer) row[i], row[i + 1]));
            }
            // Bindings run now instead of on the next frame, so texts are set before they are
            // read.
            b.executePendingBindings();
            String want = (String) row[2];
            if (want != null) {
                List<String> shown = new ArrayList<>();
                visibleTexts(b.getRoot(), shown);
                // With !, the text must appear in no visible TextView; otherwise it must appear in
                // at least one, matched as a substring.
                boolean hide = want.startsWith("!");
                assertEquals(name + " shows " + want + " in " + shown, !hide,
                        shown.stream().anyMatch(t -> t.contains(hide ? want.substring(1) : want)));
            }
            walked.add(layout);
            // Counts rows that have a layout-land variant, whichever orientation is running.
            if ((Boolean) row[1]) landCount++;
        }
        // The generated mapper keeps its layout ids in a private static SparseIntArray, read here
        // by reflection.
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray known = (SparseIntArray) f.get(null);
        Set<Integer> all = new TreeSet<>();
        for (int i = 0; i < known.size(); i++) all.add(known.keyAt(i));
        // The mapper knows 30 layouts, and each must be walked exactly once.
        assertEquals(30, all.size());
        assertEquals(all, walked);
        // 30 rows plus the 11 rows that have a layout-land variant make 41 bindings in all.
        assertEquals(41, rows.length + landCount);
    }

    private static void visibleTexts(View v, List<String> out) {
        // A view that is INVISIBLE or GONE adds nothing and its children are skipped, so only
        // texts a user could see are collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visibleTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
