package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FilterItemBinding;
import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter for selectable filters
 * Displays a list of items the user can select
 */
public class SelectableFilterAdapter extends RecyclerView.Adapter<SelectableViewHolder>
        implements SelectableViewHolder.OnItemSelectedListener
{

    // The listener receiving item selection events
    SelectableViewHolder.OnItemSelectedListener listener;
    // Boolean indicating whether more than one item can be selected
    private boolean isMultiSelectionEnabled;
    /**
     * Wrappers that keep each filter's selection state; they are rebuilt on each setFilters call.
     */
    private List<SelectableFilter> mValues;

    public SelectableFilterAdapter(SelectableViewHolder.OnItemSelectedListener listener,
            boolean isMultiSelectionEnabled)
    {
        this.listener = listener;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;

        mValues = new ArrayList<>();
    }

    /**
     * The content of the list is set here
     */
    public void setFilters(final List<? extends FilterEntity> filters)
    {
        // The incoming list replaces the contents completely, so nothing from the previous call is
        // kept.
        mValues.clear();

        for (FilterEntity c : filters)
        {
            // An id of -1 is skipped and never shown.
            if (c.getId() != -1)
            {
                // Selection already carried by a SelectableFilter is kept; plain FilterEntity
                // objects start out selected.
                mValues.add(new SelectableFilter(c,
                        c instanceof SelectableFilter ? ((SelectableFilter) c).isSelected() : true));
            }
        }

        notifyDataSetChanged();
    } // End setFilters

    /**
     * Inflates the buttons layout from XML and returns the holder
     */
    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        FilterItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_item, parent,
                        false);

        return new SelectableViewHolder(binding, this);
    }

    /**
     * Binds the data to the holder, an all data will be sent to the listener if an item gets clicked
     */
    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position)
    {

        holder.binding.setFilter(mValues.get(position));
        // The holder keeps the wrapper so its click handler changes the same object that
        // getSelectedItems reads.
        holder.mFilter = mValues.get(position);
        // Sets the check state on every bind so a recycled row does not keep the previous row's
        // state.
        holder.setChecked(holder.mFilter.isSelected());
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount()
    {
        return mValues.size();
    }

    /**
     * Returns a list containing the selected items 
     */
    public List<FilterEntity> getSelectedItems()
    {
        // The result holds the wrapper objects themselves, in list order, and is empty when
        // nothing is selected.
        List<FilterEntity> selectedValues = new ArrayList<>();
        for (SelectableFilter c : mValues)
        {
            if (c.isSelected())
            {
                selectedValues.add(c);
            }
        } // End for
        return selectedValues;
    } // End getSelectedItems

    /**
     * Returns the current selection mode, either single selection or multi selection
     */
    @Override
    public int getItemViewType(int position)
    {
        // All rows share one view type, and the holder reads it to decide whether a second click
        // deselects.
        if (isMultiSelectionEnabled)
        {
            return SelectableViewHolder.MULTI_SELECTION;
        }
        return SelectableViewHolder.SINGLE_SELECTION;
    } // End getItemViewType

    /**
     * This implements the interface method which is sent by a ViewHolder when its item is selected
     * Sets its selection state and iterates over all other items to set their selection state too.
     * Then it sends the event to the parent element.
     */
    @Override
    public void onItemSelected(SelectableFilter filter)
    {
        if (isMultiSelectionEnabled == false)
        { // Deselect all other items when this is a single-selection list
            for (SelectableFilter c : mValues)
            { // Deselect other items
                // equals decides which row was clicked; without an override this is object
                // identity, which matches because the holder passes the same wrapper.
                if (!c.equals(filter) && c.isSelected())
                {
                    c.setSelected(false);
                } else if (c.equals(filter) && filter.isSelected())
                {
                    c.setSelected(true);
                }
            }
            // A full refresh redraws the rows whose state was changed in the loop above.
            notifyDataSetChanged();
        } // End if

        // The outer listener is told in both modes, after the single-selection state has already
        // been applied.
        listener.onItemSelected(filter);
    }
}
