/*
 * Resolves Android data binding classes for this module's layouts, either from a layout resource
 * id plus an inflated root view or from a view tag string. A static SparseIntArray first maps each
 * R.layout id to a private index from 1 to 30. getDataBinder switches on that index, then compares
 * the root view's tag with the expected "layout/..._0" or "layout-land/..._0" string to choose
 * between the default and the landscape binding class. getLayoutId works the other way, from tag
 * string to R.layout id, and convertBrIdToString turns a binding variable index into its name. The
 * three lookup tables are filled in static initializers and only read afterwards, so the places
 * that list the layouts must be kept in step with one another.
 */
package com.daltalio.learnalphabet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.databinding.ExtradataItemLineBindingImpl;
import com.daltalio.learnalphabet.databinding.FilterFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.FilterItemBindingImpl;
import com.daltalio.learnalphabet.databinding.FragmentPagerQuizBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemDrawFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemDrawFragmentBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemDrawFragmentDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemDrawFragmentDoubleBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFilterListPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorNoenglishBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorNoenglishBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleNoclassNoenglishnameBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleNoclassNoenglishnameBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassExtradataBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassExtradataBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassExtradataImageBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassExtradataImageBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassNoenglishnameBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularClassNoenglishnameBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularNoclassNoextradataBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentRegularNoclassNoextradataBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemListColorBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListColorNoenglishBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListRegularClassBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListRegularClassImagesBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListRegularClassNoenglishnameBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizCloseFillBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizCloseFillBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizCloseFillCharBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizRegularBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemSetPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.QuizDoubleSingleBindingImpl;
import com.daltalio.learnalphabet.databinding.QuizRegularSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper methods for this module's layouts and holds no per-instance
 * state, so every instance reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indices start at 1, never 0, because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder treats 0 as "not one of these layouts". Each index must stay unique and
   * must match its case label in the switch below.
   */
  private static final int LAYOUT_EXTRADATAITEMLINE = 1;

  private static final int LAYOUT_FILTERFRAGMENT = 2;

  private static final int LAYOUT_FILTERITEM = 3;

  private static final int LAYOUT_FRAGMENTPAGERQUIZ = 4;

  /**
   * A layout with both a default and a landscape variant still gets a single index, since both
   * variants share one R.layout id; the tag, not the index, chooses the orientation.
   */
  private static final int LAYOUT_ITEMDRAWFRAGMENT = 5;

  private static final int LAYOUT_ITEMDRAWFRAGMENTDOUBLE = 6;

  private static final int LAYOUT_ITEMFILTERLISTPAGERFRAGMENT = 7;

  private static final int LAYOUT_ITEMFRAGMENTCOLOR = 8;

  private static final int LAYOUT_ITEMFRAGMENTCOLORNOENGLISH = 9;

  private static final int LAYOUT_ITEMFRAGMENTDOUBLE = 10;

  private static final int LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME = 11;

  private static final int LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATA = 12;

  private static final int LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATAIMAGE = 13;

  private static final int LAYOUT_ITEMFRAGMENTREGULARCLASSNOENGLISHNAME = 14;

  private static final int LAYOUT_ITEMFRAGMENTREGULARNOCLASSNOEXTRADATA = 15;

  private static final int LAYOUT_ITEMLISTCOLOR = 16;

  private static final int LAYOUT_ITEMLISTCOLORNOENGLISH = 17;

  private static final int LAYOUT_ITEMLISTDOUBLE = 18;

  private static final int LAYOUT_ITEMLISTFRAGMENT = 19;

  private static final int LAYOUT_ITEMLISTREGULARCLASS = 20;

  private static final int LAYOUT_ITEMLISTREGULARCLASSIMAGES = 21;

  private static final int LAYOUT_ITEMLISTREGULARCLASSNOENGLISHNAME = 22;

  private static final int LAYOUT_ITEMPAGERFRAGMENT = 23;

  private static final int LAYOUT_ITEMQUIZCLOSEFILL = 24;

  private static final int LAYOUT_ITEMQUIZCLOSEFILLCHAR = 25;

  private static final int LAYOUT_ITEMQUIZDOUBLE = 26;

  private static final int LAYOUT_ITEMQUIZREGULAR = 27;

  private static final int LAYOUT_ITEMSETPAGERFRAGMENT = 28;

  private static final int LAYOUT_QUIZDOUBLESINGLE = 29;

  private static final int LAYOUT_QUIZREGULARSINGLE = 30;

  /**
   * Keys are R.layout resource ids, which are large and sparse ints; this array turns them into
   * the dense indices 1 to 30 that the switch uses. The initial capacity of 30 matches the number
   * of puts below, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each layout has exactly one entry here, even when it has a landscape variant. A duplicated
    // key would silently replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extradata_item_line, LAYOUT_EXTRADATAITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_quiz, LAYOUT_FRAGMENTPAGERQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_fragment, LAYOUT_ITEMDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_fragment_double, LAYOUT_ITEMDRAWFRAGMENTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list_pager_fragment, LAYOUT_ITEMFILTERLISTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_color, LAYOUT_ITEMFRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_color_noenglish, LAYOUT_ITEMFRAGMENTCOLORNOENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_double, LAYOUT_ITEMFRAGMENTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_double_noclass_noenglishname, LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_regular_class_extradata, LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_regular_class_extradata_image, LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_regular_class_noenglishname, LAYOUT_ITEMFRAGMENTREGULARCLASSNOENGLISHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_regular_noclass_noextradata, LAYOUT_ITEMFRAGMENTREGULARNOCLASSNOEXTRADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_color, LAYOUT_ITEMLISTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_color_noenglish, LAYOUT_ITEMLISTCOLORNOENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_double, LAYOUT_ITEMLISTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fragment, LAYOUT_ITEMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_regular_class, LAYOUT_ITEMLISTREGULARCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_regular_class_images, LAYOUT_ITEMLISTREGULARCLASSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_regular_class_noenglishname, LAYOUT_ITEMLISTREGULARCLASSNOENGLISHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_fragment, LAYOUT_ITEMPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_close_fill, LAYOUT_ITEMQUIZCLOSEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_close_fill_char, LAYOUT_ITEMQUIZCLOSEFILLCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_double, LAYOUT_ITEMQUIZDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_regular, LAYOUT_ITEMQUIZREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_pager_fragment, LAYOUT_ITEMSETPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_double_single, LAYOUT_QUIZDOUBLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_regular_single, LAYOUT_QUIZREGULARSINGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray.get, which fails the check below and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views from any other layout are never
      // required to carry one.
      final Object tag = view.getTag();
      // Checked before the switch so that no case meets a null tag, and so a missing tag is
      // reported as its own error rather than as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Single-variant layout: only this one exact tag string is accepted, and anything else,
        // including a landscape form of the same name, throws.
        case  LAYOUT_EXTRADATAITEMLINE: {
          if ("layout/extradata_item_line_0".equals(tag)) {
            return new ExtradataItemLineBindingImpl(component, view);
          }
          // The message carries both the layout name and the tag received, which shows whether the
          // view came from a different layout or a different variant.
          throw new IllegalArgumentException("The tag for extradata_item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERQUIZ: {
          if ("layout/fragment_pager_quiz_0".equals(tag)) {
            return new FragmentPagerQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_quiz is invalid. Received: " + tag);
        }
        // Two-variant layout: the two tests compare against distinct literals, so at most one can
        // match, and their order does not change the result.
        case  LAYOUT_ITEMDRAWFRAGMENT: {
          if ("layout/item_draw_fragment_0".equals(tag)) {
            return new ItemDrawFragmentBindingImpl(component, view);
          }
          // Reached only when the default tag did not match; the landscape binding class is tried
          // next.
          if ("layout-land/item_draw_fragment_0".equals(tag)) {
            return new ItemDrawFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_fragment is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested first; because the strings differ, swapping the two
        // tests would give the same outcome.
        case  LAYOUT_ITEMDRAWFRAGMENTDOUBLE: {
          if ("layout-land/item_draw_fragment_double_0".equals(tag)) {
            return new ItemDrawFragmentDoubleBindingLandImpl(component, view);
          }
          if ("layout/item_draw_fragment_double_0".equals(tag)) {
            return new ItemDrawFragmentDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_fragment_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLISTPAGERFRAGMENT: {
          if ("layout/item_filter_list_pager_fragment_0".equals(tag)) {
            return new ItemFilterListPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCOLOR: {
          if ("layout/item_fragment_color_0".equals(tag)) {
            return new ItemFragmentColorBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_color_0".equals(tag)) {
            return new ItemFragmentColorBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCOLORNOENGLISH: {
          if ("layout-land/item_fragment_color_noenglish_0".equals(tag)) {
            return new ItemFragmentColorNoenglishBindingLandImpl(component, view);
          }
          if ("layout/item_fragment_color_noenglish_0".equals(tag)) {
            return new ItemFragmentColorNoenglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_color_noenglish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTDOUBLE: {
          if ("layout/item_fragment_double_0".equals(tag)) {
            return new ItemFragmentDoubleBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_double_0".equals(tag)) {
            return new ItemFragmentDoubleBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME: {
          if ("layout-land/item_fragment_double_noclass_noenglishname_0".equals(tag)) {
            return new ItemFragmentDoubleNoclassNoenglishnameBindingLandImpl(component, view);
          }
          if ("layout/item_fragment_double_noclass_noenglishname_0".equals(tag)) {
            return new ItemFragmentDoubleNoclassNoenglishnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_double_noclass_noenglishname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATA: {
          if ("layout/item_fragment_regular_class_extradata_0".equals(tag)) {
            return new ItemFragmentRegularClassExtradataBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_regular_class_extradata_0".equals(tag)) {
            return new ItemFragmentRegularClassExtradataBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_regular_class_extradata is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREGULARCLASSEXTRADATAIMAGE: {
          if ("layout/item_fragment_regular_class_extradata_image_0".equals(tag)) {
            return new ItemFragmentRegularClassExtradataImageBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_regular_class_extradata_image_0".equals(tag)) {
            return new ItemFragmentRegularClassExtradataImageBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_regular_class_extradata_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREGULARCLASSNOENGLISHNAME: {
          if ("layout-land/item_fragment_regular_class_noenglishname_0".equals(tag)) {
            return new ItemFragmentRegularClassNoenglishnameBindingLandImpl(component, view);
          }
          if ("layout/item_fragment_regular_class_noenglishname_0".equals(tag)) {
            return new ItemFragmentRegularClassNoenglishnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_regular_class_noenglishname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREGULARNOCLASSNOEXTRADATA: {
          if ("layout-land/item_fragment_regular_noclass_noextradata_0".equals(tag)) {
            return new ItemFragmentRegularNoclassNoextradataBindingLandImpl(component, view);
          }
          if ("layout/item_fragment_regular_noclass_noextradata_0".equals(tag)) {
            return new ItemFragmentRegularNoclassNoextradataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_regular_noclass_noextradata is invalid. Received: " + tag);
        }
        // The list item layouts from here through item_pager_fragment each accept only their
        // default "layout/" tag.
        case  LAYOUT_ITEMLISTCOLOR: {
          if ("layout/item_list_color_0".equals(tag)) {
            return new ItemListColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOLORNOENGLISH: {
          if ("layout/item_list_color_noenglish_0".equals(tag)) {
            return new ItemListColorNoenglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_color_noenglish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDOUBLE: {
          if ("layout/item_list_double_0".equals(tag)) {
            return new ItemListDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFRAGMENT: {
          if ("layout/item_list_fragment_0".equals(tag)) {
            return new ItemListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREGULARCLASS: {
          if ("layout/item_list_regular_class_0".equals(tag)) {
            return new ItemListRegularClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_regular_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREGULARCLASSIMAGES: {
          if ("layout/item_list_regular_class_images_0".equals(tag)) {
            return new ItemListRegularClassImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_regular_class_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREGULARCLASSNOENGLISHNAME: {
          if ("layout/item_list_regular_class_noenglishname_0".equals(tag)) {
            return new ItemListRegularClassNoenglishnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_regular_class_noenglishname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERFRAGMENT: {
          if ("layout/item_pager_fragment_0".equals(tag)) {
            return new ItemPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_fragment is invalid. Received: " + tag);
        }
        // The only quiz layout with a landscape variant. item_quiz_close_fill_char,
        // item_quiz_double and item_quiz_regular below accept one tag each.
        case  LAYOUT_ITEMQUIZCLOSEFILL: {
          if ("layout/item_quiz_close_fill_0".equals(tag)) {
            return new ItemQuizCloseFillBindingImpl(component, view);
          }
          if ("layout-land/item_quiz_close_fill_0".equals(tag)) {
            return new ItemQuizCloseFillBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_close_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZCLOSEFILLCHAR: {
          if ("layout/item_quiz_close_fill_char_0".equals(tag)) {
            return new ItemQuizCloseFillCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_close_fill_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZDOUBLE: {
          if ("layout/item_quiz_double_0".equals(tag)) {
            return new ItemQuizDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZREGULAR: {
          if ("layout/item_quiz_regular_0".equals(tag)) {
            return new ItemQuizRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETPAGERFRAGMENT: {
          if ("layout/item_set_pager_fragment_0".equals(tag)) {
            return new ItemSetPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZDOUBLESINGLE: {
          if ("layout/quiz_double_single_0".equals(tag)) {
            return new QuizDoubleSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_double_single is invalid. Received: " + tag);
        }
        // Last case. The lookup table holds only the values 1 to 30, each of which has a case that
        // returns or throws, so the switch is never left normally for a layout found in the table.
        case  LAYOUT_QUIZREGULARSINGLE: {
          if ("layout/quiz_regular_single_0".equals(tag)) {
            return new QuizRegularSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_regular_single is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that
    // this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key, so this early return only makes the null case explicit and
    // skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an unknown tag, and unboxing null would throw NullPointerException. The
    // check maps that case to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this is initialized by the JVM only on first use, so the name table
   * is built the first time convertBrIdToString runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the keys 0 to 15. Those keys are contiguous and pair with names in ASCII
     * order: "_all" comes first because '_' sorts before lowercase letters, and "itemSet" comes
     * before "itemincluded" because uppercase sorts before lowercase.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // SparseArray keys need not be contiguous, but here each index from 0 to 15 has exactly one
      // name, so every id in that range resolves to a non-null string.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "callback1");
      sKeys.put(3, "char1");
      sKeys.put(4, "color");
      sKeys.put(5, "color1");
      sKeys.put(6, "extradata");
      sKeys.put(7, "filter");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "item");
      sKeys.put(10, "item1");
      sKeys.put(11, "item2");
      sKeys.put(12, "item3");
      sKeys.put(13, "item4");
      sKeys.put(14, "itemSet");
      // The last name sits at 15; any index of 16 or more has no entry and resolves to null.
      sKeys.put(15, "itemincluded");
    }
  }

  /**
   * Also initialized on first use, here by getLayoutId. Unlike INTERNAL_LAYOUT_ID_LOOKUP, this
   * table is keyed by tag, so a layout with a landscape variant appears twice.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 41 keys: one default tag for each of the 30 layouts plus a "layout-land/" tag for
     * the 11 layouts with a landscape variant. HashMap rounds the capacity of 41 up to 64, whose
     * resize threshold at the default 0.75 load factor is 48, so all 41 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each tag here must equal the literal tested in the matching getDataBinder case, and each
      // value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag accepted on one path
      // would be rejected on the other.
      sKeys.put("layout/extradata_item_line_0", R.layout.extradata_item_line);
      sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/fragment_pager_quiz_0", R.layout.fragment_pager_quiz);
      sKeys.put("layout/item_draw_fragment_0", R.layout.item_draw_fragment);
      // This is a second key for the same id as the line above, so mapping a tag to an id discards
      // the orientation. Only getDataBinder, which reads the tag itself, tells the two variants
      // apart.
      sKeys.put("layout-land/item_draw_fragment_0", R.layout.item_draw_fragment);
      sKeys.put("layout-land/item_draw_fragment_double_0", R.layout.item_draw_fragment_double);
      sKeys.put("layout/item_draw_fragment_double_0", R.layout.item_draw_fragment_double);
      sKeys.put("layout/item_filter_list_pager_fragment_0", R.layout.item_filter_list_pager_fragment);
      sKeys.put("layout/item_fragment_color_0", R.layout.item_fragment_color);
      sKeys.put("layout-land/item_fragment_color_0", R.layout.item_fragment_color);
      sKeys.put("layout-land/item_fragment_color_noenglish_0", R.layout.item_fragment_color_noenglish);
      sKeys.put("layout/item_fragment_color_noenglish_0", R.layout.item_fragment_color_noenglish);
      sKeys.put("layout/item_fragment_double_0", R.layout.item_fragment_double);
      sKeys.put("layout-land/item_fragment_double_0", R.layout.item_fragment_double);
      sKeys.put("layout-land/item_fragment_double_noclass_noenglishname_0", R.layout.item_fragment_double_noclass_noenglishname);
      sKeys.put("layout/item_fragment_double_noclass_noenglishname_0", R.layout.item_fragment_double_noclass_noenglishname);
      sKeys.put("layout/item_fragment_regular_class_extradata_0", R.layout.item_fragment_regular_class_extradata);
      sKeys.put("layout-land/item_fragment_regular_class_extradata_0", R.layout.item_fragment_regular_class_extradata);
      sKeys.put("layout/item_fragment_regular_class_extradata_image_0", R.layout.item_fragment_regular_class_extradata_image);
      sKeys.put("layout-land/item_fragment_regular_class_extradata_image_0", R.layout.item_fragment_regular_class_extradata_image);
      sKeys.put("layout-land/item_fragment_regular_class_noenglishname_0", R.layout.item_fragment_regular_class_noenglishname);
      sKeys.put("layout/item_fragment_regular_class_noenglishname_0", R.layout.item_fragment_regular_class_noenglishname);
      sKeys.put("layout-land/item_fragment_regular_noclass_noextradata_0", R.layout.item_fragment_regular_noclass_noextradata);
      sKeys.put("layout/item_fragment_regular_noclass_noextradata_0", R.layout.item_fragment_regular_noclass_noextradata);
      sKeys.put("layout/item_list_color_0", R.layout.item_list_color);
      sKeys.put("layout/item_list_color_noenglish_0", R.layout.item_list_color_noenglish);
      sKeys.put("layout/item_list_double_0", R.layout.item_list_double);
      sKeys.put("layout/item_list_fragment_0", R.layout.item_list_fragment);
      sKeys.put("layout/item_list_regular_class_0", R.layout.item_list_regular_class);
      sKeys.put("layout/item_list_regular_class_images_0", R.layout.item_list_regular_class_images);
      sKeys.put("layout/item_list_regular_class_noenglishname_0", R.layout.item_list_regular_class_noenglishname);
      sKeys.put("layout/item_pager_fragment_0", R.layout.item_pager_fragment);
      sKeys.put("layout/item_quiz_close_fill_0", R.layout.item_quiz_close_fill);
      // The landscape tag of item_quiz_close_fill shares its id with the default tag above,
      // matching the two tests in that layout's switch case.
      sKeys.put("layout-land/item_quiz_close_fill_0", R.layout.item_quiz_close_fill);
      sKeys.put("layout/item_quiz_close_fill_char_0", R.layout.item_quiz_close_fill_char);
      sKeys.put("layout/item_quiz_double_0", R.layout.item_quiz_double);
      sKeys.put("layout/item_quiz_regular_0", R.layout.item_quiz_regular);
      sKeys.put("layout/item_set_pager_fragment_0", R.layout.item_set_pager_fragment);
      sKeys.put("layout/quiz_double_single_0", R.layout.quiz_double_single);
      // Last entry. Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
      // switch case and one tag here per variant, and raising the capacities to match.
      sKeys.put("layout/quiz_regular_single_0", R.layout.quiz_regular_single);
    }
  }
}
