/*
 * Runs a quiz screen for one item set, reading the set id and filter list from the launching
 * intent and handing them to a SharedViewModel that the QuizPagerFragment added here also uses.
 * The activity learns about the item set name and pager page changes only through observers on
 * that view model. It shows one banner, placed at the top or bottom at random, and keeps one
 * interstitial loaded, which is shown on a page change once a time interval or a session count is
 * reached. An asynchronous entitlement check can hide the banners and set a flag that stops
 * interstitials from showing.
 */
package com.daltalio.learnalphabet.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.Quiz.QuizPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizActivity extends AppCompatActivityMenu {
    public static final String KEY_ITEMSET_ID = "ItemSetId";
    public static final String KEY_FILTERS = "Filters";
    /**
     * The banner actually in use; the other banner view is hidden in onCreate.
     */
    private AdView mAdView;
    public SharedViewModel mSharedViewModel;
    /**
     * Interstitial ready to show, or null when none has loaded, after one is dismissed or fails to
     * show, or once ads are hidden.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set true by hide_ads when the entitlement is active; the page-change observer checks it
     * before showing an interstitial.
     */
    public boolean mGotEntitelemnt = false;
    /**
     * Keeps loadAd from starting a second request while one is still pending.
     */
    public boolean adIsLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // randomly choose top or bottom(50/50) position for ad
        if(new Random().nextInt(2)>0){
            // nextInt(2) returns 0 or 1, so 1 picks the top view and 0 the bottom; the unused view
            // is set GONE so it takes no layout space.
            mAdView = findViewById(R.id.adViewQuizTop);
            findViewById(R.id.adViewQuizBottom).setVisibility(View.GONE);
        }
        else{
            mAdView = findViewById(R.id.adViewQuizBottom);
            findViewById(R.id.adViewQuizTop).setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The entitlement answer arrives later in a callback, so the banner request above and the
        // interstitial load below go ahead first; the flag it sets is what later blocks an
        // interstitial.
        checkEntitlement();

        loadAd();

        // Set up the action bar
        ActionBar actionBar = getSupportActionBar();
        // The action bar is used without a null check, so the activity's theme must provide one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.ic_launcher);


        // Get reference to ViewModel
        mSharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);
        // The intent must carry extras; Bundle.getInt returns 0 if KEY_ITEMSET_ID is absent.
        mSharedViewModel.setItemSetId(getIntent().getExtras().getInt(QuizActivity.KEY_ITEMSET_ID));


        // Subscribe to changes in the title(basically ItemSet name)
        (mSharedViewModel.getItemSet()).observe(this, new Observer<ItemSetEntity>() {
            @Override
            public void onChanged(ItemSetEntity mItemSetEntity) {
                // setTitle is the override below, so for a set named Letters the subtitle reads
                // "Letters" followed by the quiz string.
                setTitle( mItemSetEntity.getName() + " " +  getString(R.string.quiz));
            }
        });

        // Show an interstitial on page change when enough time or sessions have passed
        (mSharedViewModel.getPagerPageChanged()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pagechanged) {
                if(pagechanged) {
                    SharedPreferences sp = LearnAlphabet.getSharedPreferences();
                    // Worked example: if QUIZ_SESSIONS_PER_INTERSTITIAL were 5 and 4 were stored,
                    // sessions_quiz becomes 5 and 5 % 5 == 0 allows a show even when the time test
                    // fails.
                    int sessions_quiz = sp.getInt("InterstitialSessionQuiz", 0) + 1;
                    // time_elapsed is the earliest moment the next interstitial may appear, the
                    // last show time plus the interval; the stored timer is rewritten only when an
                    // ad is actually shown.
                    long time_elapsed = sp.getLong("interstitial_timer", 0) + LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS;

                    long time_now = System.currentTimeMillis();
                    // All three must hold: no active entitlement, an ad already loaded, and either
                    // the interval has passed or the count hits a multiple of the per-interstitial
                    // constant.
                    if ((!mGotEntitelemnt) && (null != mInterstitialAd) &&
                            ((time_elapsed < time_now) || ((sessions_quiz % LearnAlphabet.QUIZ_SESSIONS_PER_INTERSTITIAL) == 0))) {
                        mInterstitialAd.show(QuizActivity.this);
                        // The full-screen callback set in loadAd sets this flag back to false on
                        // dismissal or on a failed show.
                        mSharedViewModel.setInterstitialAdShown(true);
                        sp.edit().putLong("interstitial_timer", time_now).apply();
                    }
                    // The count is saved on every page change, shown or not, so it keeps climbing
                    // across quiz sessions.
                    sp.edit().putInt("InterstitialSessionQuiz", sessions_quiz).apply();
                }
            }
        });

        // Add QuizPagerFragment
        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the fragment manager re-adds the existing
            // pager fragment itself, so adding one here would duplicate it.
            QuizPagerFragment qpf =
                    QuizPagerFragment.forItem(getIntent().getExtras().getInt(QuizActivity.KEY_ITEMSET_ID));

            // passes the filters to the fragment
            int[] filter_array = getIntent().getExtras().getIntArray(KEY_FILTERS);
            // KEY_FILTERS must be present because its length is read directly; each int is widened
            // for setFilters, so {3, 7} becomes [3L, 7L].
            List<Long> filter_list = new ArrayList<>();
            for(int i=0; i<filter_array.length; i++){
                filter_list.add((long) filter_array[i]);
            }
            mSharedViewModel.setFilters(filter_list);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.quiz_fragment_container, qpf, null)
                    .commit();
        }

    }

    /**
     * Requests an interstitial only when none is loaded and no request is pending. After a
     * dismissal or a failed show, the full-screen callback clears the reference, resets the view
     * model flag and calls loadAd again, so a fresh ad is fetched after each use.
     */
    public void loadAd() {
        if (!adIsLoading && (null == mInterstitialAd)) {
            adIsLoading = true;
            InterstitialAd.load(this, getString(R.string.admob_ad_quiz_interstitial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    adIsLoading = false;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mInterstitialAd = null;
                            mSharedViewModel.setInterstitialAdShown(false);
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                            mSharedViewModel.setInterstitialAdShown(false);
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // With no ad loaded, the page-change observer skips showing.
                    mInterstitialAd = null;
                }
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up closes the quiz rather than navigating to a declared parent.
        finish();
        return true;
    }

    /**
     * Redirects every setTitle(String) call on this activity to the action bar subtitle, leaving
     * the main title unchanged.
     */
    public void setTitle(String title){
        getSupportActionBar().setSubtitle(title);
    }

    /**
     * Fetches current customer info and looks up the entitlement named by the
     * revenuecat_entitlment_id string. An active entitlement hides all ads, a missing or inactive
     * one clears the flag, and an error changes nothing.
     */
    private void checkEntitlement(){
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                // access latest customerInfo
                EntitlementInfo entitlement = customerInfo.getEntitlements().get(getString(R.string.revenuecat_entitlment_id));
                if (entitlement != null && entitlement.isActive()) {
                    hide_ads();
                } else {
                    mGotEntitelemnt = false;
                }

            }

            @Override
            public void onError(PurchasesError error) {
            }
        });

    }

    /**
     * Hides both banner views, including the one already gone, and drops any loaded interstitial;
     * an ad that finishes loading afterwards is still blocked by the flag set here.
     */
    private void hide_ads(){
        findViewById(R.id.adViewQuizBottom).setVisibility(View.GONE);
        findViewById(R.id.adViewQuizTop).setVisibility(View.GONE);
        mInterstitialAd = null;
        mGotEntitelemnt = true;
    }
}
