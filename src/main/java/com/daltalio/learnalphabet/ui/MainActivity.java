/*
 * Creates the text-to-speech engine and hands it to the application. Adds the item set pager only
 * on a fresh start. Hides the splash view whenever the shared view model's removeSplashScreen flag
 * is true. The engine's language is chosen asynchronously in onInit, which runs after onCreate has
 * returned.
 */
package com.daltalio.learnalphabet.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.ItemList.ItemSetPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.Locale;

/**
 * Launcher activity: sets up text to speech, hosts the item set pager and shows a splash until the
 * first item list has arrived.
 */
public class MainActivity extends AppCompatActivityMenu {

    private TextToSpeech mTTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // A failed engine start is mapped to LANG_NOT_SUPPORTED, so it takes the same path
                // as a missing language and turns speech off.
                int result = status == TextToSpeech.SUCCESS ?
                        mTTS.setLanguage(new Locale(getString(R.string.tts_locale))) : TextToSpeech.LANG_NOT_SUPPORTED;
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                    LearnAlphabet.TTS_FUNCTIONALITY = LearnAlphabet.TTS_NONE;
                else
                    ((LearnAlphabet) getApplication()).setVoice();
            }
        });
        // Runs before onInit fires, so the application already holds the engine while its language
        // is still unset.
        LearnAlphabet.setmTTS(mTTS);

        // After recreation the FragmentManager restores the pager itself, so it is only added when
        // there is no saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new ItemSetPagerFragment(), ItemSetPagerFragment.TAG)
                    .commit();
        }

        final View splash = findViewById(R.id.splash);
        ViewModelProviders.of(this).get(SharedViewModel.class).removeSplashScreen().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean remove) {
                // A false value shows the splash again, so the view follows the flag both ways.
                splash.setVisibility(remove ? View.GONE : View.VISIBLE);
            }
        });
    }
}
