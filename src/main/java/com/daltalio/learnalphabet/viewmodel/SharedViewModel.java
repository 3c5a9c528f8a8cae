/*
 * Holds the state that several screens share: the chosen item set and item, the quiz and timer
 * flags, the splash, pager and ad flags, and the chosen filters. Each flag lives in a
 * MutableLiveData that is seeded in the constructor, so getters that unbox never see null. The
 * repository queries read the current ids at the moment they are called. A returned LiveData
 * therefore stays tied to the old id if the id changes later, and callers must set the ids first
 * and query again after any change.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class SharedViewModel extends AndroidViewModel {

    /**
     * Comes from the application, so the cast in the constructor fails with ClassCastException
     * unless the app extends LearnAlphabet.
     */
    private final DataRepository mRepository;

    //IMPORTANT: FILTERS ARE NOT OBSERVABLES
    private List<Long> mFilters;
    private MutableLiveData<Integer> mItemSetId;
    private MutableLiveData<Integer> mItemId;
    private MutableLiveData<Boolean> mQuizAnswered;
    private MutableLiveData<Boolean> mRemoveSplashScreen;
    private MutableLiveData<Boolean> mQuizRequested;
    private MutableLiveData<Boolean> mPagerPageChanged;
    private MutableLiveData<Boolean> mInterstitialAdShown;
    /**
     * Holds -1 when no finish has been reported; the constructor and resetProgressTimer both store
     * -1.
     */
    private MutableLiveData<Integer> mQuizTimerFinished;
    private MutableLiveData<Boolean> mQuizStopProgressTimer;

    /**
     * setValue must run on the main thread, so this view model has to be built there.
     */
    public SharedViewModel(@NonNull Application application) {
        super(application);
        mRepository =
                ((LearnAlphabet) application).getRepository();
        mFilters = new ArrayList<>();
        mItemSetId = new MutableLiveData<>();
        mItemId = new MutableLiveData<>();
        mQuizAnswered = new MutableLiveData<>();
        mRemoveSplashScreen = new MutableLiveData<>();
        mQuizRequested = new MutableLiveData<>();
        mQuizTimerFinished = new MutableLiveData<>();
        mQuizStopProgressTimer = new MutableLiveData<>();
        mPagerPageChanged = new MutableLiveData<>();
        mInterstitialAdShown = new MutableLiveData<>();
        // Sets the starting values: ids 0, flags false and timer -1.
        mItemSetId.setValue(0);
        mItemId.setValue(0);
        mQuizAnswered.setValue(false);
        mRemoveSplashScreen.setValue(false);
        mQuizRequested.setValue(false);
        mQuizTimerFinished.setValue(-1);
        mQuizStopProgressTimer.setValue(false);
        mPagerPageChanged.setValue(false);
        mInterstitialAdShown.setValue(false);
    }

    /**
     * Only raises the stop flag, and the timer value stays as it was until resetProgressTimer.
     */
    public void stopProgressTimer(){
        mQuizStopProgressTimer.setValue(true);
    }

    /**
     * Clears both timer values together, so observers see no pending stop and no finished value.
     */
    public void resetProgressTimer(){
        mQuizStopProgressTimer.setValue(false);
        mQuizTimerFinished.setValue(-1);
    }

    public LiveData<Boolean> getStopProgressTimer(){
        return mQuizStopProgressTimer;
    }

    public LiveData<Integer> getmQuizTimerFinished() {
        return mQuizTimerFinished;
    }

    public void setmQuizTimerFinished(int quizTimerFinished) {
        this.mQuizTimerFinished.setValue(quizTimerFinished);
    }

    public void setItemSetId(int itemSetId) {
        this.mItemSetId.setValue(itemSetId);
    }

    public void setItemId(int itemId){
        this.mItemId.setValue(itemId);
    }

    /**
     * Never null, because the field starts at 0 and the setter accepts only an int.
     */
    public int getItemSetId(){
        return mItemSetId.getValue();
    }

    public int getItemId(){
        return mItemId.getValue();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list reach the next
     * getCurrentItemsFiltered call.
     */
    public void setFilters(List<Long> filters){
        this.mFilters = filters;
    }

    public List<Long> getFilters(){
        return mFilters;
    }

    /**
     * With the default id 0 this queries set 0 until setItemSetId has been called.
     */
    public LiveData<List<ItemJoinedEntity>> getCurrentItems() {
        return mRepository.getJoinedItems(mItemSetId.getValue());
    }

    /**
     * Combines the current set id with the filter list as it stands now; a later setFilters does
     * not update the returned LiveData.
     */
    public LiveData<List<ItemJoinedEntity>> getCurrentItemsFiltered() {
        return mRepository.loadItemsFiltered(mItemSetId.getValue(), this.mFilters);
    }

    public LiveData<ItemJoinedEntity> getItem() {
        return mRepository.getJoinedItem(mItemId.getValue());
    }

    /**
     * Skips mItemId, so looking up any item leaves the shared selection unchanged.
     */
    public LiveData<ItemJoinedEntity> getItemById(int itemId) {
        return mRepository.getJoinedItem(itemId);
    }

    public LiveData<ItemSetEntity> getItemSet() {
        return mRepository.getItemSet(mItemSetId.getValue());
    }

    public LiveData<List<FilterEntity>> loadFilters() {
        return mRepository.loadFilters(mItemSetId.getValue());
    }

    public void setQuizAnswered(boolean quizAnswered){
        this.mQuizAnswered.setValue(quizAnswered);
    }

    public LiveData<Boolean> getQuizAnswered(){
        return this.mQuizAnswered;
    }

    public void setmRemoveSplashScreen(boolean removeSplashScreen){
        this.mRemoveSplashScreen.setValue(removeSplashScreen);
    }

    public LiveData<Boolean> removeSplashScreen(){
        return this.mRemoveSplashScreen;
    }

    public void setQuizRequested(boolean quizReq){
        this.mQuizRequested.setValue(quizReq);
    }

    public LiveData<Boolean> getQuizRequested(){
        return this.mQuizRequested;
    }

    public LiveData<Boolean> getPagerPageChanged() {
        return mPagerPageChanged;
    }

    public void setPagerPageChanged(boolean pageChanged) {
        this.mPagerPageChanged.setValue(pageChanged);
    }

    /**
     * Returns the plain value for one-off checks, while getInterstitialAdShown returns the
     * LiveData for observers.
     */
    public boolean isInterstitialAdShown() {
        return mInterstitialAdShown.getValue();
    }

    public void setInterstitialAdShown(boolean interstitialAdShown) {
        this.mInterstitialAdShown.setValue(interstitialAdShown);
    }

    public LiveData<Boolean> getInterstitialAdShown(){
        return mInterstitialAdShown;
    }

}
