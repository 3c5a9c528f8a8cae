/*
 * Holds the current list of joined items and pushes changes to the RecyclerView. The first list is
 * announced as a plain range insert. Later lists are compared with DiffUtil, by id and by the
 * fields a row shows. Each holder keeps its data binding: the click callback is bound once when
 * the holder is created, and the item is bound on every bind.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

import java.util.List;
import java.util.Objects;

/**
 * Rows of one item set, each inflated from the row layout of the set's type and bound through the
 * "item" and "callback" variables that every row layout declares.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>
{

    /**
     * Null until the first setItemList call; getItemCount reports 0 meanwhile.
     */
    @Nullable
    private List<? extends ItemJoinedEntity> mItemList;

    @Nullable
    private final ItemClickCallback mItemClickCallback;

    /**
     * Layout resource inflated for every row. It must declare the item and callback binding
     * variables.
     */
    private final int mLayoutId;

    public ItemListAdapter(@Nullable ItemClickCallback clickCallback, int layoutId)
    {
        mItemClickCallback = clickCallback;
        mLayoutId = layoutId;
    }

    public void setItemList(final List<? extends ItemJoinedEntity> itemList)
    {
        // Nothing is on screen yet, so announcing the whole range as inserted is enough and no
        // diff is needed.
        if (mItemList == null)
        {
            mItemList = itemList;
            notifyItemRangeInserted(0, itemList.size());
        } else
        {
            // The diff is calculated before mItemList is replaced, because the callbacks read the
            // old list through the field.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback()
            {
                @Override
                public int getOldListSize()
                {
                    return mItemList.size();
                }

                @Override
                public int getNewListSize()
                {
                    return itemList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
                {
                    // Matching ids mean the same row, so an edited value is animated as a change
                    // rather than a remove plus an insert.
                    return mItemList.get(oldItemPosition).getId() == itemList.get(newItemPosition).getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
                {
                    ItemJoinedEntity old = mItemList.get(oldItemPosition);
                    ItemJoinedEntity neww = itemList.get(newItemPosition);
                    // Example: same id and value but a different filter color gives false, so that
                    // row is rebound. Objects.equals lets null values compare without an
                    // exception.
                    return old.getId() == neww.getId()
                            && old.getFilterColor() == neww.getFilterColor()
                            && Objects.equals(old.getValue(), neww.getValue());
                }
            });
            mItemList = itemList;
            // Dispatched after the swap, so onBindViewHolder for the changed positions reads the
            // new list.
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        binding.setVariable(BR.callback, mItemClickCallback);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        holder.binding.setVariable(BR.item, mItemList.get(position));
        // Applies the binding immediately, so the row is measured with its new content rather than
        // on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mItemList == null ? 0 : mItemList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder
    {

        final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
