package com.daltalio.learnalphabet.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemDraw.ItemDrawFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

/**
 * Full-screen drawing for the item whose id comes as the int extra "ITEMID"; the draw layout is
 * the one of the item's set type.
 */
public class ItemDrawActivity extends AppCompatActivityMenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            // If the intent has no "ITEMID" entry, getInt gives 0.
            final int itemId = getIntent().getExtras().getInt("ITEMID");
            final LiveData<ItemJoinedEntity> item = ViewModelProviders.of(this).get(SharedViewModel.class).getItemById(itemId);
            item.observe(this, new Observer<ItemJoinedEntity>() {
                @Override
                public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                    // Room can deliver null before the row is found; waits for a real item.
                    if (itemJoinedEntity == null) return;
                    // Stops observing after the first item, so later database changes do not add a
                    // second fragment.
                    item.removeObserver(this);
                    // The draw layout follows the item set's type, so the item must be loaded
                    // before the fragment can be made.
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, ItemDrawFragment.forItem(itemId,
                                    LearnAlphabet.getLayoutByType((int) itemJoinedEntity.getItemSetType(), 4)))
                            .commit();
                }
            });
        }
    }
}
