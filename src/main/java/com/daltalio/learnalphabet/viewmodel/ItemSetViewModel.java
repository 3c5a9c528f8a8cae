/*
 * Exposes all item sets from the repository through a MediatorLiveData that forwards the
 * repository query. It also keeps the position of the chosen set as a plain int, starting at 0.
 * That position is not observable, so a screen has to read it with getCurrentItemSet.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.List;

public class ItemSetViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<ItemSetEntity>> mObservableItemSets;
    private final DataRepository mRepository;
    /**
     * A position in the item set list, not a set id; it is not LiveData, so no one is told when it
     * changes.
     */
    private int mCurrentItemSet = 0;

    public ItemSetViewModel(Application application) {
        super(application);

        mObservableItemSets = new MediatorLiveData<>();
        // Starts as null, so observers see null until the query delivers its first result.
        mObservableItemSets.setValue(null);

        mRepository = ((LearnAlphabet)application).getRepository();

        LiveData<List<ItemSetEntity>> itemSets =
                mRepository.getItemSets();

        // Each new list from the repository query is passed through unchanged.
        mObservableItemSets.addSource(itemSets, itemSetEntities -> mObservableItemSets.setValue(itemSetEntities));
    }

    /**
     * Expose the LiveData item sets query so the UI can observe it.
     */
    public LiveData<List<ItemSetEntity>> getItemSets() {
        return mObservableItemSets;
    }
    /**
     * Only stores the position; nothing reloads when it changes.
     */
    public void setCurrentItemSet(int itemset_pos)
    {
        mCurrentItemSet = itemset_pos;
    }
    public int getCurrentItemSet()
    {
        return mCurrentItemSet;
    }
}
