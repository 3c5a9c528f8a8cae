/*
 * Screen that shows a pager of item cards for one item set and runs ads around it. onCreate reads
 * the item set id, item id and filter ids from the intent extras. It passes the item id and
 * filters to an activity-scoped SharedViewModel and adds an ItemPagerFragment on first creation.
 * Ads come in three parts: a banner placed at random top or bottom, one preloaded interstitial
 * that page changes may show, and a flag set by an active RevenueCat entitlement that hides
 * banners and blocks interstitials.
 */
package com.daltalio.learnalphabet.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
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
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemPager.ItemPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 *
 * Активити отображает на экране Viewpager с карточками элементов выбранного набора.
 * Карточка - фрагмент viewpager'а, отображающий один элемент.
 *
 */
public class ItemDetailActivity extends AppCompatActivityMenu {

    /**
     * Intent extra keys: the two ids arrive as ints and the filters as an int array.
     */
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_ITEM_ID = "ItemId";
    private static final String KEY_FILTERS = "Filters";

    public SharedViewModel mSharedViewModel;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Stays false until checkEntitlement's asynchronous callback finds an active entitlement, so
     * ads may load before that answer arrives.
     */
    public boolean mGotEntitelemnt = false;
    /**
     * Guards loadAd so only one interstitial request runs at a time; it is cleared when an ad
     * arrives.
     */
    public boolean adIsLoading = false;

    /**
     * Инициализация Activity, установка layout'ов, инициализация AdMob SDK, ViewModel и фрагмента
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_detail);

        // The initialization result is ignored, and banner and interstitial requests go out right
        // away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // the banner is randomly placed at the top or at the bottom
        int position = new Random().nextInt(2); // 2 because the first position is 0 in the sequence
        // nextInt(2) yields 0 or 1: 1 uses the top banner and 0 the bottom one, and the unused
        // view is hidden.
        if(position > 0) {
            mAdView = findViewById(R.id.adViewPagerTop);
            findViewById(R.id.adViewPagerBottom).setVisibility(View.GONE);
        }
        else {
            mAdView = findViewById(R.id.adViewPagerBottom);
            findViewById(R.id.adViewPagerTop).setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The entitlement check and the interstitial preload run side by side. If the answer is
        // positive, hide_ads runs, and the show condition also checks the flag, so an ad that
        // finishes loading afterwards is still never shown.
        checkEntitlement();

        loadAd();

        // Assumes the theme provides an action bar; a null from getSupportActionBar would throw
        // here.
        ActionBar actionbar = getSupportActionBar();

        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setIcon(R.drawable.ic_launcher);



        mSharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);
        // getExtras must be non-null; a missing item id reads as 0.
        mSharedViewModel.setItemId(getIntent().getExtras().getInt(KEY_ITEM_ID));

        mSharedViewModel.getItem().observe(this, new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                // A String argument binds to this class's setTitle(String) overload, so the set
                // name goes to the action bar subtitle, not the title.
                setTitle(itemJoinedEntity.getItemSetName());
            }
        });

        //observe pager page change, show ads every PAGER_SESSIONS_PER_INTERSTITIAL page turns or when the timer has expired
        mSharedViewModel.getPagerPageChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged (Boolean pagechanged){

                // Each true page change bumps a persisted counter. The interstitial shows only
                // when there is no entitlement, an ad is loaded, and either the interval since the
                // last show has passed or the counter is a multiple of
                // PAGER_SESSIONS_PER_INTERSTITIAL. If that constant were 5, turns 5, 10 and 15
                // would qualify. A missing timestamp reads as 0, so the interval is then measured
                // from the epoch. The counter is saved whether or not an ad showed and is never
                // reset.
                if (pagechanged) {
                    SharedPreferences shared_preferences = LearnAlphabet.getSharedPreferences();

                    //save times usage
                    int pagersessions_int = shared_preferences.getInt("InterstitialSessionPager", 0);
                    pagersessions_int = pagersessions_int + 1;

                    long prefs_interstitial_timestamp = shared_preferences.getLong("interstitial_timer", 0);
                    long interstitial_timestamp = prefs_interstitial_timestamp + LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS;

                    long nowMillis = System.currentTimeMillis();
                    if (!mGotEntitelemnt && mInterstitialAd != null &&
                            (interstitial_timestamp < nowMillis ||
                                    pagersessions_int % LearnAlphabet.PAGER_SESSIONS_PER_INTERSTITIAL == 0)) {
                        mInterstitialAd.show(ItemDetailActivity.this);
                        // Marks an interstitial as on screen; the full-screen callbacks in loadAd
                        // set this back to false.
                        mSharedViewModel.setInterstitialAdShown(true);

                        //save interstitial timestamp
                        shared_preferences.edit().putLong("interstitial_timer", nowMillis).apply();
                    }

                    //save times usage
                    shared_preferences.edit().putInt("InterstitialSessionPager", pagersessions_int).apply();
                }
            }
        });

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // once; the activity-scoped ViewModel keeps the filters across configuration changes.
        if (savedInstanceState == null) {

            // Create fragment and give it an argument for the selected item
            ItemPagerFragment fragment = ItemPagerFragment.forItem(getIntent().getExtras().getInt(KEY_ITEMSET_ID),
                                                                   getIntent().getExtras().getInt(KEY_ITEM_ID));

            // The filters array must be present, or reading its length throws; each int is widened
            // to Long for setFilters.
            int[] filters_int_array = getIntent().getExtras().getIntArray(KEY_FILTERS);
            List<Long> filters = new ArrayList<>();
            for (int i = 0; i < filters_int_array.length; ++i) {
                filters.add((long) filters_int_array[i]);
            }

            mSharedViewModel.setFilters(filters);

            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.item_fragment_container, fragment, null)
                    .commit();
        }
    }

    /**
     * Обрабатывается нажатие на кнопку "Назад" в ActionBar
     * Завершает текущую активити
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this activity, returning to whatever activity is beneath it.
        finish();

        return true;
    }

    /**
     * Устанавливается заголовок activity
     */
    @SuppressLint("RestrictedApi")
    public void setTitle(String title){
        getSupportActionBar().setSubtitle(title);
    }

