package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.Quiz.QuizCloseFillFragment;
import com.daltalio.learnalphabet.ui.Quiz.QuizFragment;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.adapter.QuizPagerAdapter;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.ui.custom.TextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The quiz screen, opened through the intent the app itself sends (the main screen's or the item
 * screen's quiz button) for the consonants: multiple-choice and spelling pages, answers, countdown,
 * navigation, ads, landscape.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizTest {

    /** A blink (150 ms, 6 runs) and the 200 ms pause after it, with room to spare. */
    private static final long BLINK_AND_PAUSE = 1500;

    /** Every sound the app's player was given, in order. */
    private final List<DataSource> played = new ArrayList<>();

    /**
     * The controller is kept so the interstitial test can pause and resume the quiz.
     */
    private ActivityController<QuizActivity> quiz;

    // ---- jobs ----

    // Job 7: the main screen's quiz button opens the section's quiz: multiple-choice pages with four
    // cards, spelling pages with characters to pick, the item spoken and a countdown running.
    @Test
    public void mainQuizButtonOpensPagesOfChoiceAndSpellingWithACountdown() throws Exception {
        QuizActivity q = openQuiz();
        assertEquals("Consonants Quiz", q.getSupportActionBar().getSubtitle());
        assertEquals(44, pager(q).getAdapter().getCount());
        // Opening speaks the first page's item.
        assertEquals(value(q), tts().getLastSpokenText());
        ProgressBar bar = q.findViewById(R.id.quizprogressbar);
        // The countdown runs from 10000. After 2 s it is between 7000 and 8000, which leaves room
        // for the time spent loading the page.
        assertEquals(10000, bar.getMax());
        idleFor(2000);
        assertTrue(bar.getProgress() > 7000 && bar.getProgress() <= 8000);

        QuizFragment choice = goTo(q, QuizFragment.class);
        List<String> cards = cardTexts(choice);
        // There are four distinct cards, one of them the right answer.
        assertEquals(4, new HashSet<>(cards).size());
        assertTrue(cards.contains(value(q)));
        frame(q);
        Screens.save(q.getWindow().getDecorView(), "quiz_choice");

        QuizCloseFillFragment spelling = goTo(q, QuizCloseFillFragment.class);
        List<String> chars = charTexts(spelling);
        assertEquals(4, new HashSet<>(chars).size());
        assertTrue(chars.contains(value(q)));
        RecyclerView.Adapter<?> charList = ((RecyclerView) spelling.getView().findViewById(R.id.char_fill_list)).getAdapter();
        // The character list's stable ids must be distinct for all four rows.
        assertEquals(4, new HashSet<>(Arrays.asList(charList.getItemId(0), charList.getItemId(1),
                charList.getItemId(2), charList.getItemId(3))).size());
        // The answer starts empty, while the item's name is shown.
        assertEquals("", ((TextItem) spelling.getView().findViewById(R.id.value1)).getText().toString());
        assertFalse(((TextView) spelling.getView().findViewById(R.id.name)).getText().toString().isEmpty());
        frame(q);
        Screens.save(q.getWindow().getDecorView(), "quiz_spelling");
    }

    // Job 7 from the item screen: its quiz button opens the quiz of the item's section.
    @Test
    public void itemScreenQuizButtonOpensTheSectionsQuiz() throws Exception {
        Activity main = openMain();
        tap(((RecyclerView) main.findViewById(R.id.items_list)).getChildAt(2));
        ItemDetailActivity d = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(main)).setup().get();
        Screens.waitFor(() -> d.findViewById(R.id.item_pager) != null
                && ((AutoScrollViewPager) d.findViewById(R.id.item_pager)).getAdapter().getCount() > 0);
        tap(d.findViewById(R.id.floatingActionButton));
        QuizActivity q = showQuiz(nextStarted(d));
        assertEquals("Consonants Quiz", q.getSupportActionBar().getSubtitle());
        assertEquals(44, pager(q).getAdapter().getCount());
    }

    // Job 7: the right card sounds "correct", blinks, and the quiz moves to the next page.
    @Test
    public void rightCardSoundsCorrectBlinksAndMovesOn() throws Exception {
        QuizActivity q = openQuiz();
        QuizFragment choice = goTo(q, QuizFragment.class);
        int at = pager(q).getCurrentItem();
        View right = card(choice, value(q));
        tap(right);
        // This tap lands after the page is answered and must add no sound.
        tap(card(choice, other(cardTexts(choice), value(q))));   // too late: the page is answered
        assertEquals(Arrays.asList(sound(R.raw.correct)), played);
        assertTrue(blinks(right));
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());

        // back on the answered page, it takes an answer again
        tap(q.findViewById(R.id.buttonback));
        tap(right);
        assertEquals(Arrays.asList(sound(R.raw.correct), sound(R.raw.correct)), played);
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());
    }

    // Page making: a quiz of fewer than four items, which has too few for four cards, only gets
    // spelling pages.
    @Test
    public void fewerThanFourItemsGiveOnlySpellingPages() throws Exception {
        Activity main = openMain();
        List<ItemJoinedEntity> items = new ArrayList<>();
        LiveData<List<ItemJoinedEntity>> all = ((LearnAlphabet) main.getApplication()).getRepository().getJoinedItems(1);
        // Only the first three items of set 1 are kept, and only from the first non-null delivery.
        all.observeForever(list -> { if (list != null && items.isEmpty()) items.addAll(list.subList(0, 3)); });
        Screens.waitFor(() -> !items.isEmpty());
        QuizPagerAdapter adapter = new QuizPagerAdapter(main, ((AppCompatActivity) main).getSupportFragmentManager());
        adapter.setItems(items);
        List<Fragment> pages = new ArrayList<>();
        // Pages are made on a separate thread with a 10 s join. A page that never finishes then
        // fails the size check instead of hanging the test.
        Thread making = new Thread(() -> { for (int i = 0; i < 20; i++) pages.add(adapter.getItem(i % 3)); });
        making.setDaemon(true);   // a page that can never be made must not keep the run alive
        making.start();
        making.join(10000);
        // All 20 made means no call hung. The i % 3 cycles through the three items.
        assertEquals(20, pages.size());
        for (Fragment page : pages) assertTrue(page instanceof QuizCloseFillFragment);
    }

    // Job 7: on a spelling page picked characters and backspace build the word; a wrong word waits,
    // the right one sounds "correct", blinks and moves on.
    @Test
    public void spellingBuildsTheWordWithBackspaceAndTheRightWordMovesOn() throws Exception {
        QuizActivity q = openQuiz();
        QuizCloseFillFragment spelling = goTo(q, QuizCloseFillFragment.class);
        int at = pager(q).getCurrentItem();
        TextItem answer = spelling.getView().findViewById(R.id.value1);
        String wrong = other(charTexts(spelling), value(q));
        tap(charView(spelling, wrong));
        assertEquals(wrong, answer.getText().toString());
        // A wrong word is not judged: after the blink time there is still no sound and the page
        // has not moved.
        idleFor(BLINK_AND_PAUSE);
        assertTrue(played.isEmpty());
        assertEquals(at, pager(q).getCurrentItem());
        tap(spelling.getView().findViewById(R.id.backspace));
        assertEquals("", answer.getText().toString());
        tap(charView(spelling, value(q)));
        assertEquals(value(q), answer.getText().toString());
        assertEquals(Arrays.asList(sound(R.raw.correct)), played);
        assertTrue(blinks(answer));
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());
    }

    // Job 7: when the countdown runs out the page counts as wrong: the "wrong" sound, then the next page.
    @Test
    public void countdownRunningOutSoundsWrongAndMovesOn() throws Exception {
        QuizActivity q = openQuiz();
        int at = pager(q).getCurrentItem();
        // Nothing plays at 9500 ms. By 10500 ms the "wrong" sound has played, so the countdown is
        // 10 s.
        idleFor(9500);
        assertTrue(played.isEmpty());
        idleFor(1000);
        assertEquals(Arrays.asList(sound(R.raw.wrong)), played);
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());
    }

    // Job 7: next, back and speak; stepping past either end wraps around to a reshuffled quiz.
    @Test
    public void nextBackSpeakAndWrappingReshuffles() throws Exception {
        QuizActivity q = openQuiz();
        tap(q.findViewById(R.id.buttonnext));
        assertEquals(1, pager(q).getCurrentItem());
        assertEquals(value(q), tts().getLastSpokenText());
        tap(q.findViewById(R.id.buttonback));
        assertEquals(0, pager(q).getCurrentItem());
        assertEquals(value(q), tts().getLastSpokenText());
        tts().clearLastSpokenText();
        tap(q.findViewById(R.id.buttonspeak));
        assertEquals(value(q), tts().getLastSpokenText());

        // Back from page 0 wraps to 43, the last of 44 pages. The order changes but the set of ids
        // stays the same.
        List<Long> order = order(q);
        tap(q.findViewById(R.id.buttonback));
        assertEquals(43, pager(q).getCurrentItem());
        assertNotEquals(order, order(q));
        assertEquals(new HashSet<>(order), new HashSet<>(order(q)));
        order = order(q);
        // Next from the last page wraps to 0 and shuffles again.
        tap(q.findViewById(R.id.buttonnext));
        assertEquals(0, pager(q).getCurrentItem());
        assertNotEquals(order, order(q));
    }

    // Job 11 on the quiz: one banner slot shows, top or bottom; the unpaid answer keeps the ads.
    @Test
    public void oneBannerTopOrBottomAndUnpaidKeepsTheAds() throws Exception {
        QuizActivity q = openQuiz();
        int top = q.findViewById(R.id.adViewQuizTop).getVisibility();
        int bottom = q.findViewById(R.id.adViewQuizBottom).getVisibility();
        assertTrue((top == View.VISIBLE) != (bottom == View.VISIBLE));
        assertFalse(q.mGotEntitelemnt);
    }

    // Job 12: rotated, the spelling page uses its layout-land variant.
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landscapeSpellingPageUsesLandLayout() throws Exception {
        QuizActivity q = openQuiz();
        QuizCloseFillFragment spelling = goTo(q, QuizCloseFillFragment.class);
        // Data binding names the class generated for a layout-land variant with a "LandImpl"
        // suffix.
        assertTrue(DataBindingUtil.getBinding(spelling.getView()).getClass().getSimpleName().endsWith("LandImpl"));
        assertEquals(4, charTexts(spelling).size());
    }

    // ---- rules ----

    // Answer handling: a wrong card sounds "wrong", the right card blinks, and the quiz moves on all the same.
    @Test
    public void wrongCardSoundsWrongBlinksTheRightCardAndMovesOn() throws Exception {
        QuizActivity q = openQuiz();
        QuizFragment choice = goTo(q, QuizFragment.class);
        int at = pager(q).getCurrentItem();
        tap(card(choice, other(cardTexts(choice), value(q))));
        assertEquals(Arrays.asList(sound(R.raw.wrong)), played);
        assertTrue(blinks(card(choice, value(q))));
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());
    }

    // Timeout handling: a spelling page that times out shows the word, sounds "wrong" and moves on;
    // an answer just before the end stops the countdown (one sound, one page on).
    @Test
    public void aSpellingTimeoutShowsTheWordAndAnAnswerStopsTheCountdown() throws Exception {
        QuizActivity q = openQuiz();
        QuizCloseFillFragment spelling = goTo(q, QuizCloseFillFragment.class);
        int at = pager(q).getCurrentItem();
        idleFor(9500);
        assertTrue(played.isEmpty());
        // Time moves in 10 ms steps, so the word is read right as the sound plays, before the page
        // moves on.
        idleUntil(() -> !played.isEmpty(), 1000);
        assertEquals(value(q), ((TextItem) spelling.getView().findViewById(R.id.value1)).getText().toString());
        assertEquals(Arrays.asList(sound(R.raw.wrong)), played);
        idleFor(BLINK_AND_PAUSE);
        assertEquals(at + 1, pager(q).getCurrentItem());

        QuizFragment choice = goTo(q, QuizFragment.class);
        at = pager(q).getCurrentItem();
        played.clear();
        // The answer comes 9000 ms into the 10000 ms countdown. Only "correct" may sound, so the
        // answer stops the countdown.
        idleFor(9000);
        tap(card(choice, value(q)));
        idleFor(BLINK_AND_PAUSE);
        assertEquals(Arrays.asList(sound(R.raw.correct)), played);
        assertEquals(at + 1, pager(q).getCurrentItem());
    }

    // The interstitial rule: shown on the page change that makes the count a multiple of
    // QUIZ_SESSIONS_PER_INTERSTITIAL, or once DISPLAY_INTERSTITIAL_MILLISECONDS have passed; while it
    // shows, the page is neither spoken nor timed; dismissing it resumes both.
    @Test
    public void interstitialByPageCountOrTimerPausesSpeechAndCountdownUntilDismissed() throws Exception {
        QuizActivity q = openQuiz();
        // The ad is only shown once it has finished loading.
        Screens.waitFor(() -> !q.adIsLoading);
        // The count is set to QUIZ_SESSIONS_PER_INTERSTITIAL - 2. The first next makes it one
        // short, with no dialog. The second reaches the multiple and shows the ad.
        LearnAlphabet.getSharedPreferences().edit()
                .putInt("InterstitialSessionQuiz", LearnAlphabet.QUIZ_SESSIONS_PER_INTERSTITIAL - 2).commit();
        tap(q.findViewById(R.id.buttonnext));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        tts().clearLastSpokenText();
        tap(q.findViewById(R.id.buttonnext));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(q.mSharedViewModel.isInterstitialAdShown());
        assertEquals(null, tts().getLastSpokenText());
        // 20 s pass with no sound, so the countdown does not run while the ad shows. The page
        // stays at 2.
        idleFor(20000);
        assertTrue(played.isEmpty());
        assertEquals(2, pager(q).getCurrentItem());
        // pages turned under the ad, which pauses the screen and resumes it as it closes
        tap(q.findViewById(R.id.buttonnext));
        tap(q.findViewById(R.id.buttonback));
        quiz.pause().resume();
        List<Integer> timedOut = new ArrayList<>();
        // -1 is skipped here; only real timeouts are counted.
        q.mSharedViewModel.getmQuizTimerFinished().observeForever(id -> { if (id != -1) timedOut.add(id); });
        int spoken = tts().getSpokenTextList().size();

        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(q.mSharedViewModel.isInterstitialAdShown());
        // Dismissing speaks the current page exactly once. Its countdown then runs out once: one
        // "wrong" sound, and the quiz moves to page 3.
        assertEquals(spoken + 1, tts().getSpokenTextList().size());
        assertEquals(value(q), tts().getLastSpokenText());
        idleFor(10000 + BLINK_AND_PAUSE);
        assertEquals(Arrays.asList(sound(R.raw.wrong)), played);
        assertEquals(1, timedOut.size());
        assertEquals(3, pager(q).getCurrentItem());

        // by time: the count is off a multiple, but the last one was shown longer ago than the
        // interval (the app reads the wall clock, which Robolectric's looper does not move)
        Screens.waitFor(() -> !q.adIsLoading);
        // The last interstitial is stamped DISPLAY_INTERSTITIAL_MILLISECONDS + 1 ms ago, which is
        // just past the interval.
        LearnAlphabet.getSharedPreferences().edit().putLong("interstitial_timer",
                System.currentTimeMillis() - LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS - 1).commit();
        tap(q.findViewById(R.id.buttonnext));
        // This is the second dialog shown in the test.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    // ---- helpers ----

    /** The main screen with its first list shown, sounds recorded by the resource they play. */
    private Activity openMain() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("th"));
        // Each raw resource is keyed by its offset, so the sounds can be told apart. The next line
        // checks that "correct" and "wrong" differ.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        assertNotEquals(sound(R.raw.correct), sound(R.raw.wrong));
        // Every source the app's player is given is recorded, each reported as 100 ms long.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        ((LearnAlphabet) RuntimeEnvironment.getApplication()).setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        Activity main = Screens.launch();
        // There must be more than two rows, because the item screen test taps child 2.
        Screens.waitFor(() -> main.findViewById(R.id.items_list) != null
                && ((RecyclerView) main.findViewById(R.id.items_list)).getChildCount() > 2);
        return main;
    }

    /** The consonants quiz opened by the main screen's quiz button, its first page loaded. */
    private QuizActivity openQuiz() throws Exception {
        Activity main = openMain();
        tap(main.findViewById(R.id.quizfb));
        return showQuiz(nextStarted(main));
    }

    private QuizActivity showQuiz(Intent intent) throws Exception {
        quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        QuizActivity q = quiz.get();
        Screens.waitFor(() -> loaded(page(q)));
        frames();
        return q;
    }

    private static AutoScrollViewPager pager(QuizActivity q) {
        return q.findViewById(R.id.quiz_pager);
    }

    /** The fragment of the current quiz page (FragmentPagerAdapter tags it with the item id). */
    private static Fragment page(QuizActivity q) {
        Fragment pf = q.getSupportFragmentManager().findFragmentById(R.id.quiz_fragment_container);
        AutoScrollViewPager p = pager(q);
        // The result is null until the pager has an adapter with pages, so waits can poll this
        // safely.
        if (pf == null || p.getAdapter() == null || p.getAdapter().getCount() == 0) return null;
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>". The item
        // id, not the position, picks the fragment.
        return pf.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.quiz_pager + ":"
                + ((QuizPagerAdapter) p.getAdapter()).getItemId(p.getCurrentItem()));
    }

    /** The asked item's value (the right answer of the current page). */
    private static String value(QuizActivity q) {
        return ((QuizPagerAdapter) pager(q).getAdapter()).getItemValue(pager(q).getCurrentItem());
    }

    private static List<Long> order(QuizActivity q) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < pager(q).getAdapter().getCount(); i++)
            ids.add(((QuizPagerAdapter) pager(q).getAdapter()).getItemId(i));
        return ids;
    }

    /**
     * Pages on with the next button until a page of the type is current (the type is random), so
     * the page's countdown has just started.
     */
    private static <T extends Fragment> T goTo(QuizActivity q, Class<T> type) throws Exception {
        int i = 0;
        // The first tap always happens, so the page the test starts on never counts. The page
        // reached has a countdown that has just started. After 30 taps the assert fails.
        do tap(q.findViewById(R.id.buttonnext)); while (++i < 30 && !type.isInstance(page(q)));
        assertTrue(type.isInstance(page(q)));
        Screens.waitFor(() -> loaded(page(q)));
        frames();
        return type.cast(page(q));
    }

    /** Whether the page's items have arrived from the database. */
    private static boolean loaded(Fragment page) {
        if (page == null || page.getView() == null) return false;
        // Card texts stay empty until the page's items arrive.
        if (page instanceof QuizFragment) return !cardTexts(page).contains("");
        RecyclerView chars = page.getView().findViewById(R.id.char_fill_list);
        // The four characters have arrived.
        return chars.getAdapter().getItemCount() == 4;
    }

    private static final int[] CARDS = {R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4};

    private static List<String> cardTexts(Fragment choice) {
        List<String> texts = new ArrayList<>();
        for (int id : CARDS)
            texts.add(((TextItem) ((ViewGroup) choice.getView().findViewById(id)).getChildAt(0)).getText().toString());
        return texts;
    }

    private static View card(Fragment choice, String text) {
        // A text on none of the cards gives index -1 and throws.
        return choice.getView().findViewById(CARDS[cardTexts(choice).indexOf(text)]);
    }

    private static List<String> charTexts(Fragment spelling) {
        RecyclerView chars = spelling.getView().findViewById(R.id.char_fill_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chars.getChildCount(); i++)
            texts.add(((TextItem) chars.getChildAt(i).findViewById(R.id.char1)).getText().toString());
        return texts;
    }

    private static View charView(Fragment spelling, String text) {
        RecyclerView chars = spelling.getView().findViewById(R.id.char_fill_list);
        return chars.getChildAt(charTexts(spelling).indexOf(text)).findViewById(R.id.char1);
    }

    private static String other(List<String> texts, String right) {
        // The first choice that differs from the right one is returned.
        for (String t : texts) if (!t.equals(right)) return t;
        throw new AssertionError("no other choice");
    }

    /** Whether the view runs the app's blink animation. */
    private static boolean blinks(View v) {
        Animation blink = AnimationUtils.loadAnimation(v.getContext(), R.anim.blink);
        // A new animation instance is made for each start, so matches go by class, duration and
        // repeat count.
        for (Animation a : shadowOf(v).getAnimations())
            if (a.getClass() == blink.getClass() && a.getDuration() == blink.getDuration()
                    && a.getRepeatCount() == blink.getRepeatCount()) return true;
        return false;
    }

    /** The data source the app's player gets for a raw sound. */
    private static DataSource sound(int rawId) throws Exception {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(rawId);
        // This is built from the same descriptor, offset and length the app passes, so it equals
        // the recorded source.
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    private static ShadowTextToSpeech tts() {
        return shadowOf(LearnAlphabet.getmTTS());
    }

    private static Intent nextStarted(Activity a) throws Exception {
        ShadowActivity s = shadowOf(a);
        Intent[] next = new Intent[1];
        // The start may come from posted work, so this polls. The one-element array lets the
        // lambda store the intent.
        Screens.waitFor(() -> (next[0] = s.getNextStartedActivity()) != null);
        return next[0];
    }

    /** A tap, and what it posts to the main thread (bindings, LiveData). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass in 10 ms steps until the condition holds, at most max ms. */
    private static void idleUntil(BooleanSupplier cond, long max) {
        for (long t = 0; t < max && !cond.getAsBoolean(); t += 10) idleFor(10);
        assertTrue(cond.getAsBoolean());
    }

    /** Two frames (15 ms each under Robolectric): the new page's lists lay out their rows. */
    private static void frames() {
        // 30 ms is two 15 ms frames.
        idleFor(30);
    }

    /** Lets the pager finish its scroll and draws one frame. */
    private static void frame(Activity a) {
        // 500 ms lets the pager's scroll finish before the draw.
        idleFor(500);
        View root = a.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
