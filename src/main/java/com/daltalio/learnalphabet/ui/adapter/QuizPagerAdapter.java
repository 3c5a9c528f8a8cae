package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.Quiz.QuizCloseFillFragment;
import com.daltalio.learnalphabet.ui.Quiz.QuizFragment;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A adapter for quiz fragments.
 */
public class QuizPagerAdapter extends ItemPagerAdapter
{

    public QuizPagerAdapter(Context context, FragmentManager fm)
    {
        super(context, fm);
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment;
        // using the random number to decide whether to create a multiple choice or a close fill quiz;
        // multiple choice needs four items, so a shorter list always gets close fill
        int randomType = getCount() < 4 ? 1 : new Random().nextInt(2);

        if (randomType == 0)
        {
            int layoutType = LearnAlphabet
                    .getLayoutByType((int) mItems.get(position).getItemSetType(),
                            3);

            // Index 0 is the asked item and indexes 1 to 3 are distinct other positions used as
            // choices.
            int[] ids = getIds(position);

            fragment = QuizFragment
                    .newInstance((int) mItems.get(ids[0]).getId(), (int) mItems.get(ids[1]).getId(),
                            (int) mItems.get(ids[2]).getId(), (int) mItems.get(ids[3]).getId(),
                            layoutType);
        } else
        {
            int layoutType = LearnAlphabet
                    .getLayoutByType((int) mItems.get(position).getItemSetType(),
                            5);

            fragment = QuizCloseFillFragment
                    .newInstance((int) mItems.get(position).getId(),
                            layoutType);
        }
        return fragment;
    }

    @Override
    public void setItems(List<ItemJoinedEntity> listItems)
    {
        // Replaces the list and shuffles it in place, so the caller's list is reordered as well.
        mItems = listItems;
        shuffle();
    }

    public String getItemValue(int position)
    {
        return mItems.get(position).getValue();
    }

    public void shuffle()
    {
        Collections.shuffle(mItems);
        this.notifyDataSetChanged();
    }

    private boolean exists(int candidate, int[] ids)
    {
        for (int i = 0; i < ids.length; i++)
            if (ids[i] == candidate)
                return true;
        return false;
    }

    /**
     * Needs at least four items, which getItem checks before asking; with fewer, the retry loop
     * would never find a fresh index.
     */
    private int[] getIds(int position)
    {
        int[] ids = new int[4];
        ids[0] = position;
        ids[1] = -1;
        ids[2] = -1;
        ids[3] = -1;

        // Each pick retries until it differs from the current position and from the earlier picks;
        // the slots not yet filled hold -1, which nextInt never returns.
        for (int i = 1; i < 4; i++)
        {
            int random;
            do
            {
                Random rand = new Random();
                random = rand.nextInt(getCount());
            } while (exists(random, ids));

            ids[i] = random;
        }
        return ids;
    }


    /**
     * Returns POSITION_NONE so that the quiz pages get recreated when the data set has changed.
     */
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }
}
