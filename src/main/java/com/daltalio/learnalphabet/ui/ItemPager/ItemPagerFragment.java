/*
 * Shows the items of one set in a swipeable pager, speaks the selected item through the
 * application's text-to-speech, and offers buttons to page, speak, draw, quiz and practise
 * pronunciation. onActivityCreated builds an ItemPagerViewModel from the two arguments that
 * forItem stores, gives it the filters of the activity-wide SharedViewModel, and observes its item
 * list to fill the adapter and select the remembered item. Automatic swiping runs as a loop: speak
 * drops any queued scroll and hands mSoundFinishedCallBack to mTTSspeak; when onFinishSound is
 * called it posts scrollRunnable; the resulting page change speaks the next item. Pronunciation
 * practice goes from listen to a SpeechRecognizer, compares its text with spokenItem and ends in a
 * dialog that can call listen again. Most single reads of LiveData here use an observer that
 * removes itself after its first value.
 */
package com.daltalio.learnalphabet.ui.ItemPager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemPagerFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.SoundFinishedCallback;
import com.daltalio.learnalphabet.ui.adapter.ItemPagerAdapter;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.viewmodel.ItemPagerViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Needs the two arguments that forItem sets, because onActivityCreated reads both of them from
 * getArguments().
 */
public class ItemPagerFragment extends Fragment {

    /**
     * Bundle keys for the fragment arguments; forItem writes them and onActivityCreated reads them
     * back.
     */
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_ITEM_ID = "ItemId";
    /**
     * Assigned in onCreateView; every listener, callback and lifecycle method below reads it, so
     * none of them may run before the view exists.
     */
    private ItemPagerFragmentBinding mBinding;

