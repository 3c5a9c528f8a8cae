/*
 * Builds one ItemFilterListPagerFragment page per item set, titled with the set name, with a
 * layout picked from the set's type. setItemSets swaps the list and refreshes the pager. getItemId
 * is not overridden, so cached fragments are keyed by position.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.ItemList.ItemFilterListPagerFragment;

import java.util.List;

public class ItemSetPagerAdapter extends FragmentPagerAdapter
{

    private final Context mContext;

    private List<ItemSetEntity> mItemSets = null;


    public ItemSetPagerAdapter(Context context, FragmentManager fm)
    {
        super(fm);

        mContext = context;
    }

    public void setItemSets(List<ItemSetEntity> itemSets)
    {

        mItemSets = itemSets;

        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position)
    {
        // The set type and a fixed second argument choose the layout, and the set id tells the
        // fragment which set to list.
        int layoutType = LearnAlphabet
                .getLayoutByType((int) mItemSets.get(position).getType(), 1);

        return ItemFilterListPagerFragment
                .newInstance((int) mItemSets.get(position).getId(), layoutType);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        ItemSetEntity item = mItemSets.get(position);
        return item.getName();
    }

    @Override
    public int getCount()
    {
        // Zero until setItemSets is called, so the pager shows no pages.
        return mItemSets != null ? mItemSets.size() : 0;
    }
}
