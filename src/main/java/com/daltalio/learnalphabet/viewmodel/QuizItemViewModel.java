/*
 * Runs a fill-in-the-answer quiz for one item. The constructor loads every item in that item's
 * set, and a one-time observer picks out the target item by id. prepareFillCharacters builds a
 * pool of distinct characters: all of the answer's, then more from the set's items until there are
 * four. Clicks build the guess in itemFillUp, and setItemFillUp sets correctAnswer to true when
 * the guess matches the answer, ignoring case. Both prepareFillCharacters and setItemFillUp need
 * the target item loaded first.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.List;

public class QuizItemViewModel extends AndroidViewModel {

    private final DataRepository mRepository;
    public LiveData<List<ItemJoinedEntity>> itemsInItemSet;
    public MutableLiveData<ItemJoinedEntity> item = new MutableLiveData<>();
    public MutableLiveData<String> itemFillUp = new MutableLiveData<>();
    public MutableLiveData<List<String>> fillUpCharacters = new MutableLiveData<>();
    public MutableLiveData<Boolean> correctAnswer = new MutableLiveData<>();
    /**
     * Kept in a field so the observer can remove itself once it has a non-empty list.
     */
    public Observer<List<ItemJoinedEntity>> obs = null;
    public QuizItemViewModel(Application application, int itemId) {
        super(application);

        mRepository = ((LearnAlphabet)application).getRepository();
        itemsInItemSet = mRepository.getItemsByItemId(itemId);
        correctAnswer.setValue(false);
        // Picks the quiz item once the item set is loaded, then stops observing
        obs = new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> itemJoinedEntities) {

                // A null or empty list keeps the observer attached, so it waits for a later value.
                if (itemJoinedEntities != null && itemJoinedEntities.size() > 0) {
                    for (int i = 0; i < itemJoinedEntities.size(); i++) {
                        // If more than one entry has the id, the last one wins.
                        if (itemJoinedEntities.get(i).getId() == itemId) {
                            item.setValue(itemJoinedEntities.get(i));
                        }
                    }
                    // Removal happens after any non-empty list, even one with no match, which
                    // leaves item null.
                    itemsInItemSet.removeObserver(obs);
                }
            }
        };
        // Observes with no lifecycle owner, so it stays attached until the observer removes
        // itself.
        itemsInItemSet.observeForever(obs);


        // prepareFillCharacters adds to this same list in place.
        fillUpCharacters.setValue(new ArrayList<>());
        itemFillUp.setValue("");

    }

    /**
     * Example: answer "ABA" gives [A, B]; then a set item "CAT" adds C, skips A, and adds T,
     * giving [A, B, C, T], where the four-character limit stops it.
     */
    public void prepareFillCharacters()
    {
        List<String> chars = fillUpCharacters.getValue();
        if (item.getValue() != null) {
            String itemVal = item.getValue().getValue();

            // The answer's characters are added only while the pool is empty, so a second call
            // adds none again; this step has no four-character limit.
            if (chars.size() == 0 && itemVal != null) {
                for (int i = 0; i < itemVal.length(); i++) {
                    String cd = String.valueOf(itemVal.charAt(i));

                    if (!chars.contains(cd)) {
                        chars.add(cd);
                    }
                }
            }
            // Walks the set's items in order and stops once the pool holds four characters or the
            // items run out.
            for (int it = 0; chars.size() < 4 && itemsInItemSet.getValue() != null &&
                    itemsInItemSet.getValue().size() > 0 && (it < itemsInItemSet.getValue().size()); it++)
            {
                String chVal = itemsInItemSet.getValue().get(it) != null ? itemsInItemSet.getValue().get(it).getValue() : null;

                if (chVal != null) {

                    for (int i = 0; i < chVal.length() && chars.size() < 4; i++) {
                        String cd = String.valueOf(chVal.charAt(i));

                        if (!chars.contains(cd)) {
                            chars.add(cd);
                        }
                    }
                }

            }
        }
        fillUpCharacters.setValue(chars);

    }
    public LiveData<List<String>> getFillUpCharacters()
    {
        return fillUpCharacters;
    }
    /**
     * Example: "CA" becomes "C"; an empty guess stays as it is.
     */
    public void backspaceClicked()
    {
        if (itemFillUp.getValue() != null) {
            String fillVal = itemFillUp.getValue();
            if (fillVal != null && fillVal.length() > 0) {
                setItemFillUp(fillVal.substring(0, fillVal.length() - 1));
            }
        }
    }
    /**
     * Example: the guess "cat" matches the answer "CAT"; correctAnswer is only ever set to true
     * here and goes back to false only in clearCorrectAnswer.
     */
    public void setItemFillUp(String value)
    {
        itemFillUp.setValue(value);
        if (item.getValue().getValue().equalsIgnoreCase(value))
        {
            correctAnswer.setValue(true);
        }
    }
    /**
     * The empty guess is checked before the flag is reset, so the flag ends false either way.
     */
    public void clearCorrectAnswer()
    {
        setItemFillUp("");
        correctAnswer.setValue(false);
    }
    /**
     * Shows the answer without going through setItemFillUp, so correctAnswer is not set.
     */
    public void showCorrectAnswer()
    {
        itemFillUp.setValue(item.getValue().getValue());
    }
    /**
     * itemFillUp starts as "", so the first click leaves just that character.
     */
    public void fillCharClicked(String character)
    {
        setItemFillUp(itemFillUp.getValue() + character);
    }

    /**
     * Factory for constructing QuizItemViewModel instances.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;
        private final int mItemId;

        /**
         * Unlike the other factories, this one keeps no repository; the view model gets its own
         * from the application.
         */
        public Factory(Application application, int itemId) {
            mApplication = application;
            mItemId = itemId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public   <T extends ViewModel> T create(Class<T> viewModelClass) {

            return (T) new QuizItemViewModel(mApplication,mItemId);
        }
    }
}