    private ItemPagerAdapter mItemPagerAdapter;
    /**
     * The item that a pronunciation attempt is checked against. The listen button's observer sets
     * it before calling listen, and onResults and onActivityResult read its value. A retry from
     * the permission result or from the dialog reuses the item already stored.
     */
    private Item spokenItem = null;
    /**
     * Runs after the automatic-swipe delay, so it checks the lifecycle state and the switch again
     * at run time. If the fragment has stopped, or the switch was turned off while it waited, it
     * does nothing.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && mBinding.switch1.isChecked())
                mBinding.itemPager.scrollOnce();
        }
    };

    /**
     * Drives the automatic-swipe loop. speak passes it to mTTSspeak, and the switch listener and
     * onResume call onFinishSound directly to start the loop without waiting for a sound.
     */
    public final SoundFinishedCallback mSoundFinishedCallBack = new SoundFinishedCallback() {

        @Override
        public void onFinishSound() {
            // Dropping the queued runnable first keeps at most one scroll pending, even when this
            // is called several times in a row.
            mBinding.itemPager.removeCallbacks(scrollRunnable);
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && mBinding.switch1.isChecked()) {
                // The delay comes from the "automatic_delay" preference, falling back to the
                // default_interval integer resource, and postDelayed reads it as milliseconds. For
                // example, a stored 3000 scrolls three seconds after the sound ends.
                mBinding.itemPager.postDelayed(scrollRunnable, LearnAlphabet.getSharedPreferences().getInt("automatic_delay", LearnAlphabet.getResourses().getInteger(R.integer.default_interval)));
            }

        }
    };


    public ItemPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_pager_fragment, container, false);
        // Uses the child fragment manager because the pages are fragments nested in this one;
        // getCurrentFragment casts a page to Fragment.
        mItemPagerAdapter = new ItemPagerAdapter(getContext(), getChildFragmentManager());
        mBinding.itemPager.setAdapter(mItemPagerAdapter);
        // With clipToPadding off, the pager draws its pages inside its padding area too, instead
        // of cutting them at the padding edge.
        mBinding.itemPager.setClipToPadding(false);
        mBinding.dotsIndicator.setViewPager(mBinding.itemPager);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment. The factory, and with it the two argument ids,
        // is used only when no instance exists yet; later calls return the stored instance.
        final ItemPagerViewModel mViewModel = new ViewModelProvider(this, new ItemPagerViewModel.Factory(requireActivity().getApplication(), getArguments().getInt(KEY_ITEMSET_ID), getArguments().getInt(KEY_ITEM_ID))).get(ItemPagerViewModel.class);
        // Scoped to the activity, so the filters and the ad and page-change flags are shared with
        // whatever else in that activity uses SharedViewModel.
        final SharedViewModel mSharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        mViewModel.setFilters(mSharedViewModel.getFilters());
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed and
        // is not doubled when the view is rebuilt.
        mViewModel.getCurrentItems().observe(getViewLifecycleOwner(), new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(final List<ItemJoinedEntity> items) {
                if (items != null) {
                    // The items are set before the position lookup, because getPositionById
                    // searches the adapter's list and would otherwise find the id in the old list.
                    mItemPagerAdapter.setItems(items);
                    mBinding.itemPager.setCurrentItem(mItemPagerAdapter.getPositionById(mViewModel.getItemId()));
                    // Speaks the newly selected item. Each new list therefore produces one
                    // utterance, even when the selected id is unchanged.
                    speak(mViewModel);
                    // Applies pending binding changes now rather than on the next frame, so the
                    // pager and its bound views match the new list before the help check below.
                    mBinding.executePendingBindings();

                    if (items != null && items.size() > 0) {
                        // One help observer per view: the one from an earlier list change is
                        // replaced.
                        LiveData<Boolean> helpSeenData = ((LearnAlphabet) getActivity().getApplication()).getHelpSeen(LearnAlphabet.ITEM_PAGER_HELP);
                        helpSeenData.removeObservers(getViewLifecycleOwner());
                        helpSeenData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean helpSeen) {
                                // Runs after the first non-empty list. show_help marks the help as
                                // seen, so a later change to false is what would show it again.
                                if (!helpSeen)
                                    show_help();
                            }
                        });
                    }
                }
            }
        });

        // Passes the ItemJoinedEntity straight to draw, which takes an Item; only the id is read
        // from it.
        mBinding.draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens the draw screen once: the observer leaves after the first value.
                final LiveData<ItemJoinedEntity> item = mViewModel.getItem();
                item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                        item.removeObserver(this);
                        draw(itemJoinedEntity);
                    }
                });
            }
        });

        mBinding.buttonlisten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking the switch stops automatic swiping: the listener clears
                // keep-screen-on, and a scrollRunnable still queued sees the switch off and does
                // nothing.
                mBinding.switch1.setChecked(false);
                final LiveData<ItemJoinedEntity> item = mViewModel.getItem();
                item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                        // One attempt per tap: the observer leaves after the first value.
                        item.removeObserver(this);
                        spokenItem = itemJoinedEntity;
                        listen();
                    }

                });
            }
        });

        // Hides the listen button when the voice_recognition resource flag is false. show_help
        // reads the same flag to give that button's prompt no target.
        if (!LearnAlphabet.getResourses().getBoolean(R.bool.voice_recognition)) {
            mBinding.buttonlisten.setVisibility(View.GONE);
        }

        // Turning the switch on keeps the screen awake and calls onFinishSound directly, so the
        // first scroll is queued at once instead of after a sound.
        mBinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    keepScreenOn(true);
                    mSoundFinishedCallBack.onFinishSound();
                } else {
                    keepScreenOn(false);
                }
            }
        });

        // The next and back buttons both call the pager's scrollOnce, with 1 for next and 0 for
        // back.
        mBinding.buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.itemPager.scrollOnce(1);
            }
        });

        mBinding.buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.itemPager.scrollOnce(0);
            }
        });

        mBinding.buttonspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speak(mViewModel);
            }
        });

        mBinding.itemPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The adapter ids are long and are cast to int to match the view model. Storing
                // the id here is what lets the items observer and quiz find this page again with
                // getPositionById.
                mViewModel.setItemId((int) mItemPagerAdapter.getItemId(position));
                mSharedViewModel.setPagerPageChanged(true);

                // Speaks at once unless the shared model reports an interstitial ad on screen. In
                // that case speaking waits for the ad flag to turn false.
                if (!mSharedViewModel.isInterstitialAdShown())
                    speak(mViewModel);
                else {
                    // One waiting observer replaces any earlier one and leaves once the ad has
                    // closed, so the current item is spoken once.
                    mSharedViewModel.getInterstitialAdShown().removeObservers(getViewLifecycleOwner());
                    mSharedViewModel.getInterstitialAdShown().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean adShown) {
                            // Ignores true values, so the observer stays attached until the ad has
                            // closed.
                            if (!adShown && mViewModel != null && mBinding.itemPager != null) {
                                mSharedViewModel.getInterstitialAdShown().removeObserver(this);
                                speak(mViewModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the quiz for the set of the item currently shown.
        mBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quiz(mViewModel);
            }
        });
    }


    /**
     * Drops any queued scroll first, so a scroll cannot land while the item is being spoken; the
     * next scroll is queued only through onFinishSound. If getItem yields null nothing is spoken
     * and the callback is never passed on, so the automatic loop stops at that item.
     */
    public void speak(ItemPagerViewModel mViewModel) {
        mBinding.itemPager.removeCallbacks(scrollRunnable);
        // Each call speaks the item once: the observer leaves after the first value.
        final LiveData<ItemJoinedEntity> item = mViewModel.getItem();
        item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                item.removeObserver(this);
                if (itemJoinedEntity != null)
                    ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(itemJoinedEntity.getValue(), mSoundFinishedCallBack);
            }
        });

    }


    /**
     * The only place the two arguments are stored. For example, forItem(3, 17) opens set 3 with
     * the item whose id is 17 selected, once the adapter has the list.
     */
    public static ItemPagerFragment forItem(int itemSetId, int itemId) {
        ItemPagerFragment fragment = new ItemPagerFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ITEMSET_ID, itemSetId);
        args.putInt(KEY_ITEM_ID, itemId);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Opens ItemDrawActivity with the item id under the "ITEMID" extra, cast from long to int; the
     * name of the parameter has no link to the spokenItem field.
     */
    public void draw(Item spokenItem) {
        final Intent i = new Intent(getActivity(), ItemDrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ITEMID", (int) spokenItem.getId());
        i.putExtras(bundle);
        startActivity(i);
    }


    /**
     * Without the microphone permission, this only requests it under code 2001 and returns.
     * onRequestPermissionsResult calls listen again when the permission is granted. spokenItem
     * must be set before the recognizer can answer.
     */
    public void listen() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    2001);
        } else {
            // A new recognizer is created on every attempt, including each "Try Again" from the
            // dialog; it is destroyed once it has answered.
            SpeechRecognizer speechRecognizer
                    = SpeechRecognizer.createSpeechRecognizer(getContext());
            // Asks for free-form recognition in the language named by the tts_locale_full string
            // resource.
            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LearnAlphabet.getResourses().getString(R.string.tts_locale_full));

            // Only onError and onResults act; the other callbacks are left empty.
            RecognitionListener listener = new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onError(int errorCode) {

                    // The default text for any error code not listed in the switch.
                    String errorMessage = "Unknown error";

                    switch (errorCode) {
                        case SpeechRecognizer.ERROR_AUDIO:
                            errorMessage = "Audio recording error";
                            break;
                        case SpeechRecognizer.ERROR_CLIENT:
                            errorMessage = "Client side error";
                            break;
                        case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                            errorMessage = "Please allow permissions";
                            break;
                        case SpeechRecognizer.ERROR_NETWORK:
                            errorMessage = "Network error";
                            break;
                        case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                            errorMessage = "Network timeout";
                            break;
                        case SpeechRecognizer.ERROR_NO_MATCH:
                            errorMessage = "No Voice Detected - Please click record and speak";
                            break;
                        case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                            errorMessage = "Already Listening";
                            // RecognitionService busy
                            break;
                        case SpeechRecognizer.ERROR_SERVER:
                            errorMessage = "Server error";
                            break;
                    }

                    // Each recognizer is destroyed in whichever of onError or onResults answers.
                    speechRecognizer.destroy();
                    Log.d("Recognition Error", "Error: " + errorCode);
                    // Only ERROR_NO_MATCH is shown to the user. Every other error is only logged.
                    if (errorCode == SpeechRecognizer.ERROR_NO_MATCH)
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResults(Bundle results) {
                    speechRecognizer.destroy();

                    ArrayList<String> matches = results
                            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    // Only the first entry of the match list is compared. A null list ends the
                    // attempt without speaking or showing a dialog.
                    if (matches != null) {
                        Log.d("VoiceResult", matches.get(0));
                        String result = matches.get(0);
                        String itemName = spokenItem.getValue();
                        Locale defaultLocal = new Locale(LearnAlphabet.getResourses().getString(R.string.tts_locale));
                        // Both strings are normalised the same way: Java's \p{Punct} strips ASCII
                        // punctuation, text is lower-cased in the tts_locale locale, and outer
                        // spaces are trimmed. For example, "Apple!" and "apple" both become
                        // "apple" and count as a match.
                        result = result.replaceAll("\\p{Punct}", "").toLowerCase(defaultLocal).trim();
                        itemName = itemName.replaceAll("\\p{Punct}", "").toLowerCase(defaultLocal).trim();
                        // After normalising, the two strings must match exactly; a partial match
                        // counts as incorrect.
                        if (result.contentEquals(itemName)) {
                            ((LearnAlphabet) getActivity().getApplication()).mTTSspeak("Correct", null);
                            // Speaks with a null callback, so no automatic scroll is queued after
                            // the feedback.
                            voiceRecognitionDialog(true, "You pronounced " + result + " correctly - Good Job !!! Want to Try Again?");
                        } else {
                            ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(result + " is not " + itemName, null);
                            voiceRecognitionDialog(false, "Your pronunciation of " + itemName + " sounded like " + result + " - Want to Try Again?");
                        }
                    }
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            };
            speechRecognizer.setRecognitionListener(listener);
            speechRecognizer.startListening(intent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 2001 is the request made by listen.
            case 2001: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    listen();
                } else {
                    Toast.makeText(getContext(), "Microphone permission is required", Toast.LENGTH_SHORT).show();
                    // Opens this app's settings page when the system reports that no rationale
                    // should be shown, so the microphone permission can be granted there after
                    // repeated denials.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        // Open Android Settings to allow the user to manually change the permission
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Handles recognition results under request code 10 and checks them the same way onResults
     * does, using spokenItem. Any result that is not RESULT_OK with data, whatever its request
     * code, shows the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == 10) {
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first returned string is compared.
                String resultString = result.get(0);
                String itemName = spokenItem.getValue();
                Locale defaultLocal = new Locale(LearnAlphabet.getResourses().getString(R.string.tts_locale));
                resultString = resultString.replaceAll("\\p{Punct}", "").toLowerCase(defaultLocal).trim();
                itemName = itemName.replaceAll("\\p{Punct}", "").toLowerCase(defaultLocal).trim();
                if (resultString.contentEquals(itemName)) {
                    ((LearnAlphabet) getActivity().getApplication()).mTTSspeak("Correct", null);
                    voiceRecognitionDialog(true, "You pronounced " + resultString + " correctly - Good Job !!! Want to Try Again?");
                } else {
                    ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(resultString + " is not " + itemName, null);
                    voiceRecognitionDialog(false, "Your pronunciation of " + itemName + " sounded like " + resultString + " - Want to Try Again?");
                }
            }
        } else {
            Toast.makeText(getContext(), "Failed to recognize speech! - Make sure you have Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The title depends on whether the attempt matched, and the message is passed in. "Try Again"
     * calls listen, which builds a new recognizer and checks against the same spokenItem. "Not
     * Now" only closes the dialog.
     */
    private void voiceRecognitionDialog(boolean correct, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (correct)
            builder.setTitle("Correct");
        else
            builder.setTitle("Incorrect Pronunciation");
        builder.setMessage(message);
        builder.setNegativeButton("Try Again", new
                DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int
                            id) {
                        listen();
                    }
                }
        );

        builder.setPositiveButton("Not Now", new
                DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int
                            id) {
                    }
                }
        );
        builder.show();
    }

    /**
     * Finds the current item by looking up its id's position in the adapter and reading that index
     * from this list, which relies on the adapter holding the list in the same order.
     */
    public void quiz(ItemPagerViewModel mViewModel) {
        // Each tap opens the quiz once: the observer leaves after the first value.
        final LiveData<List<ItemJoinedEntity>> items = mViewModel.getCurrentItems();
        items.observe(getViewLifecycleOwner(), new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> itemJoinedEntities) {
                items.removeObserver(this);
                if (itemJoinedEntities != null && itemJoinedEntities.size() > 0) {
                    Item spokenItem = itemJoinedEntities.get(mItemPagerAdapter.getPositionById(mViewModel.getItemId()));
                    final Intent i = new Intent(getActivity(), QuizActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(QuizActivity.KEY_ITEMSET_ID, (int) spokenItem.getItemSetId());
                    // The filters come from the activity-scoped SharedViewModel, the same ones
                    // onActivityCreated gave the pager.
                    List<Long> filters = ViewModelProviders.of(getActivity()).get(SharedViewModel.class).getFilters();
                    // Converts the Long filters to an int array for the intent extra, for example
                    // [2, 5] becomes {2, 5}. intValue keeps only the low 32 bits of larger values.
                    int[] iFilters = new int[filters.size()];
                    for (int index = 0; index < filters.size(); index++) {
                        iFilters[index] = filters.get(index).intValue();
                    }
                    i.putExtra(QuizActivity.KEY_FILTERS, iFilters);
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Marks the help as seen before showing it, so the help observer in onActivityCreated does not
     * start it again.
     */
    public void show_help() {
        ((LearnAlphabet) getActivity().getApplication()).setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, true);
        // When the visible page has a view whose draw panel is open, the panel is closed before
        // the prompts point at the page's controls.
        View view = null;
        if (getCurrentFragment() != null)
            view = getCurrentFragment().getView();
        if (view != null)
            if (((DrawItemCompound) view.findViewById(R.id.value)).getDrawPanelVisible())
                ((DrawItemCompound) view.findViewById(R.id.value)).showDrawPanel(false);

        // The sequence shows prompts in the order they are added. The first five target views
        // inside the current page and get a null target when that page has no view. The rest
        // target this fragment's buttons and switch, and the listen prompt also gets a null target
        // when voice recognition is off.
        new MaterialTapTargetSequence()
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(view != null ? view.findViewById(R.id.value) : null)
                                .setPrimaryText("Item Panel")
                                .setSecondaryText("Tap the item to hear its sound, draw it or swipe left or right for other items. Tap the Item to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setTextSeparation(5f)
                                .setFocalPadding(-10f)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                                .create()
                )
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(view != null ? view.findViewById(R.id.value).findViewById(R.id.valueshowdraw) : null)
                                .setPrimaryText("Draw Overlay Button")
                                .setSecondaryText("Opens the Draw Overlay on top of the item for a quick drawing session. Use your finger to practice writing the item. Click the Draw Overlay icon to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(view != null ? view.findViewById(R.id.value).findViewById(R.id.valueclear) : null)
                                .setPrimaryText("Draw Clear Button")
                                .setSecondaryText("Resets the Draw Overlay panel and clears all the writings off the Item.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(view != null ? view.findViewById(R.id.value).findViewById(R.id.valuemaximize) : null)
                                .setPrimaryText("Maximize Draw Button")
                                .setSecondaryText("Opens the Draw Item Screen and maximizes the area and size of the item for a more focused writing practice. Tap anywhere to continue or Tap the Maximize Draw Button to check it out.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(view != null ? view.findViewById(R.id.value).findViewById(R.id.valueexit) : null)
                                .setPrimaryText("Close Draw Overlay")
                                .setSecondaryText("Closes the Draw Overlay panel and allows swiping left of right to other items. Tap the Close Draw Overlay to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                        .setTarget(mBinding.buttonnext)
                        .setPrimaryText("Next Item Button")
                        .setSecondaryText("Scrolls the Item List to the next item. This can also be done by swiping your finger to the right on the Item Panel. Tap the Next Item Button to continue.")
                        .setPromptBackground(new FullscreenPromptBackground())
                        .setAutoDismiss(false)
                        .setCaptureTouchEventOnFocal(false)
                        .setCaptureTouchEventOutsidePrompt(true)
                        .setPromptFocal(new RectanglePromptFocal())
                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.buttonback)
                                .setPrimaryText("Previous Item Button")
                                .setSecondaryText("Scrolls back the Item List to retrieve the previous item. This can also be done by swiping your finger to the left on the Item Panel. Tap the Previous Item Button to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.buttonspeak)
                                .setPrimaryText("Speak Button")
                                .setSecondaryText("Tap the Speak Button to hear the item and its pronunciation. This can also be done by tapping the Item itself. Tap the Speak Button to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(LearnAlphabet.getResourses().getBoolean(R.bool.voice_recognition) ? mBinding.buttonlisten : null)
                                .setPrimaryText("Pronunciation Practice Button")
                                .setSecondaryText("Tap the Pronunciation Practice Button to practice its pronunciation. This feature can only be used on supported devices. Tap anywhere to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.draw)
                                .setPrimaryText("Maximize Draw Button")
                                .setSecondaryText("Opens the Draw Item Screen and maximizes the area and size of the item for a more focused writing practice. Tap anywhere to continue or Tap the Maximize Draw Button to check it out.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.switch1)
                                .setPrimaryText("Automatic Swiping")
                                .setSecondaryText("Activates or deactivate the Automatic Swiping Presentation mode. It will continuously swipe to the next Item and play the sound of each Item as it goes along. The speed and rate of swiping can be changed to your liking in the Settings menu on the top right corner. Tap the Automatic Swipe switch to continue.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setAutoDismiss(false)
                                .setCaptureTouchEventOnFocal(false)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )

                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                    }
                })
                .show();
    }


    /**
     * Asks the adapter's instantiateItem for the pager's current position and casts the result to
     * Fragment; show_help uses it to reach the visible page's view.
     */
    public Fragment getCurrentFragment() {
        return (Fragment) mBinding.itemPager.getAdapter().instantiateItem(mBinding.itemPager, mBinding.itemPager.getCurrentItem());
    }

    /**
     * Clears the keep-screen-on flag and any queued scroll before pausing, so the pager does not
     * move while the fragment is in the background.
     */
    @Override
    public void onPause() {
        keepScreenOn(false);
        mBinding.itemPager.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    /**
     * Restarts automatic swiping when the switch is still checked, by calling onFinishSound
     * directly, as the switch listener does.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.switch1.isChecked()) {
            this.keepScreenOn(true);
            mSoundFinishedCallBack.onFinishSound();
        }
    }

    /**
     * Returns without effect when the fragment has no activity or the activity has no window.
     * Otherwise it sets or clears FLAG_KEEP_SCREEN_ON, which keeps the display on while that
     * window is visible.
     */
    public void keepScreenOn(boolean mKeepScreenOn) {
        Activity mActivity = getActivity();
        if (mActivity == null || mActivity.getWindow() == null)
            return;
        if (mKeepScreenOn) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
