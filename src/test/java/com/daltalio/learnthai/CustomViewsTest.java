/*
 * Robolectric tests that drive the custom views through dispatched touch events and real drawing,
 * in a 360x640dp xhdpi configuration. The helpers build a three-page pager, place a view in an
 * activity window at a fixed pixel size, send a ten-step finger stroke, and read one pixel of a
 * view's drawing. The draw-panel test runs in native graphics mode so that the canvas actually
 * paints pixels.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.daltalio.learnalphabet.BindingUtils;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.ui.custom.CustomTypefaceSpan;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;
import com.daltalio.learnalphabet.ui.custom.TextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The rules the item, quiz and draw screens rest on: the auto-scrolling pager, the draw panel and
 * the two-colour text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scrollOnceStepsForwardAndBackAndWrapsAtTheEnds() {
        AutoScrollViewPager pager = inParent(pagerOfThree(), 300, 400);
        List<String> told = new ArrayList<>();
        pager.setOnAutoScrollViewPagerListener(new AutoScrollViewPager.AutoScrollViewPagerListener() {
            @Override
            public void onScrollBeforeStart() {
                // Records the page at the moment of the call, which proves the listener runs
                // before the pager jumps.
                told.add("beforeStart@" + pager.getCurrentItem());
            }

            @Override
            public void onScrollBeyondEnd() {
                told.add("beyondEnd@" + pager.getCurrentItem());
            }
        });
        pager.scrollOnce();
        assertEquals(1, pager.getCurrentItem());
        pager.scrollOnce(1);
        assertEquals(2, pager.getCurrentItem());
        // Steps that stay inside pages 0 to 2 never call the listener.
        assertTrue(told.isEmpty());
        pager.scrollOnce(1);
        assertEquals(0, pager.getCurrentItem());
        // The listener saw page 2, the page before the wrap, and the pager then moved to 0.
        assertEquals(Arrays.asList("beyondEnd@2"), told);
        pager.scrollOnce(0);
        // Stepping back from page 0 wraps to the last page, 3 minus 1, which is 2.
        assertEquals(2, pager.getCurrentItem());
        pager.scrollOnce(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("beyondEnd@2", "beforeStart@0"), told);
    }

    @Test
    public void swipeLockIgnoresTheUsersSwipe() {
        AutoScrollViewPager pager = inParent(pagerOfThree(), 300, 400);
        pager.setSwipeLocked(true);
        // A 240px leftward drag. With the lock on, both touch handlers return false, so no event
        // is taken and the page stays at 0.
        assertFalse(stroke(pager, 260, 200, 20, 200));
        assertEquals(0, pager.getCurrentItem());
        pager.setSwipeLocked(false);
        // The same drag without the lock is taken, and on a 300px page it carries the pager to
        // page 1.
        assertTrue(stroke(pager, 260, 200, 20, 200));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawPanelDrawsTheStrokeInItsColourAndClears() {
        // 200x100 panel. The point (100,50) lies on the horizontal stroke from (20,50) to
        // (180,50).
        DrawPanel panel = inParent(new DrawPanel(context), 200, 100);
        // 0 is a fully transparent pixel: nothing has been drawn yet and the panel has no
        // background.
        assertEquals(0, pixel(panel, 100, 50));
        // The stroke is sent to the parent FrameLayout, so it reaches the panel through normal
        // dispatch, as in the app.
        assertTrue(stroke((View) panel.getParent(), 20, 50, 180, 50));
        assertEquals(Color.BLACK, pixel(panel, 100, 50));
        panel.setColor(Color.RED);
        // The existing stroke is redrawn in the new colour, because one paint draws the whole
        // path.
        assertEquals(Color.RED, pixel(panel, 100, 50));
        panel.clear();
        // clear resets the path, so the same pixel is transparent again.
        assertEquals(0, pixel(panel, 100, 50));
    }

    /** Without colour attributes the draw item shows light blue text. */
    @Test
    public void drawItemWithoutColoursHasLightBlueText() {
        DrawItemCompound item = new DrawItemCompound(context);
        // The text view sits inside the valuedraw child of the compound view.
        assertEquals(context.getColor(android.R.color.holo_blue_light),
                ((TextView) item.findViewById(R.id.valuedraw).findViewById(R.id.itemvalue)).getCurrentTextColor());
    }

    @Test
    public void twoColourTextColoursEachPartEvenWhenTheSecondOccursInTheFirst() {
        TextItem view = new TextItem(context);
        // The second part "a" also occurs inside the first part "Aa". The shown text is the two
        // parts joined.
        BindingUtils.setDoubleColorTextItem(view, "Aa", "a", "#1565C0", "#C62828");
        Spanned text = (Spanned) view.getText();
        assertEquals("Aaa", text.toString());
        Set<String> spans = new TreeSet<>();
        for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            spans.add(Integer.toHexString(s.getForegroundColor()) + " " + text.getSpanStart(s) + "-" + text.getSpanEnd(s));
        }
        for (CustomTypefaceSpan s : text.getSpans(0, text.length(), CustomTypefaceSpan.class)) {
            spans.add("font " + text.getSpanStart(s) + "-" + text.getSpanEnd(s));
        }
        // Colours appear as ARGB hex with full alpha: the first colour covers 0-2 and the second
        // covers 2-3, and each part gets its own typeface span. A second-colour span at 1-2, where
        // "a" first occurs in the text, would fail this check.
        assertEquals(new TreeSet<>(Arrays.asList("ff1565c0 0-2", "ffc62828 2-3", "font 0-2", "font 2-3")), spans);
    }

    private AutoScrollViewPager pagerOfThree() {
        AutoScrollViewPager pager = new AutoScrollViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Three pages, indexed 0, 1 and 2.
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Blank page views, because the tests only look at page indexes.
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    /** Shows the view alone in an activity's window and lays it out at the given size. */
    private <T extends View> T inParent(T view, int width, int height) {
        FrameLayout parent = new FrameLayout(context);
        parent.addView(view, width, height);
        // Attaches the view to a real activity window, as it would be inside the app.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        // Measuring with EXACTLY specs and then laying out fixes the size at width x height pixels
        // without waiting for a frame.
        parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, width, height);
        return view;
    }

    /** A finger down at (x0,y0), moved in steps to (x1,y1) and lifted; true if the view took it. */
    private static boolean stroke(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        boolean taken = false;
        // Event 0 is DOWN, event 10 is UP, and events 1 to 9 are MOVE, each 10 ms after the
        // previous one. Example: for x from 260 to 20, step i is at x = 260 - 24i.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + 10L * i, action, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0);
            // Combined with |=, so the stroke counts as taken if any single event was consumed.
            taken |= view.dispatchTouchEvent(e);
            e.recycle();
        }
        return taken;
    }

    private static int pixel(View view, int x, int y) {
        // Draws the whole view into an offscreen ARGB bitmap. getPixel returns an ARGB int, so an
        // untouched pixel reads 0.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        return bmp.getPixel(x, y);
    }
}
