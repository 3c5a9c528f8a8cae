/*
 * Builds one ItemFragment page per joined item in a fragment pager, from the item's id and a
 * layout chosen by its set type. setItems swaps the list and refreshes the pager. getItemId and
 * getPositionById let pages be addressed by item id.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemPager.ItemFragment;

import java.util.List;

public class ItemPagerAdapter extends FragmentPagerAdapter
{

    final Context mContext;

    List<ItemJoinedEntity> mItems = null;

    public ItemPagerAdapter(Context context, FragmentManager fm)
    {
        super(fm);

        mContext = context;
    }

    public void setItems(List<ItemJoinedEntity> listItems)
    {
        mItems = listItems;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position)
    {
        // The item's set type and a fixed second argument select the layout handed to the
        // fragment.
        int layoutType = LearnAlphabet
                .getLayoutByType((int) mItems.get(position).getItemSetType(), 2);

        return ItemFragment.newInstance((int) mItems.get(position).getId(), layoutType);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        ItemJoinedEntity item = mItems.get(position);
        return item.getEnglishName();
    }

    @Override
    public long getItemId(int position)
    {
        // FragmentPagerAdapter tags each cached fragment with this id, so a page is found again by
        // item id even if its position moves.
        return (int) mItems.get(position).getId();
    }

    public int getPositionById(int id)
    {
        // Linear search: for ids 5, 9 and 12, id 9 gives 1, and an id that is absent gives -1.
        for (int i = 0; i < mItems.size(); i++)
            if (mItems.get(i).getId() == id)
                return i;

        return -1;
    }

    @Override
    public int getCount()
    {
        return mItems != null ? mItems.size() : 0;
    }
}
