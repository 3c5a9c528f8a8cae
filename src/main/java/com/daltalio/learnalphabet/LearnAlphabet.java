/*
 * Holds process-wide state for the app and serves it through static and instance accessors.
 * onCreate fills in the static Resources, SharedPreferences and package name, and configures the
 * Purchases SDK. It also loads both fonts, seeds the three help-screen LiveData flags from
 * preferences and creates the shared MediaPlayer. The static getters assume onCreate has already
 * run. Fonts are cached by their preference value and reloaded when that value changes. mTTSspeak
 * plays a recorded raw sound through playsound when one is registered in voices; otherwise it
 * speaks the text with TextToSpeech. Both paths report completion on the main thread through
 * SoundFinishedCallback.
 */
package com.daltalio.learnalphabet;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.model.ItemSet;
import com.daltalio.learnalphabet.ui.SoundFinishedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LearnAlphabet extends Application {

    /**
     * Session thresholds are mutable statics. The display interval is 5*60*1000 = 300000 ms, or
     * five minutes.
     */
    public static int DRAW_SESSIONS_PER_INTERSTITIAL = 20;
    public static int QUIZ_SESSIONS_PER_INTERSTITIAL = 40;
    public static int PAGER_SESSIONS_PER_INTERSTITIAL = 40;
    public static long DISPLAY_INTERSTITIAL_MILLISECONDS = 5*60*1000;

    public AppExecutors mAppExecutors;

    /**
     * Each flag mirrors the preference key of the same screen. They are seeded in onCreate and
     * updated together with the preference in setHelpSeen.
     */
    private MutableLiveData<Boolean> itemSetHelpScreenSeen = new MutableLiveData<>();
    private MutableLiveData<Boolean> itemHelpScreenSeen = new MutableLiveData<>();
    private MutableLiveData<Boolean> quizHelpScreenSeen = new MutableLiveData<>();

    private MutableLiveData<Boolean> fontChanged = new MutableLiveData<>();
    public LiveData<Boolean> getFontChanged(){
        return this.fontChanged;
    }
    public void setFontChanged(boolean param){
        this.fontChanged.setValue(param);
    }


    /**
     * Each font is cached next to the preference string it was loaded from, so getFont can spot a
     * changed setting.
     */
    private static Typeface font = null;
    private static String fontString;
    private static Typeface fontSubscript = null;
    private static String fontSubscriptString;
    private static SharedPreferences sharedPref;
    private static Resources res;
    private static String mPackage;

    public static final String ITEMSET_PAGER_HELP = "itemsetpager_help_seen";
    public static final String ITEM_PAGER_HELP = "itempager_help_seen";
    public static final String QUIZ_PAGER_HELP = "quizpager_help_seen";

    @Override
    public void onCreate() {
        super.onCreate();
        mAppExecutors = new AppExecutors();
        // These statics must be set before setFont and setFontSubscript run, because both read
        // sharedPref and res.
        res = this.getResources();
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        mPackage = this.getPackageName();

        Purchases.setLogLevel(LogLevel.DEBUG);
        // The public API key for the Purchases SDK comes from a string resource.
        Purchases.configure(
                new PurchasesConfiguration.Builder(this, getResourses().getString(R.string.revenuecat_public_api)).build()
        );

        setFont();
        setFontSubscript();
        setFontChanged(false);
        itemSetHelpScreenSeen.setValue(sharedPref.getBoolean(ITEMSET_PAGER_HELP, false));
        itemHelpScreenSeen.setValue(sharedPref.getBoolean(ITEM_PAGER_HELP, false));
        quizHelpScreenSeen.setValue(sharedPref.getBoolean(QUIZ_PAGER_HELP, false));
        // Overwrites the stored timestamp with the current time on every process start.
        sharedPref.edit().putLong("interstitial_timer", System.currentTimeMillis()).apply();

        // One player is shared by all recorded sounds. This first listener only resets the player;
        // playsound replaces it with one that reports completion.
        mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
            }
        });
    }

    /**
     * TTS_FUNCTIONALITY starts at TTS_ONLY (0). TTS_ONLY skips recorded voices, TTS_ADDITION
     * prefers them and falls back to speech, and TTS_NONE plays only recorded voices.
     */
    public static int TTS_FUNCTIONALITY = 0;
    public static int TTS_ONLY = 0;
    public static int TTS_ADDITION = 1;
    public static int TTS_NONE = 2;

    private static TextToSpeech mTTS = null;
    /**
     * Maps spoken text to a raw resource id. Hashtable synchronizes each put and get.
     */
    public static Hashtable<String, Integer> voices = new Hashtable<String, Integer>();
    private AssetFileDescriptor afd;
    private MediaPlayer mp;


    public static Typeface getFont() {
        // Compares against the current "font" preference on each call, so a changed setting is
        // loaded lazily on the next read.
        if (!fontString.equals(sharedPref.getString("font", res.getString(R.string.font_default)))) {
            setFont();
        }
        return font;
    }

    public static Typeface getFontSubscript() {
        if (!fontSubscriptString.equals(sharedPref.getString("font2", res.getString(R.string.font2_default)))) {
            setFontSubscript();
        }
        return fontSubscript;
    }

    public static void setFont() {
        fontString = sharedPref.getString("font", res.getString(R.string.font_default));
        font = getFontAsset(fontString);
    }

    public static void setFontSubscript() {
        fontSubscriptString = sharedPref.getString("font2", res.getString(R.string.font2_default));
        fontSubscript = getFontAsset(fontSubscriptString);
    }

    private static Typeface getFontAsset(String fontstringparam) {
        // A null name or the literal "null" selects the default normal typeface instead of an
        // asset. Any other name is opened as an asset path.
        if (fontstringparam == null || fontstringparam.equals("null")) return Typeface.create((Typeface) null, Typeface.NORMAL);
        return Typeface.createFromAsset(res.getAssets(), fontstringparam);
    }


    /**
     * Searches the rows for the one whose column 0 equals itemSetType and returns its column
     * layoutPart. For a row {3, x, y}, getLayoutByType(3, 2) returns y. If no row matches, it
     * returns -1.
     */
    public static int getLayoutByType(int itemSetType, int layoutPart) {
        for (int i = 0; i < ItemSet.LAYOUT_ITEMSET_BY_TYPE.length; i++) {
            if (ItemSet.LAYOUT_ITEMSET_BY_TYPE[i][0] == itemSetType) {
                return ItemSet.LAYOUT_ITEMSET_BY_TYPE[i][layoutPart];
            }
        }
        return -1;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPref;
    }

    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this, mAppExecutors);
    }


    public DataRepository getRepository() {
        return DataRepository.getInstance(getDatabase());
    }

    public static Resources getResourses() {
        return res;
    }

    public static void setmTTS(TextToSpeech mTTS_param) {
        mTTS = mTTS_param;
    }

    public static TextToSpeech getmTTS() {
        return mTTS;
    }

    public static void addVoice(String key, int value) {
        voices.put(key, value);
    }

    public static Integer getVoice(String key) {
        return voices.get(key);
    }

    public void mTTSspeak(final String char1, final SoundFinishedCallback mSoundFinishCallback) {

        final Integer soundtoPlay;

        // Under TTS_ONLY recorded voices are never looked up, so the text always goes to speech.
        if (TTS_FUNCTIONALITY != TTS_ONLY)
            soundtoPlay = getVoice(char1);
        else
            soundtoPlay = null;

        if (soundtoPlay != null) {
            playsound(soundtoPlay,mSoundFinishCallback);
        } else {
            // When no recorded sound exists, speech is skipped under TTS_NONE, or when no engine
            // is set or the text is null. In those cases the callback is never called.
            if (TTS_FUNCTIONALITY != TTS_NONE) {
                if (mTTS != null && char1 != null) {
                    HashMap<String, String> params = new HashMap<>();

                    // Volume is stored as a percentage, so 80 becomes "0.8". Rate and pitch are
                    // divided by 50, so 50 gives 1.0 (normal) and 100 gives 2.0.
                    params.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf(sharedPref.getInt("voice_volume", res.getInteger(R.integer.volume_default)) / 100.0f));
                    mTTS.setSpeechRate(sharedPref.getInt("voice_speechrate", res.getInteger(R.integer.speech_rate_default)) / 50.0f);
                    mTTS.setPitch(sharedPref.getInt("voice_pitch", res.getInteger(R.integer.pitch_default)) / 50.0f);

                    // The utterance id lets the progress listener receive events for this
                    // utterance.
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, char1);
                    mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                        @Override
                        public void onStart(String utteranceId) {

                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // onDone arrives on a TextToSpeech thread, so the callback is posted
                            // to the main thread.
                            mAppExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (mSoundFinishCallback != null) {
                                        mSoundFinishCallback.onFinishSound();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {

                        }
                    });
                    // QUEUE_FLUSH drops any pending utterance before speaking this one.
                    mTTS.speak(char1, TextToSpeech.QUEUE_FLUSH, params);
                }
            }
        }

    }

    /**
     * Replays one raw resource on the shared player. The player is stopped if it is playing, then
     * reset to idle, because setDataSource only works from that state. The lock on mp keeps two
     * calls from interleaving these steps. prepare runs synchronously. An IOException is only
     * printed, and the method goes on to set volume and start.
     */
    public void playsound(int resId, final SoundFinishedCallback mSoundFinishCallback) {
        synchronized (mp) {
            afd = getResources().openRawResourceFd(resId);
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.reset();
            try {
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
                // The player keeps its own copy of the descriptor.
                afd.close();
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Picks the volume preference by sound: correct_volume for R.raw.correct, wrong_volume
            // for R.raw.wrong, voice_volume for anything else. A stored 100 gives full volume,
            // 1.0.
            float vol=((resId==R.raw.correct ?
                    sharedPref.getInt("correct_volume", res.getInteger(R.integer.volume_default)) :
                    resId== R.raw.wrong ?
                            sharedPref.getInt("wrong_volume", res.getInteger(R.integer.volume_default)) :
                            sharedPref.getInt("voice_volume", res.getInteger(R.integer.volume_default)))
            / 100.0f);
            mp.setVolume(vol, vol);
            mp.start();
            // Replaces the resetting listener set in onCreate, so the completion callback fires
            // for the sound just started.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mAppExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mSoundFinishCallback!=null) {
                                mSoundFinishCallback.onFinishSound();
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * An unrecognized key falls back to the item-set flag.
     */
    public LiveData<Boolean> getHelpSeen(String screen){
        switch (screen){
            case ITEMSET_PAGER_HELP:
                return itemSetHelpScreenSeen;
            case ITEM_PAGER_HELP:
                return itemHelpScreenSeen;
            case QUIZ_PAGER_HELP:
                return quizHelpScreenSeen;
        }
        return itemSetHelpScreenSeen;
    }

    /**
     * Persists the value asynchronously with apply and then updates the LiveData. setValue
     * requires the main thread. An unrecognized key changes nothing.
     */
    public void setHelpSeen(String screen, boolean param){
        switch (screen){
            case ITEMSET_PAGER_HELP:
                sharedPref.edit().putBoolean(ITEMSET_PAGER_HELP, param).apply();
                itemSetHelpScreenSeen.setValue(param);
                break;
            case ITEM_PAGER_HELP:
                sharedPref.edit().putBoolean(ITEM_PAGER_HELP, param).apply();
                itemHelpScreenSeen.setValue(param);
                break;
            case QUIZ_PAGER_HELP:
                sharedPref.edit().putBoolean(QUIZ_PAGER_HELP, param).apply();
                quizHelpScreenSeen.setValue(param);
                break;

        }
    }

    public static String getAppPackageName() {
        return mPackage;
    }



    /**
     * Applies the voice whose name equals the "voice" preference. An empty name never matches. If
     * several voices share the name, the last one iterated wins.
     */
    public void setVoice() {
        if (TTS_FUNCTIONALITY != TTS_NONE && mTTS != null) {
            for (Voice test_voice : mTTS.getVoices()) {
                if (test_voice.getName().equals(getSharedPreferences().getString("voice", ""))
                        && !test_voice.getName().equals(""))
                    mTTS.setVoice(test_voice);
            }
        }
    }

    /**
     * Lists the names of voices whose language matches the tts_locale resource. It returns an
     * empty array when none match. It returns null when no engine is set or when any exception is
     * thrown while reading voices.
     */
    public static CharSequence[] getVoicesArray() {
        if (mTTS != null) {
            try {
                Set<Voice> mVoices = mTTS.getVoices();

                List<String> names = new ArrayList<>();
                for (Voice v : mVoices) {
                    if (v.getLocale().getLanguage().equals(
                            new Locale(getResourses().getString(R.string.tts_locale)).getLanguage())) {
                        names.add(v.getName());
                    }
                }
                int i = 0;
                CharSequence[] result = new CharSequence[names.size()];
                for (String s : names) {
                    result[i++] = s;
                }
                return (result);
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }
}
