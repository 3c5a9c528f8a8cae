/*
 * Shows a shuffled list of strings in a RecyclerView, inflating each row from a layout id given at
 * construction and filling it through data binding variables. The caller passes the list and a
 * color to setItemList. onCreateViewHolder puts the color and click callback on each new binding,
 * and onBindViewHolder sets only the string, so all rows share one color and one callback.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;

import java.util.Collections;
import java.util.List;

public class CharFillAdapter extends RecyclerView.Adapter<CharFillAdapter.ItemViewHolder>
{

    @Nullable
    List<String> mCharFillList;
    @Nullable
    private final CharFillClickCallback mCharFillClickCallback;
    int mColor;
    int mLayoutId;

    public CharFillAdapter(@Nullable CharFillClickCallback charFillClickCallback, int layoutId)
    {
        this.mCharFillClickCallback = charFillClickCallback;
        mLayoutId = layoutId;
        // Stable ids are requested; getItemId gives each position its own id.
        setHasStableIds(true);
    }

    /**
     * Shuffles the given list in place, so the caller's list is reordered too. The color is only
     * read in onCreateViewHolder, so holders created before a later call keep the old color.
     */
    public void setItemList(final List<String> itemList, int colorCode)
    {
        mColor = colorCode;
        mCharFillList = itemList;
        Collections.shuffle(mCharFillList);
        notifyItemRangeInserted(0, mCharFillList.size());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);

        binding.setVariable(BR.color1, mColor);
        binding.setVariable(BR.callback1, mCharFillClickCallback);



        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        holder.bind(mCharFillList.get(position));


    }

    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, so with stable ids a row's id follows its slot rather than its
        // string.
        return position;
    }

    @Override
    public int getItemCount()
    {
        // Zero until setItemList is called, so onBindViewHolder never reads a null list.
        return mCharFillList == null ? 0 : mCharFillList.size();
    }



    static class ItemViewHolder extends RecyclerView.ViewHolder
    {

        final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String sequence)
        {
            binding.setVariable(BR.char1, sequence);
            // Applies the binding at once rather than on the next frame, so a recycled row never
            // briefly shows its previous string.
            binding.executePendingBindings();
        }
    }
}
