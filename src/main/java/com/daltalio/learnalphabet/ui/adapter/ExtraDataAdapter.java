/*
 * Displays joined item extra data rows in a RecyclerView, binding the whole object to each row's
 * generated binding. The first list is announced as a plain insert. Later lists are compared with
 * the current one through DiffUtil, so only added, removed, moved or changed rows are redrawn. Row
 * identity is the item id.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ExtradataItemLineBinding;
import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

import java.util.List;

public class ExtraDataAdapter extends RecyclerView.Adapter<ExtraDataAdapter.ExtraDataViewHolder>
{

    @Nullable
    private List<? extends ItemExtraDataJoined> mExtraDataList;

    public void setExtraDataList(final List<? extends ItemExtraDataJoined> extradatas)
    {
        // A null current list means nothing is shown yet and there is nothing to diff, so the
        // whole new list is inserted; a first list of 3 rows inserts positions 0 to 2.
        if (mExtraDataList == null)
        {
            mExtraDataList = extradatas;
            notifyItemRangeInserted(0, extradatas.size());
        } else
        {
            // The diff runs on the calling thread before mExtraDataList is replaced, so the
            // callbacks still see the old list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback()
            {
                @Override
                public int getOldListSize()
                {
                    return mExtraDataList.size();
                }

                @Override
                public int getNewListSize()
                {
                    return extradatas.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
                {
                    ItemExtraDataJoined old = mExtraDataList.get(oldItemPosition);
                    ItemExtraDataJoined neww = extradatas.get(newItemPosition);
                    // Rows with equal item ids count as the same row, so DiffUtil reports a move
                    // or change instead of a remove plus an insert.
                    return old.getItemId() == neww.getItemId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
                {
                    ItemExtraDataJoined old = mExtraDataList.get(oldItemPosition);
                    ItemExtraDataJoined neww = extradatas.get(newItemPosition);
                    // Content counts as unchanged only if id, extra data name and value all match;
                    // otherwise the row is rebound.
                    return old.getItemId() == neww.getItemId()
                            && old.getExtraDataName() == neww.getExtraDataName()
                            && old.getValue() == neww.getValue();
                }
            });
            // The field must hold the new list before dispatching, because the binds that the
            // dispatch triggers read from mExtraDataList.
            mExtraDataList = extradatas;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public ExtraDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ExtradataItemLineBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.extradata_item_line, parent,
                        false);

        return new ExtraDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExtraDataViewHolder holder, int position)
    {
        holder.binding.setExtradata(mExtraDataList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mExtraDataList == null ? 0 : mExtraDataList.size();
    }

    static class ExtraDataViewHolder extends RecyclerView.ViewHolder
    {

        final ExtradataItemLineBinding binding;

        ExtraDataViewHolder(ExtradataItemLineBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
