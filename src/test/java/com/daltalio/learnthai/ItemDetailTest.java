/*
 * Drives the item screen and the draw screen under Robolectric, each reached the way a user would.
 * openDetail launches the main screen, taps the third row of the item list and builds
 * ItemDetailActivity from the intent that tap started, then waits until ฃ has been spoken and the
 * current card exists. Tests then act on views and check the pager position, the text recorded by
 * the shadow text-to-speech engine, shown dialogs, toasts and started intents. The detail
 * controller is kept in a field so a test can tear the screen down and reopen it with the same
 * intent. The main looper is advanced by hand, so delays such as auto-swipe timing are checked to
 * the millisecond.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.ItemPager.ItemPagerFragment;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.ui.custom.TextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The item screen (detail pager, draw overlay, pronunciation practice, help, ads) and the draw
 * screen, each opened through the intent the app itself sends: a tap on the third consonant (ฃ).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ItemDetailTest {

    /**
     * Controller of the latest detail screen, set by openDetail; the help-tour test uses it to
     * pause, stop and destroy that screen before building a second one.
     */
    private ActivityController<ItemDetailActivity> detail;

    // Job 4: the tapped item opens at its page, is spoken, under its section's name, with its extra data.
    @Test
    public void tappedItemOpensDetailAtItSpokenUnderSectionName() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // Page index 2 is the tapped third row; the same item travels as ITEMID 3 in the draw
        // intent checked in the maximize test.
        assertEquals(2, pager(d).getCurrentItem());
        assertEquals("Consonants", d.getSupportActionBar().getSubtitle());
        assertEquals("ฃ", tts().getLastSpokenText());
        View card = card(d);
        assertEquals("ฃ", ((TextItem) card.findViewById(R.id.valuedraw)).getText().toString());
        assertEquals("kho khuat", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // The extra-data rows fill in after the card itself, so the text of every TextView under
        // the list is collected and polled until the extra-data name appears.
        Screens.waitFor(() -> texts(card.findViewById(R.id.extradata_list)).contains("Meaning"));
        Screens.save(d.getWindow().getDecorView(), "detail");
    }

    @Test
    public void nextBackSpeakAndCardTapMoveAndSpeak() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // Next moves one page and the new item is spoken; speech can arrive after the click
        // returns, hence a wait rather than a direct assert.
        d.findViewById(R.id.buttonnext).performClick();
        assertEquals(3, pager(d).getCurrentItem());
        Screens.waitFor(() -> "ค".equals(tts().getLastSpokenText()));
        d.findViewById(R.id.buttonback).performClick();
        assertEquals(2, pager(d).getCurrentItem());
        Screens.waitFor(() -> "ฃ".equals(tts().getLastSpokenText()));
        // ฃ was already the last spoken text, so it is cleared first; only then does the wait
        // prove the speak button spoke again.
        tts().clearLastSpokenText();
        d.findViewById(R.id.buttonspeak).performClick();
        Screens.waitFor(() -> "ฃ".equals(tts().getLastSpokenText()));
        tts().clearLastSpokenText();
        // A tap on the card's value speaks the item as well.
        card(d).findViewById(R.id.value).performClick();
        Screens.waitFor(() -> "ฃ".equals(tts().getLastSpokenText()));
    }

    @Test
    public void autoSwipeScrollsAfterTheDelayAndStopsWhenOff() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // The delay is stored before the switch is turned on; the timing checks below expect 2000
        // ms.
        LearnAlphabet.getSharedPreferences().edit().putInt("automatic_delay", 2000).commit();
        Switch auto = d.findViewById(R.id.switch1);
        auto.setChecked(true);
        // While auto-swipe is on the window keeps the screen awake; turning it off clears the flag
        // again.
        assertTrue((d.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // One millisecond short of the delay the page has not moved; the single remaining
        // millisecond then turns it from 2 to 3.
        idleFor(1999);
        assertEquals(2, pager(d).getCurrentItem());
        idleFor(1);
        assertEquals(3, pager(d).getCurrentItem());
        // the new item is spoken; when it has been said, the next scroll follows after the delay
        Screens.waitFor(() -> "ค".equals(tts().getLastSpokenText()));
        // The next scroll is timed from the end of speech, so another full 2000 ms moves page 3 to
        // 4.
        idleFor(2000);
        assertEquals(4, pager(d).getCurrentItem());
        Screens.waitFor(() -> "ฅ".equals(tts().getLastSpokenText()));
        auto.setChecked(false);
        assertEquals(0, d.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Ten seconds, five delays' worth, pass with the switch off and the page stays at 4.
        idleFor(10000);
        assertEquals(4, pager(d).getCurrentItem());
    }

    @Test
    public void drawOverlayShowsClearsExitsAndMaximizeOpensDrawScreen() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // The card's value view holds the glyph and a draw panel that starts hidden.
        DrawItemCompound value = card(d).findViewById(R.id.value);
        View panel = value.findViewById(R.id.valueitemdrawpanel);
        assertFalse(value.getDrawPanelVisible());
        value.findViewById(R.id.valueshowdraw).performClick();
        // One frame lets the newly shown panel be measured and laid out, so stroke has a non-zero
        // size to draw across.
        frame();
        assertTrue(value.getDrawPanelVisible());
        assertEquals(View.VISIBLE, panel.getVisibility());
        stroke(panel);
        assertTrue(inked(panel));
        // Clear erases the strokes but leaves the panel open; exit then hides it with GONE rather
        // than INVISIBLE.
        value.findViewById(R.id.valueclear).performClick();
        assertFalse(inked(panel));
        value.findViewById(R.id.valueexit).performClick();
        assertFalse(value.getDrawPanelVisible());
        assertEquals(View.GONE, panel.getVisibility());
        // The overlay is shown again because the maximize button is reached from inside it.
        value.findViewById(R.id.valueshowdraw).performClick();
        value.findViewById(R.id.valuemaximize).performClick();
        Intent draw = nextStarted(d);
        assertEquals(ItemDrawActivity.class.getName(), draw.getComponent().getClassName());
        // The draw screen is told the item id, 3 for ฃ on page 2.
        assertEquals(3, draw.getIntExtra("ITEMID", 0));
    }

    // Job 5: the draw button opens the draw screen: draw with a finger, clear, speak, exit.
    @Test
    public void drawScreenDrawsClearsSpeaksAndExits() throws Exception {
        // The draw screen is built from the intent the detail screen's draw button starts.
        ItemDrawActivity draw = openDraw(openDetail(true));
        assertEquals("ฃ", ((TextItem) draw.findViewById(R.id.value)).getText().toString());
        View panel = draw.findViewById(R.id.itemdrawpanel);
        stroke(panel);
        assertTrue(inked(panel));
        Screens.save(draw.getWindow().getDecorView(), "draw");
        // After clear, every pixel of the panel is transparent again.
        draw.findViewById(R.id.clear).performClick();
        assertFalse(inked(panel));
        tts().clearLastSpokenText();
        draw.findViewById(R.id.buttonspeakdraw).performClick();
        Screens.waitFor(() -> "ฃ".equals(tts().getLastSpokenText()));
        // Exit finishes the draw screen instead of opening another one.
        draw.findViewById(R.id.exitmaximize).performClick();
        assertTrue(draw.isFinishing());
    }

    // Job 6: the listen button asks for the microphone, then a recognised match is "Correct".
    @Test
    public void listenAsksForMicrophoneAndAMatchIsCorrect() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // Listening first requests RECORD_AUDIO; answerMicrophone grants it and delivers the
        // permission result.
        d.findViewById(R.id.buttonlisten).performClick();
        answerMicrophone(d, true);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The recognizer is asked for Thai.
        assertEquals("th-TH", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // A single result equal to the item is a match: the dialog title and the spoken word both
        // read Correct.
        shadowOf(recognizer).triggerOnResults(results("ฃ"));
        assertEquals("Correct", dialogTitle());
        assertEquals("Correct", tts().getLastSpokenText());
    }

    @Test
    public void anotherResultIsIncorrectTryAgainListensAndNoMatchIsToasted() throws Exception {
        ItemDetailActivity d = openDetail(true);
        d.findViewById(R.id.buttonlisten).performClick();
        answerMicrophone(d, true);
        SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // ข is a different item, so the dialog reports an incorrect pronunciation and the engine
        // speaks the heard text against the expected one.
        shadowOf(first).triggerOnResults(results("ข"));
        assertEquals("Incorrect Pronunciation", dialogTitle());
        assertEquals("ข is not ฃ", tts().getLastSpokenText());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button creates a new recognizer; waiting for an instance other than the
        // first proves listening restarted.
        Screens.waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != first);
        // A no-match error is reported as a toast, not as a dialog.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("No Voice Detected - Please click record and speak", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedMicrophoneIsToastedAndOpensAppSettings() throws Exception {
        ItemDetailActivity d = openDetail(true);
        d.findViewById(R.id.buttonlisten).performClick();
        // Denied: the grant is withheld and the result carries PERMISSION_DENIED.
        answerMicrophone(d, false);
        assertEquals("Microphone permission is required", ShadowToast.getTextOfLatestToast());
        // No recognizer is created without the permission; instead the app's system details
        // settings page is opened.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(d).getNextStartedActivity().getAction());
    }

    // Each tap acts once: a later change to the items opens no screen, starts no listening and
    // speaks the item only for the list's own update.
    @Test
    public void eachTapActsOnceAndNotAgainWhenTheItemsChange() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // Draw, quiz and listen are each tapped once and their intents taken, giving a baseline
        // before the item data changes.
        d.findViewById(R.id.draw).performClick();
        assertEquals(ItemDrawActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        d.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(QuizActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        d.findViewById(R.id.buttonlisten).performClick();
        answerMicrophone(d, true);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Spoken count before the speak tap, which adds exactly one.
        int spoken = tts().getSpokenTextList().size();
        d.findViewById(R.id.buttonspeak).performClick();
        Screens.waitFor(() -> tts().getSpokenTextList().size() == spoken + 1);

        while (shadowOf(d).getNextStartedActivity() != null) ;   // the permission request
        // A write that leaves every value unchanged still makes observers of the items table emit
        // again.
        Screens.write("UPDATE items SET value = value");
        Screens.waitFor(() -> tts().getSpokenTextList().size() > spoken + 1);
        Screens.settle();
        // Exactly one more utterance comes from the list update: speak is not replayed, no screen
        // opens and no new recognizer appears.
        assertEquals(spoken + 2, tts().getSpokenTextList().size());
        assertNull(shadowOf(d).getNextStartedActivity());
        assertSame(recognizer, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    // Job 10 on the item screen: the tour shows once, and again after the menu's help.
    @Test
    public void helpTourShowsOnceUntilMenuHelp() throws Exception {
        // Help is marked unseen, so the tour appears on the first open.
        ItemDetailActivity first = openDetail(false);
        Screens.waitFor(() -> tourShown(first));
        // The first screen is torn down before the second opens with the same intent, as on a real
        // reopen.
        detail.pause().stop().destroy();
        ItemDetailActivity again = Robolectric.buildActivity(ItemDetailActivity.class, first.getIntent()).setup().get();
        Screens.waitFor(() -> pager(again).getAdapter().getCount() > 0);
        // Once the pages have loaded the looper is run dry, so a tour that would show has had its
        // chance before asserting it did not.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tourShown(again));
        // The menu's help item shows the tour again although it was already seen.
        shadowOf(again).clickMenuItem(R.id.help_menu);
        Screens.waitFor(() -> tourShown(again));
    }

    // Job 11 on the item screen: one banner slot shows; the unpaid answer keeps the ads.
    @Test
    public void bannerTakesTopOrBottomAndUnpaidKeepsIt() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // Pending main-thread work runs first so the ad slots have taken their final visibility.
        shadowOf(Looper.getMainLooper()).idle();
        int top = d.findViewById(R.id.adViewPagerTop).getVisibility();
        int bottom = d.findViewById(R.id.adViewPagerBottom).getVisibility();
        // Exactly one of the two slots is visible, whichever one the screen picks.
        assertTrue((top == View.VISIBLE && bottom == View.GONE) || (top == View.GONE && bottom == View.VISIBLE));
        assertFalse(d.mGotEntitelemnt);
    }

    @Test
    public void interstitialEveryNthPageOrAfterTheTimerAndItsDismissResumesSpeech() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // The interstitial must have finished loading before a page turn can show it.
        Screens.waitFor(() -> !d.adIsLoading);
        // The counter is set two below the threshold: the first next brings it one short and shows
        // nothing, the second reaches it and shows the ad.
        LearnAlphabet.getSharedPreferences().edit()
                .putInt("InterstitialSessionPager", LearnAlphabet.PAGER_SESSIONS_PER_INTERSTITIAL - 2).commit();
        d.findViewById(R.id.buttonnext).performClick();
        Screens.waitFor(() -> "ค".equals(tts().getLastSpokenText()));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        d.findViewById(R.id.buttonnext).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(d.mSharedViewModel.isInterstitialAdShown());
        // pages turned under the ad are not spoken until the ad is dismissed, then the current once
        int spoken = tts().getSpokenTextList().size();
        // From page 4, two forwards and one back leave the pager on page 5, ฆ, with nothing spoken
        // while the ad is up.
        d.findViewById(R.id.buttonnext).performClick();
        d.findViewById(R.id.buttonnext).performClick();
        d.findViewById(R.id.buttonback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(spoken, tts().getSpokenTextList().size());
        // Dismissing the ad speaks only the current item, ฆ, and only once.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.waitFor(() -> "ฆ".equals(tts().getLastSpokenText()));
        Screens.settle();
        assertEquals(spoken + 1, tts().getSpokenTextList().size());
        assertFalse(d.mSharedViewModel.isInterstitialAdShown());
        // the timer: once DISPLAY_INTERSTITIAL_MILLISECONDS have passed, the next page shows one again
        Screens.waitFor(() -> !d.adIsLoading);
        // (the rule reads the wall clock, so the last show is moved back instead of waiting)
        long shownAt = LearnAlphabet.getSharedPreferences().getLong("interstitial_timer", 0);
        // The stored show time is moved back by the interval plus one millisecond, just past the
        // limit.
        LearnAlphabet.getSharedPreferences().edit()
                .putLong("interstitial_timer", shownAt - LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS - 1).commit();
        d.findViewById(R.id.buttonnext).performClick();
        // Shown dialogs accumulate, so 2 means one new interstitial.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    // Job 12: rotated, the item card and the draw screen use their layout-land variants.
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landscapeUsesLandLayouts() throws Exception {
        ItemDetailActivity d = openDetail(true);
        // The binding class generated for a layout-land file ends in LandImpl, which tells which
        // variant was inflated.
        assertTrue(DataBindingUtil.getBinding(card(d)).getClass().getSimpleName().endsWith("LandImpl"));
        ItemDrawActivity draw = openDraw(d);
        assertTrue(DataBindingUtil.getBinding(draw.findViewById(R.id.item_pager_main)).getClass().getSimpleName().endsWith("LandImpl"));
    }

    private ItemDetailActivity openDetail(boolean helpSeen) throws Exception {
        // each test is a fresh install: drop the process-wide singletons an earlier test left
        Screens.freshProcess();
        // Thai is registered as available in the shadow engine so the items can be spoken.
        LearnAlphabet.TTS_FUNCTIONALITY = LearnAlphabet.TTS_ONLY;
        ShadowTextToSpeech.addLanguageAvailability(new Locale("th"));
        Activity main = Screens.launch();
        ((LearnAlphabet) main.getApplication()).setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, helpSeen);
        // the list fragment arrives after the first layout: let frames run until its rows are laid out
        Screens.waitFor(() -> frame() && main.findViewById(R.id.items_list) != null
                && ((RecyclerView) main.findViewById(R.id.items_list)).getChildCount() > 2);
        ((RecyclerView) main.findViewById(R.id.items_list)).getChildAt(2).performClick();
        // The detail screen is built from the intent the tap on row index 2 started, so it gets
        // the same extras the app sends.
        detail = Robolectric.buildActivity(ItemDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ItemDetailActivity d = detail.get();
        // Ready once the opened item has been spoken and its card exists.
        Screens.waitFor(() -> "ฃ".equals(tts().getLastSpokenText()) && card(d) != null);
        return d;
    }

    private ItemDrawActivity openDraw(ItemDetailActivity d) throws Exception {
        // The panel is waited for and the looper then run dry, so layout is done before any stroke
        // is dispatched.
        d.findViewById(R.id.draw).performClick();
        ItemDrawActivity draw = Robolectric.buildActivity(ItemDrawActivity.class, nextStarted(d)).setup().get();
        Screens.waitFor(() -> draw.findViewById(R.id.itemdrawpanel) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return draw;
    }

    private static ShadowTextToSpeech tts() {
        // The shadow of the app's shared text-to-speech instance, which records what has been
        // spoken.
        return shadowOf(LearnAlphabet.getmTTS());
    }

    private static AutoScrollViewPager pager(Activity d) {
        return d.findViewById(R.id.item_pager);
    }

    /** The card of the current page. */
    private static View card(ItemDetailActivity d) {
        // Null until the pager fragment is attached and its adapter has pages, so callers can poll
        // on it.
        ItemPagerFragment f = (ItemPagerFragment) d.getSupportFragmentManager().findFragmentById(R.id.item_fragment_container);
        return f == null || pager(d).getAdapter().getCount() == 0 ? null : f.getCurrentFragment().getView();
    }

    private static Intent nextStarted(Activity a) throws Exception {
        ShadowActivity s = shadowOf(a);
        // A one-slot array lets the lambda keep the intent it polled; each getNextStartedActivity
        // call takes the intent off the queue, so it could not be read a second time.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = s.getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the next frame (measure, layout) run. */
    private static boolean frame() {
        // Twenty milliseconds covers one frame at about 60 per second; returning true lets the
        // call sit inside a polled condition.
        idleFor(20);
        return true;
    }

    private static void idleFor(long millis) {
        // Runs main-looper tasks due within the span and moves the looper clock forward by exactly
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void answerMicrophone(Activity a, boolean grant) throws Exception {
        // The request can be issued after the click returns, so it is polled for; it must ask for
        // RECORD_AUDIO alone.
        Screens.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        // Granting in the shadow application too makes later permission checks agree with the
        // result delivered below.
        if (grant) shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs what the result posted, such as starting the recognizer or showing the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle results(String heard) {
        Bundle b = new Bundle();
        // Recognition results are a string list under RESULTS_RECOGNITION; one entry is given.
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(heard)));
        return b;
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The title view of an AppCompat alert dialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** A finger stroke across the middle of the view. */
    private static void stroke(View panel) {
        // Down at 20% of the width, a move to the middle 20 pixels lower, up at 80%, each 10 ms
        // apart on one gesture start time.
        long t = SystemClock.uptimeMillis();
        float y = panel.getHeight() / 2f;
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, panel.getWidth() * 0.2f, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, panel.getWidth() * 0.5f, y + 20, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, panel.getWidth() * 0.8f, y, 0));
    }

    /** Whether the view draws anything that is not transparent. */
    private static boolean inked(View v) {
        // A fresh ARGB bitmap starts with every pixel 0, fully transparent, so any non-zero pixel
        // after drawing means the view painted something.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        for (int x = 0; x < bmp.getWidth(); x++)
            for (int y = 0; y < bmp.getHeight(); y++)
                if (bmp.getPixel(x, y) != 0) return true;
        return false;
    }

    private static String texts(View v) {
        // Depth-first join of every TextView's text, each followed by a space; views that are
        // neither TextView nor ViewGroup add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static boolean tourShown(Activity a) {
        // The tour counts as shown when any view under the decor view has the simple class name
        // PromptView and is shown.
        return find(a.getWindow().getDecorView(), "PromptView");
    }

    private static boolean find(View v, String simpleName) {
        // isShown is true only when this view and all its ancestors are visible and attached to a
        // window.
        if (v.getClass().getSimpleName().equals(simpleName) && v.isShown()) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (find(((ViewGroup) v).getChildAt(i), simpleName)) return true;
        return false;
    }
}
