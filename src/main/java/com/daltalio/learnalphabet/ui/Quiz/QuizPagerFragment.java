/*
 * Runs the quiz as a pager of quiz pages with a countdown progress bar, and coordinates with the
 * page fragments only through the activity-scoped SharedViewModel. When the countdown ends, it
 * publishes the current page's item id, and each page compares that id with its own first item to
 * decide whether it timed out. Pages report back by setting the answered flag, which makes this
 * fragment advance the pager, or by asking it to stop the timer. Every page change cancels the
 * countdown, speaks the item and starts the countdown again, but waits first if an interstitial ad
 * is showing.
 */
package com.daltalio.learnalphabet.ui.Quiz;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FragmentPagerQuizBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.adapter.QuizPagerAdapter;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

public class QuizPagerFragment extends Fragment {
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private FragmentPagerQuizBinding mBinding;
    private QuizPagerAdapter mQuizPagerAdapter;
    private SharedViewModel mSharedViewModel;


    public QuizPagerFragment() {
        // Required empty public constructor
    }

    /**
     * The length comes from the "quiz_timer" preference, falling back to the resource default,
     * with a tick every 500 ms. The field initializer reads it once when the fragment is
     * constructed, so a changed preference only affects new instances. For example, 10000 ms gives
     * roughly 20 ticks.
     */
    private CountDownTimer progressTimer = new CountDownTimer(
            LearnAlphabet.getSharedPreferences().getInt("quiz_timer",
                    LearnAlphabet.getResourses().getInteger(R.integer.default_quiz_timer)),500) {

        @Override
        public void onTick(final long millisUntilFinished) {
            // The progress bar's max is set to the same duration, so the bar starts full and
            // empties as millisUntilFinished counts down.
            mBinding.quizprogressbar.setProgress((int)millisUntilFinished);

        }

        @Override
        public void onFinish() {

            mBinding.quizprogressbar.setProgress(0);
            // The long item id is cast to int because the page fragments compare it with their int
            // item ids. Only the page whose first item matches treats this as a timeout.
            mSharedViewModel.setmQuizTimerFinished( (int)mQuizPagerAdapter.getItemId( mBinding.quizPager.getCurrentItem() ));

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment using dataBinding
        // and the appropriate inflater
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_pager_quiz, container,false);

        mQuizPagerAdapter = new QuizPagerAdapter(getContext(), getChildFragmentManager());

        // initialise Max value for the progressbar

        mBinding.quizprogressbar.setMax(LearnAlphabet.getSharedPreferences().getInt("quiz_timer",
                    LearnAlphabet.getResourses().getInteger(R.integer.default_quiz_timer)));

        mBinding.quizPager.setOffscreenPageLimit(0);
        mBinding.quizPager.setAdapter(mQuizPagerAdapter);
        mBinding.quizPager.setSwipeLocked(true);

        mBinding.dotsIndicator.setViewPager(mBinding.quizPager);
        mBinding.quizPager.setClipToPadding(false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is the same instance the page fragments fetch with getActivity(), which is what
        // lets timeouts and answers travel between them. It runs after onCreateView, so
        // getViewLifecycleOwner() is available for the observers below.
        mSharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);

        // start observing the activity scoped LiveData

        mSharedViewModel.getCurrentItemsFiltered().observe(getViewLifecycleOwner(),new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(final List<ItemJoinedEntity> items) {

                // A null or empty list is ignored, so the adapter keeps its earlier items and the
                // timer is not restarted.
                if (items == null || items.size() <= 0 ){
                    return;
                }
                // Set Items associated with Itemset to the ViewPagerAdapter

                mQuizPagerAdapter.setItems(items);

                // speak the current item
                speak(mQuizPagerAdapter.getItemValue(mBinding.quizPager.getCurrentItem()));

                // Tell data binding to execute all binding changes immediately.

                mBinding.executePendingBindings();

                // restart the timer
                if (progressTimer != null) {
                    // Cancelling before starting makes the countdown begin again from the full
                    // duration, rather than leaving the previous run's ticks scheduled.
                    progressTimer.cancel();
                    mSharedViewModel.resetProgressTimer();
                    progressTimer.start();
                }

            }
        });


