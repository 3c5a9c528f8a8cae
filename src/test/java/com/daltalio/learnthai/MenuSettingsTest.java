/*
 * Exercises the options menu, the settings screen it opens, the help flags kept by LearnAlphabet
 * and the quiz's ad state, all under Robolectric. select() inflates the activity's own menu into a
 * MenuBuilder, fires one item and returns the intent that item started, so each test sees what the
 * activity itself does. Settings pages are reached through whichever fragment sits in
 * R.id.settings, and changes are checked in the app's shared preferences. A newer settings_changed
 * stamp there decides whether a resumed screen rebuilds itself.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The shared menu, the settings screen it opens, the help flags and the entitlement check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MenuSettingsTest {

    /**
     * The three help keys that the Help menu clears together.
     */
    private static final String[] HELP = {LearnAlphabet.ITEMSET_PAGER_HELP,
            LearnAlphabet.ITEM_PAGER_HELP, LearnAlphabet.QUIZ_PAGER_HELP};

    /** Settings, share, privacy and go pro, picked from the launcher's inflated menu. */
    @Test
    public void menuEntriesFromTheLauncher() throws Exception {
        Activity main = Screens.launch();

        assertEquals(SettingsActivity.class.getName(),
                select(main, R.id.settings_menu).getComponent().getClassName());

        // Sharing wraps an ACTION_SEND in a chooser. The text must name the app, link its store
        // page by package name and contain no '$' character.
        Intent chooser = select(main, R.id.share_menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(main.getString(R.string.app_name)));
        assertTrue(text, text.contains("details?id=" + main.getPackageName()));
        assertFalse(text, text.contains("$"));
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent privacy = select(main, R.id.privacy_menu);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy entry opens a web page over http.
        assertEquals("http", privacy.getData().getScheme());

        // Go pro starts no activity; it shows a restart dialog instead, and its negative button
        // closes the dialog without starting anything.
        assertNull(select(main, R.id.gopro_menu));
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertEquals("Restart Now", restart.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        restart.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(restart.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Each help flag is stored and published; the menu's help clears all three, and the main
     * screen shows its tour again (marking it seen) when it is back in front.
     */
    @Test
    public void helpFlagsPersistAndMenuHelpClearsThem() throws Exception {
        ActivityController<? extends Activity> main = launcher();
        Screens.waitFor(() -> main.get().findViewById(R.id.splash).getVisibility() == View.GONE);
        LearnAlphabet app = (LearnAlphabet) main.get().getApplication();
        SharedPreferences prefs = LearnAlphabet.getSharedPreferences();
        for (String key : HELP) {
            // Each set must both write the preference and update the flag's LiveData.
            app.setHelpSeen(key, true);
            assertTrue(prefs.getBoolean(key, false));
            assertTrue(app.getHelpSeen(key).getValue());
        }
        // The screen is stopped before Help is picked, so that bringing it back to the front can
        // be observed.
        main.pause().stop();
        select(main.get(), R.id.help_menu);
        for (String key : HELP) {
            assertFalse(key, prefs.getBoolean(key, true));
            assertFalse(key, app.getHelpSeen(key).getValue());
        }
        // Once back in front, the main screen shows its tour again, which marks its own flag as
        // seen.
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP).getValue());
    }

    /** The header opens each of its four pages, and Up returns to the header. */
    @Test
    public void everySettingsPageOpensFromTheHeader() throws Exception {
        SettingsActivity settings = settings().get();
        PreferenceScreen header = page(settings).getPreferenceScreen();
        int pages = 0;
        // Header entries without a fragment are skipped. Each other entry must open a page with at
        // least one preference, titled after the entry, and Up must return to the header.
        for (int i = 0; i < header.getPreferenceCount(); i++) {
            Preference pref = header.getPreference(i);
            if (pref.getFragment() == null) continue;
            pref.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PreferenceFragmentCompat child = page(settings);
            assertEquals(pref.getFragment(), child.getClass().getName());
            assertTrue(child.getPreferenceScreen().getPreferenceCount() > 0);
            assertEquals(pref.getTitle(), settings.getTitle());
            settings.onSupportNavigateUp();
            assertTrue(page(settings) instanceof SettingsActivity.HeaderFragment);
            pages++;
        }
        // Exactly four header entries carry a page.
        assertEquals(4, pages);
    }

    /**
     * A change stamps settings_changed, also after a font change; restore defaults clears only
     * once confirmed.
     */
    @Test
    public void changesAreStampedAndRestoreDefaultsAsksFirst() throws Exception {
        SettingsActivity settings = settings().get();
        SharedPreferences prefs = LearnAlphabet.getSharedPreferences();
        prefs.edit().putString("font", "serif").commit();
        PreferenceScreen header = page(settings).getPreferenceScreen();
        header.getPreference(3).performClick(); // the sound page
        shadowOf(Looper.getMainLooper()).idle();
        long before = prefs.getLong("settings_changed", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((SeekBarPreference) page(settings).findPreference("correct_volume")).setValue(30);
        assertTrue(prefs.getLong("settings_changed", 0) > before);
        settings.onSupportNavigateUp();

        Preference restore = page(settings).findPreference("restoredefaults");
        restore.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, prefs.getInt("correct_volume", -1));

        before = prefs.getLong("settings_changed", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        restore.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("correct_volume"));
        assertTrue(prefs.getLong("settings_changed", 0) > before);
    }

    /** A screen resumed after a settings change newer than itself is recreated; otherwise kept. */
    @Test
    public void screensRecreateOnResumeAfterASettingsChange() throws Exception {
        ActivityController<? extends Activity> main = launcher();
        Activity first = main.get();
        // Pausing and resuming with no newer settings change keeps the same instance.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, main.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.pause();
        // The settings screen is opened through the main screen's own menu intent while the main
        // screen is paused.
        ActivityController<SettingsActivity> settings =
                Robolectric.buildActivity(SettingsActivity.class, select(first, R.id.settings_menu)).setup();
        // The value changes while the settings screen is up, so settings_changed is stamped after
        // the main screen's start.
        LearnAlphabet.getSharedPreferences().edit().putInt("correct_volume", 10).commit();
        settings.pause();
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Resuming now replaces the main screen with a new instance.
        assertNotSame(first, main.get());
    }

    /** The purchases check answers unpaid: the quiz keeps its banner and no entitlement. */
    @Test
    public void unpaidCustomerKeepsTheAds() throws Exception {
        Activity main = Screens.launch();
        Screens.waitFor(() -> main.findViewById(R.id.splash).getVisibility() == View.GONE);
        // The quiz is opened through the main screen's own button, so its intent carries the real
        // section and filters.
        main.findViewById(R.id.quizfb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent showQuiz = shadowOf(main).getNextStartedActivity();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, showQuiz).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quiz.mGotEntitelemnt);
        // The two banner slots differ in visibility, so only one of them shows.
        assertNotEquals(quiz.findViewById(R.id.adViewQuizTop).getVisibility(),
                quiz.findViewById(R.id.adViewQuizBottom).getVisibility());
    }

    /** Picks a menu entry from the activity's own inflated menu; returns the activity it started. */
    private static Intent select(Activity activity, int id) {
        // A fresh MenuBuilder receives the activity's own inflation, and the item must be reported
        // as handled. The looper is then drained so posted starts are queued; the result is null
        // when nothing was started, as for Go pro.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ActivityController<? extends Activity> launcher() throws Exception {
        // Builds the package's launcher activity through the controller, so the tests can drive
        // its lifecycle.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();
    }

    private static ActivityController<SettingsActivity> settings() throws Exception {
        // Each call launches a new main screen and opens settings through its menu, so settings
        // gets the app's own intent.
        return Robolectric.buildActivity(SettingsActivity.class,
                select(Screens.launch(), R.id.settings_menu)).setup();
    }

    private static PreferenceFragmentCompat page(AppCompatActivity settings) {
        // The fragment in R.id.settings is whichever page is current: the header or a child page
        // opened from it.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }
}
