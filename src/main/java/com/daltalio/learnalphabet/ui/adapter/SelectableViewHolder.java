package com.daltalio.learnalphabet.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.databinding.FilterItemBinding;

/**
 * ViewHolder to show the information of a single item the user can select
 */
public class SelectableViewHolder extends RecyclerView.ViewHolder
{
    // The view type of the item, single or multi selection mode
    public static final int SINGLE_SELECTION = 1;
    /**
     * These values are returned as view types, so they must stay distinct.
     */
    public static final int MULTI_SELECTION = 2;

    // The item that will be associated with this holder
    SelectableFilter mFilter;
    // The listener to send item selection events
    OnItemSelectedListener itemSelectedListener;

    /**
     * Constructor receiving the view from the item to display and the listener
     */
    public SelectableViewHolder(FilterItemBinding binding, final OnItemSelectedListener listener)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.itemSelectedListener = listener;

        // An onClick listener is attached to the item view
        this.binding.filterItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // If the item is already selected in multi selection mode deselect it, else select it
                if (mFilter.isSelected() && getItemViewType() == SelectableViewHolder.MULTI_SELECTION)
                {
                    setChecked(false);
                } else
                {
                    setChecked(true);
                } // End if

                // Pass the item selected event to the events listener
                itemSelectedListener.onItemSelected(mFilter);

            } // End onClick
        }); // End setOnClickListener
    }

    final FilterItemBinding binding;

    /**
     * Sets the checked state of the item and its view
     */
    public void setChecked(boolean isChecked)
    {
        // The model changes first so anything reading the filter afterwards sees the new state;
        // mFilter must already have been bound.
        mFilter.setSelected(isChecked);
        binding.filterItem.setChecked(isChecked);
    } // End setChecked

    // Interface to send events
    public interface OnItemSelectedListener
    {
        void onItemSelected(SelectableFilter c);
    }
}