        mSharedViewModel.getQuizAnswered().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean answered) {

                // once the QuizFragment has answered the question

                if (answered){

                    // reset the indicator
                    mSharedViewModel.setQuizAnswered(false);
                    // reset the timer and move on to the next page
                    mSharedViewModel.resetProgressTimer();
                    mBinding.quizPager.scrollOnce(1);

                }

            }
        });

        mSharedViewModel.getStopProgressTimer().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean stopTimer) {

                // The value is auto-unboxed; a false value leaves the countdown running.
                if (stopTimer) {
                    progressTimer.cancel();
                }
            }
        });


        // scrollOnce(1) is used for forward and scrollOnce(0) for back, matching the answered
        // handler above.
        mBinding.buttonnext.setOnClickListener(v -> mBinding.quizPager.scrollOnce(1));

        mBinding.buttonback.setOnClickListener(v -> mBinding.quizPager.scrollOnce(0));

        mBinding.buttonspeak.setOnClickListener(v -> {
            if (mQuizPagerAdapter.getCount() > 0) {
                speak(mQuizPagerAdapter.getItemValue(mBinding.quizPager.getCurrentItem()));
            }
        });

        mBinding.quizPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {

                // Every page selection first cancels any running countdown, so only one countdown
                // is ever active for the visible page.
                mSharedViewModel.setPagerPageChanged(true);

                if (progressTimer != null) {
                    progressTimer.cancel();
                    mSharedViewModel.resetProgressTimer();
                }

                if (!mSharedViewModel.isInterstitialAdShown()) {

                    speak(mQuizPagerAdapter.getItemValue(position));

                    // start our progress timer.
                     progressTimer.start();

                } else {

                    // wait until the interstitial ad is closed; one waiting observer replaces any
                    // earlier one and leaves once the ad has closed
                    mSharedViewModel.getInterstitialAdShown().removeObservers(getViewLifecycleOwner());
                    // removeObservers drops every earlier waiting observer for this view owner, so
                    // repeated page changes during an ad leave at most one. It removes itself once
                    // adShown turns false, and speaks and starts the countdown for the captured
                    // position.
                    mSharedViewModel.getInterstitialAdShown().observe(getViewLifecycleOwner(),
                            new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean adShown) {

                                if (!adShown) {
                                    mSharedViewModel.getInterstitialAdShown().removeObserver(this);
                                    // if the Adapter still exists, else its expired
                                    if (mQuizPagerAdapter != null && mBinding.quizPager != null) {

                                    speak(mQuizPagerAdapter.getItemValue(position));
                                    // onResume may have started the countdown already
                                    progressTimer.cancel();
                                    progressTimer.start();
                                    }
                                }
                            }
                        });

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Scrolling past either end reshuffles the adapter, so looping through the set shows a new
        // order each time.
        mBinding.quizPager.setOnAutoScrollViewPagerListener(new AutoScrollViewPager.AutoScrollViewPagerListener() {
            // When SCrolls back beyond the start position shuffle adapter
            @Override
            public void onScrollBeforeStart() {
                mQuizPagerAdapter.shuffle();
            }

            @Override
            public void onScrollBeyondEnd() {
                mQuizPagerAdapter.shuffle();
            }
        });


    }

    public static QuizPagerFragment forItem(int itemSetId) {
        QuizPagerFragment pagerFragment = new QuizPagerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_ITEMSET_ID, itemSetId);
        pagerFragment.setArguments(arguments);
        return pagerFragment;
    }

    /**
     * This needs an attached activity, because getActivity() is dereferenced directly.
     */
    public void speak(String text){
        ((LearnAlphabet)getActivity().getApplication()).mTTSspeak(text,null);
    }

    @Override
    public void onPause() {

        // CountDownTimer cannot resume, so onResume starts a fresh countdown from the full
        // duration rather than continuing the paused one.
        progressTimer.cancel();
        // allow the screen to turn off again
        keepScreenOn(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        keepScreenOn(true);
        progressTimer.start();
    }

    // keep the screen on
    public void keepScreenOn(boolean mKeepScreenOn){

        Activity context = getActivity();

        // The activity or its window may be absent while the fragment is detaching, so the flag is
        // only changed when both exist.
        if (context != null && context.getWindow() != null){

            if (mKeepScreenOn) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

}
