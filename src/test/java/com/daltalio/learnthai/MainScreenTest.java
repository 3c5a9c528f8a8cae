/*
 * Drives the launcher's main screen under Robolectric and checks it through its views, the intents
 * it starts and the speech engine's shadow. Each test opens the screen through open() or
 * controller(), acts with tab(), swipe(), chip clicks and frame(), and reads results through
 * page(), rows(), chip() and selectedDot(). Those readers all resolve views inside the pager
 * fragment's current page, so they follow each section change. The speech mode is a static field
 * on LearnAlphabet that some tests change, so resetSpeechMode restores it after every test.
 * Database content is read through the app's repository, and value() waits until a LiveData
 * delivers a non-null result.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.ItemList.ItemSetPagerFragment;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/** The main screen's jobs, from the launcher: sections, dots, filters, quiz and item starts, help tour, speech setup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    /**
     * Runs after each test because TTS_FUNCTIONALITY is static, so a test that switches speech off
     * does not pass that state on to the next test.
     */
    @After
    public void resetSpeechMode() {
        LearnAlphabet.TTS_FUNCTIONALITY = LearnAlphabet.TTS_ONLY;
    }

    // ---- jobs ----

    @Test
    public void startShowsOneTabPerSectionWithItsListAndSetsUpSpeech() throws Exception {
        Activity a = open();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // One tab per section, in this fixed order; the later tests rely on index 0 being
        // Consonants, 1 Vowels and 2 Digits.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Consonants", tabs.getTabAt(0).getText().toString());
        assertEquals("Vowels", tabs.getTabAt(1).getText().toString());
        assertEquals("Digits", tabs.getTabAt(2).getText().toString());
        // The section's rows arrive from the database after launch, so the count is polled rather
        // than read at once.
        Screens.waitFor(() -> rows(a) == 44);

        // The shadow exposes the context the engine was built with and its init listener, so the
        // test can finish initialisation by hand.
        ShadowTextToSpeech tts = shadowOf(LearnAlphabet.getmTTS());
        assertSame(a, tts.getContext());
        // A Thai voice is registered and its name stored under "voice" before init fires, so the
        // init code can find the voice by that stored name and select it.
        Voice thai = new Voice("th-th-x-one", new Locale("th"), Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, Collections.emptySet());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("th"));
        ShadowTextToSpeech.addVoice(thai);
        LearnAlphabet.getSharedPreferences().edit().putString("voice", "th-th-x-one").commit();
        // Firing SUCCESS runs the app's init code, which must set the Thai language and the stored
        // voice and leave speech fully on.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("th", tts.getCurrentLanguage().getLanguage());
        assertSame(thai, tts.getCurrentVoice());
        assertEquals(LearnAlphabet.TTS_ONLY, LearnAlphabet.TTS_FUNCTIONALITY);
    }

    @Test
    public void tabsAndSwipesChangeSectionAndTheDotsFollow() throws Exception {
        Activity a = open();
        tab(a, 2);
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals(2, selectedDot(a));
        // Digits, at tab 2, has 10 rows.
        Screens.waitFor(() -> rows(a) == 10);

        ViewPager pager = a.findViewById(R.id.view_pager);
        // The finger moves rightwards from 20% to 90% of the width, which on a ViewPager turns
        // back one page, from section 2 to section 1.
        swipe(pager, pager.getWidth() * 0.2f, pager.getWidth() * 0.9f);
        frame(a);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals(1, selectedDot(a));
        Screens.waitFor(() -> rows(a) == 32);
    }

    @Test
    public void filterChipsNarrowTheListAndOnlyFilterableSectionsHaveThem() throws Exception {
        Activity a = open();
        Screens.waitFor(() -> rows(a) == 44);
        // For a filterable section, the first child of the filter area is its title.
        assertEquals("Class", ((TextView) ((ViewGroup) page(a).findViewById(R.id.filter_fragment)).getChildAt(0)).getText().toString());
        // All chips start checked, which is why the whole list of 44 shows.
        assertTrue(chip(a, "Middle").isChecked() && chip(a, "High").isChecked() && chip(a, "Low").isChecked());

        // Unchecking High removes 11 rows (44 to 33), and unchecking Low then removes 24 more,
        // leaving the 9 Middle rows.
        chip(a, "High").performClick();
        Screens.waitFor(() -> rows(a) == 33);
        assertFalse(chip(a, "High").isChecked());
        chip(a, "Low").performClick();
        Screens.waitFor(() -> rows(a) == 9);
        assertTrue(chip(a, "Middle").isChecked());
        Screens.save(a.getWindow().getDecorView(), "main_filtered");
        // a change to the sections keeps the choice
        Screens.write("UPDATE itemsets SET name = name");
        Screens.settle();
        assertEquals(9, rows(a));
        assertFalse(chip(a, "High").isChecked());

        tab(a, 2);   // Digits: not filterable
        frame(a);    // the scroll ends, and the first section lets its view go
        // A section that cannot be filtered hides its filter area entirely, instead of showing an
        // empty chip list.
        assertEquals(View.GONE, page(a).findViewById(R.id.filter_fragment).getVisibility());
        Screens.waitFor(() -> rows(a) == 10);
        // back from there, the chips still follow the filters stored for the section
        tab(a, 0);
        // A fourth filter is stored for the first section by copying Low's color and section id.
        // The chip list must grow to 4 without the screen being reopened, and the extra row is
        // deleted afterwards.
        Screens.write("INSERT INTO filters (value, color, itemSetId) SELECT ?, color, itemSetId FROM filters WHERE value = ?",
                "Extra", "Low");
        Screens.waitFor(() -> ((RecyclerView) page(a).findViewById(R.id.filters_list)).getAdapter().getItemCount() == 4);
        Screens.write("DELETE FROM filters WHERE value = ?", "Extra");
    }

    @Test
    public void quizButtonOpensQuizForTheCurrentSectionAndFilters() throws Exception {
        Activity a = open();
        tab(a, 1);
        // In Vowels, unchecking Short leaves the 14 Long rows.
        chip(a, "Short").performClick();
        Screens.waitFor(() -> rows(a) == 14);

        a.findViewById(R.id.quizfb).performClick();
        // Drains the main looper so that work the click posted has run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent quiz = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // Vowels, at tab 1, is set 2 here, just as Consonants at tab 0 is set 1 in the detail
        // test.
        assertEquals(2, quiz.getIntExtra("ItemSetId", 0));
        // The filter array starts with -1 and then holds the ids of the filters still checked;
        // with Short off, only Long remains.
        assertArrayEquals(new int[]{-1, filterId(2, "Long")}, quiz.getIntArrayExtra("Filters"));
        // No second start is queued, so the click opened the quiz exactly once.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tappingAnItemOpensItsDetail() throws Exception {
        Activity a = open();
        RecyclerView list = page(a).findViewById(R.id.items_list);
        // Waiting for more than one laid-out child makes sure position 1 exists before it is
        // tapped.
        Screens.waitFor(() -> rows(a) == 44 && list.getChildCount() > 1);
        list.getChildAt(1).performClick();

        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("ItemSetId", 0));
        // The expected id is the second row of the repository's joined list for set 1, so the
        // on-screen order must match the repository's order.
        assertEquals(value(items(1)).get(1).getId(), detail.getIntExtra("ItemId", 0));
        // No chip was touched, so -1 is followed by all three filter ids, in the order Middle,
        // High, Low.
        assertArrayEquals(new int[]{-1, filterId(1, "Middle"), filterId(1, "High"), filterId(1, "Low")},
                detail.getIntArrayExtra("Filters"));
    }

    @Test
    public void helpTourShowsOnceAndAgainAfterHelpMenu() throws Exception {
        // With the help flag false, the first launch shows the tour prompt and stores the flag as
        // seen at once.
        ActivityController<? extends Activity> first = controller(false);
        assertTrue(prompting(first.get()));
        assertTrue(LearnAlphabet.getSharedPreferences().getBoolean(LearnAlphabet.ITEMSET_PAGER_HELP, false));
        first.pause().stop().destroy();   // one main screen in front at a time, as on a device

        // The second launch finds the stored flag and shows no prompt; picking Help from the menu
        // brings the prompt back.
        Activity again = launched();
        assertFalse(prompting(again));
        shadowOf(again).clickMenuItem(R.id.help_menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompting(again));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void noSpeechEngineOrLanguageTurnsSpeechOff() throws Exception {
        open();
        TextToSpeech.OnInitListener init = shadowOf(LearnAlphabet.getmTTS()).getOnInitListener();
        // An engine error switches speech off.
        init.onInit(TextToSpeech.ERROR);
        assertEquals(LearnAlphabet.TTS_NONE, LearnAlphabet.TTS_FUNCTIONALITY);

        // The mode is switched back on first so the second case shows its own effect; this test
        // registers no Thai availability, so SUCCESS alone still ends in TTS_NONE.
        LearnAlphabet.TTS_FUNCTIONALITY = LearnAlphabet.TTS_ONLY;
        init.onInit(TextToSpeech.SUCCESS);   // engine up, but no Thai language
        assertEquals(LearnAlphabet.TTS_NONE, LearnAlphabet.TTS_FUNCTIONALITY);
    }

    @Test
    public void sectionAndFiltersSurviveASettingsChangeRecreate() throws Exception {
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<? extends Activity> c = controller(true);
        Activity before = c.get();
        tab(before, 1);
        chip(before, "Short").performClick();
        Screens.waitFor(() -> rows(before) == 14);

        c.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The settings_changed stamp is written while the activity is paused, so resuming it leads
        // to a recreate.
        LearnAlphabet.getSharedPreferences().edit().putLong("settings_changed", System.currentTimeMillis()).commit();
        c.resume();
        // A recreate puts a new activity instance in the controller, so the test waits for the new
        // instance and for its splash to clear.
        Screens.waitFor(() -> c.get() != before && c.get().findViewById(R.id.splash).getVisibility() == View.GONE);
        Activity after = c.get();
        frame(after);
        assertEquals(1, ((ViewPager) after.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, ((TabLayout) after.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals(1, selectedDot(after));
        Screens.waitFor(() -> rows(after) == 14);
        // After the recreate, Short is still off and Long still on, matching the 14 rows.
        assertFalse(chip(after, "Short").isChecked());
        assertTrue(chip(after, "Long").isChecked());
    }

    // ---- helpers ----

    /** Launches the app (Screens.launch) with the help tour already seen, and waits until the splash is lifted. */
    private static Activity open() throws Exception {
        ((LearnAlphabet) RuntimeEnvironment.getApplication()).setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        // The flag is set before launch because the screen reads it as it starts.
        return launched();
    }

    /**
     * Leaves the help flag as it is, so the stored flag alone decides whether the tour shows.
     */
    private static Activity launched() throws Exception {
        Activity a = Screens.launch();
        // Views under the splash are only checked once it is gone, which marks the end of loading.
        Screens.waitFor(() -> a.findViewById(R.id.splash).getVisibility() == View.GONE);
        return a;
    }

    /** As open(), through the same launch intent, keeping the controller to drive the activity's lifecycle. */
    private static ActivityController<? extends Activity> controller(boolean helpSeen) throws Exception {
        ((LearnAlphabet) RuntimeEnvironment.getApplication()).setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, helpSeen);
        // Takes the class from the package's launch intent, so this builds the same activity the
        // launcher would start, without naming it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();
        Screens.waitFor(() -> c.get().findViewById(R.id.splash).getVisibility() == View.GONE);
        return c;
    }

    /** Lets time pass and draws one frame, which is when the pager runs its scroll and the dots follow it. */
    private static void frame(Activity a) {
        // The second of looper time lets the pager's scroll run out before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = a.getWindow().getDecorView();
        // Draws the decor view into a bitmap of its own size, which gives the real draw pass the
        // pager needs.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs whatever the draw posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(Activity a, int i) {
        ((ViewGroup) ((TabLayout) a.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(i).performClick();
        frame(a);
    }

    private static void swipe(View v, float fromX, float toX) {
        // All events share one down time: ten moves 10 ms apart, then the up at 110 ms, so the
        // gesture carries a speed the pager can measure. For example, moving from 100 to 300, step
        // 3 lands at 100 + 200·3/10 = 160.
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() * 0.7f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static View page(Activity a) {
        // Finds the pager fragment by its tag and takes the fragment of the page it shows now.
        return ((ItemSetPagerFragment) ((AppCompatActivity) a).getSupportFragmentManager()
                .findFragmentByTag(ItemSetPagerFragment.TAG)).getCurrentFragment().getView();
    }

    private static int rows(Activity a) {
        // Counts the adapter's items, not the laid-out rows, so rows that are off screen still
        // count.
        return ((RecyclerView) page(a).findViewById(R.id.items_list)).getAdapter().getItemCount();
    }

    private static Chip chip(Activity a, String name) {
        // Only chips that are laid out are searched; a name not found among them fails the test.
        RecyclerView filters = page(a).findViewById(R.id.filters_list);
        for (int i = 0; i < filters.getChildCount(); i++)
            if (((Chip) filters.getChildAt(i)).getText().toString().equals(name)) return (Chip) filters.getChildAt(i);
        throw new AssertionError("no chip " + name);
    }

    /** Index of the wide (selected) dot. */
    private static int selectedDot(Activity a) {
        // Collects the indicator's ImageViews in layout order and returns the first one with the
        // largest layout width; if all dots are equal it returns 0.
        List<ImageView> dots = new ArrayList<>();
        collect(dots, a.findViewById(R.id.dots_indicator));
        int widest = 0;
        for (int i = 1; i < dots.size(); i++)
            if (dots.get(i).getLayoutParams().width > dots.get(widest).getLayoutParams().width) widest = i;
        return widest;
    }

    private static void collect(List<ImageView> out, View v) {
        // Adds the view itself before its children, so the indices follow the order of the views
        // on screen.
        if (v instanceof ImageView) out.add((ImageView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(out, ((ViewGroup) v).getChildAt(i));
    }

    private static boolean prompting(Activity a) {
        // The prompt adds its view directly to the decor, so only the decor's direct children are
        // searched.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof MaterialTapTargetPrompt.PromptView) return true;
        return false;
    }

    private static LiveData<List<ItemJoinedEntity>> items(int setId) {
        return ((LearnAlphabet) RuntimeEnvironment.getApplication()).getRepository().getJoinedItems(setId);
    }

    private static int filterId(int setId, String name) throws Exception {
        // Matches on the filter's display value; the long id is narrowed to int to compare with
        // the intents' int arrays.
        for (FilterEntity f : value(((LearnAlphabet) RuntimeEnvironment.getApplication()).getRepository().loadFilters(setId)))
            if (f.getValue().equals(name)) return (int) f.getId();
        throw new AssertionError("no filter " + name);
    }

    /** The value a Room query delivers. */
    private static <T> T value(LiveData<T> data) throws Exception {
        List<T> got = new ArrayList<>();
        // The observer records every delivery; the wait skips null values and the latest non-null
        // one is returned.
        data.observeForever(got::add);
        Screens.waitFor(() -> !got.isEmpty() && got.get(got.size() - 1) != null);
        return got.get(got.size() - 1);
    }
}
