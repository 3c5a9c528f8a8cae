/*
 * Holds one item for data binding and, apart from it, an index used to query the repository for an
 * item and its extra data. The bound item and the index are independent: setItem does not change
 * the index, and setIndex does not change the bound item. getItem and getItemExtraData read the
 * index at call time, so setIndex must come first.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.List;

public class ItemViewModel extends AndroidViewModel {
    private MutableLiveData<Integer> mIndex;
    /**
     * Observed through data binding; it is set only by setItem, not by any repository query here.
     */
    public ObservableField<ItemJoinedEntity> item = new ObservableField<>();

    private final DataRepository mRepository;

    public ItemViewModel(Application application) {
        super(application);
        mIndex = new MutableLiveData<>();

        mRepository = ((LearnAlphabet)application).getRepository();
    }

    public void setItem(ItemJoinedEntity item)
    {
        this.item.set(item);
    }
    public void setIndex(int index)
    {
        this.mIndex.setValue(index);
    }

    /**
     * Each call starts a new query for the index held at that moment.
     */
    public LiveData<ItemJoinedEntity> getItem()
    {
        return mRepository.getJoinedItem(mIndex.getValue());
    }
    /**
     * Looks up by the given id and ignores the stored index.
     */
    public LiveData<ItemJoinedEntity> getItemById(int id)
    {
        return mRepository.getJoinedItem(id);
    }
    /**
     * Uses the same stored index as getItem, at call time.
     */
    public LiveData<List<ItemExtraDataJoinedEntity>> getItemExtraData()
    {
        return mRepository.getJoinedItemExtraData(mIndex.getValue());
    }
}
