/*
 * Hosts the settings screens: a root header list and child screens for functionality, display,
 * voice and sound, each built from its own preference XML. Tapping a header entry goes through
 * onPreferenceStartFragment, which swaps the child in on the back stack and shows its title. The
 * title is saved across recreation and reset when the stack empties. While registered, the
 * activity listens to the app's shared preferences, stamps settings_changed with the current time
 * on each change and passes voice changes on to the application. Some entries are disabled
 * according to text-to-speech availability or boolean resources.
 */
package com.daltalio.learnalphabet.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

public class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Bundle key for the current title, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String TITLE_TAG = "settingsActivityTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // Registered here and again in onResume, then removed in onPause, so the activity stops
        // listening once it is paused.
        LearnAlphabet.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);


        // The header fragment is added only on first creation; after recreation the fragment
        // manager restores whichever screen was showing, so only the title has to be put back.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new HeaderFragment())
                    .commit();
        } else {
            setTitle(savedInstanceState.getCharSequence(TITLE_TAG));
        }
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // An empty back stack means the header screen is showing again, so the
                        // activity title replaces the last child title.
                        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                            setTitle(R.string.title_activity_settings);
                        }
                    }
                });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save current activity title so we can set it again after a configuration change
        outState.putCharSequence(TITLE_TAG, getTitle());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up first pops one child screen back to the header; only at the root does it close the
        // activity.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return true;
        }
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Instantiate the new Fragment
        final Bundle args = pref.getExtras();
        // Creates the fragment whose class name the tapped preference declares in XML, for example
        // one of the nested classes below, and gives it the preference extras as arguments.
        final Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                getClassLoader(),
                pref.getFragment());
        fragment.setArguments(args);
        // Links the new screen to the header fragment that launched it.
        fragment.setTargetFragment(caller, 0);
        // Replace the existing Fragment with the new Fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(null)
                .commit();
        // The child's title comes from the tapped preference; returning true tells the preference
        // library that the navigation was handled here.
        setTitle(pref.getTitle());
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes listening after onPause removed the listener.
        LearnAlphabet.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Changes made while another screen is in front are not stamped.
        LearnAlphabet.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }


    /**
     * Reacts to each write to the app's shared preferences while the listener is registered.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // clear() reports a null key (target SDK 30+); restore defaults writes its own stamp.
        if(key == null) return;
        if(key.equals("font")){
            // The listener stays registered, so later changes in this visit are stamped too.
            prefs.edit().commit();
        }
        if(key.equals("font2")){
            prefs.edit().commit();
        }
        if(key.equals("font_style")){
            prefs.edit().commit();
        }
        // A voice change is passed on to the application's setVoice from within this handler.
        if(key.equals("voice")){
            prefs.edit().commit();
            // set default voice
            ((LearnAlphabet) getApplication()).setVoice();
        }

        // track all the changes by adding a special key/value that records the time a setting was been changed
        if(! key.equals("settings_changed")){
            // Writing the stamp fires this listener again with key settings_changed, which this
            // guard skips, so each change is stamped once instead of looping.
            prefs.edit().putLong("settings_changed",System.currentTimeMillis()).commit();
        }

    }

    // PARENT: Root Preference Header
    public static class HeaderFragment extends PreferenceFragmentCompat {

        /**
         * Loads the header list; the XML must define voice_header and restoredefaults, because the
         * findPreference results are used without null checks.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey);

            // Disable voice if it was not installed on the phone
            if(LearnAlphabet.TTS_FUNCTIONALITY == LearnAlphabet.TTS_NONE) {
                // With no text-to-speech available, the voice header is greyed out so its child
                // screen cannot be opened.
                Preference preference = findPreference("voice_header");
                preference.setEnabled(false);
            }

            Preference preference = findPreference("restoredefaults");
            // Restore defaults asks for confirmation first; only the positive button changes
            // anything.
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AlertDialog.Builder confirmdefaultsBuilder = new AlertDialog.Builder(getActivity());
                    confirmdefaultsBuilder.setTitle("Reset App to Default Settings");
                    confirmdefaultsBuilder.setMessage("Are you sure you want to reset to default settings?");
                    confirmdefaultsBuilder.setPositiveButton("Yes, Delete all my settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // clear removes every stored setting, so later reads fall back
                                    // to their defaults; the second commit then records when the
                                    // reset happened.
                                    LearnAlphabet.getSharedPreferences().edit().clear().commit();
                                    LearnAlphabet.getSharedPreferences().edit().putLong("settings_changed",System.currentTimeMillis()).commit();
                                }
                            });
                    confirmdefaultsBuilder.setNegativeButton("No, Keep all my settings",
                            new DialogInterface.OnClickListener() {
                                // The negative button only lets the dialog close.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    confirmdefaultsBuilder.show();

                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }
    }

    // CHILD: Functionality Preference
    public static class FunctionalityFragment extends PreferenceFragmentCompat {

        /**
         * Builds the functionality screen from its XML with no changes at runtime.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.functionality_preferences, rootKey);
        }
    }

    // CHILD: Display Preference
    public static class DisplayFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.display_preferences, rootKey);
            // Disable Secondary font if it was not enabled in the resources
            if(!LearnAlphabet.getResourses().getBoolean(R.bool.subscript_font)) {
                // Both keys must exist in display_preferences; a false resource leaves the entry
                // listed but disabled.
                Preference preference = findPreference("font2");
                preference.setEnabled(false);
            }
            // Disable display_image if its not allowed in the resources
            if(!LearnAlphabet.getResourses().getBoolean(R.bool.display_image)) {
                Preference preference = findPreference("display_image");
                preference.setEnabled(false);
            }
        }
    }

    // CHILD: Voice Preference
    public static class VoiceFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.voice_preferences, rootKey);

            // Disable voice if it was not installed on the phone
            if(LearnAlphabet.TTS_FUNCTIONALITY == LearnAlphabet.TTS_NONE) {
                // Speech rate and pitch apply only to speech, so they are disabled together with
                // the voice list.
                Preference preference = findPreference("voice");
                preference.setEnabled(false);
                preference = findPreference("voice_speechrate");
                preference.setEnabled(false);
                preference = findPreference("voice_pitch");
                preference.setEnabled(false);
            }
            else {
                // Find all the voices and populate listpreference
                CharSequence voices[] = LearnAlphabet.getVoicesArray();
                // A null or empty voice list leaves the entries given in the XML; otherwise the
                // same names serve as labels and stored values, so the saved voice setting is the
                // displayed name.
                if ((null != voices) && (voices.length > 0)) {
                    ListPreference preference_voices = findPreference("voice");
                    preference_voices.setEnabled(true);
                    preference_voices.setEntries(voices);
                    preference_voices.setEntryValues(voices);
                }
            }
        }
    }

    // CHILD: Sound Preference
    public static class SoundFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Builds the sound screen from its XML with no changes at runtime.
            setPreferencesFromResource(R.xml.sound_preferences, rootKey);
        }
    }

}