    /**
     * Requests one interstitial unless one is already loading or held. On load it stores the ad
     * and registers callbacks. After a dismissal or a failed show, those callbacks drop the ad,
     * clear the shown flag and call loadAd again, so a fresh ad is kept ready between shows.
     */
    public void loadAd() {

        if(!adIsLoading && mInterstitialAd == null) {
            adIsLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, getString(R.string.admob_ad_quiz_interstitial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            adIsLoading = false;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    mInterstitialAd = null;
                                    mSharedViewModel.setInterstitialAdShown(false);
                                    loadAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    mInterstitialAd = null;
                                    mSharedViewModel.setInterstitialAdShown(false);
                                    loadAd();
                                }

                                @Override
                                public void onAdImpression() {
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // On failure mInterstitialAd stays null, so page changes skip the
                            // interstitial.
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    /**
     * Fetches customer info from RevenueCat asynchronously. An active entitlement under the
     * configured id calls hide_ads; a missing or inactive one leaves the flag false. Errors are
     * ignored, so the ads remain in that case.
     */
    private void checkEntitlement(){

        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull final CustomerInfo customerInfo) {
                // Access latest customerInfo
                EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get(getString(R.string.revenuecat_entitlment_id));
                if(entitlementInfo == null || !entitlementInfo.isActive())
                    mGotEntitelemnt = false;
                else
                    hide_ads();
            }

            public void onError(@NonNull PurchasesError error) {}
        });
    }

    /**
     * Hides both banner positions because either one may be the visible view, drops any held
     * interstitial, and sets the flag that the page-change observer checks.
     */
    private void hide_ads(){

        findViewById(R.id.adViewPagerTop).setVisibility(View.GONE);
        findViewById(R.id.adViewPagerBottom).setVisibility(View.GONE);

        mInterstitialAd = null;
        mGotEntitelemnt = true;
    }
}
