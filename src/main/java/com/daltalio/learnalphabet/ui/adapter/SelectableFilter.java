/*
 * Copies a FilterEntity through its copy constructor and adds a selected flag that a list can
 * toggle in place.
 */
package com.daltalio.learnalphabet.ui.adapter;

import com.daltalio.learnalphabet.db.entity.FilterEntity;

/**
 * A filter together with whether the user has it selected.
 */
public class SelectableFilter extends FilterEntity
{
    private boolean isSelected;

    public SelectableFilter(FilterEntity filter, boolean isSelected)
    {
        super(filter);
        this.isSelected = isSelected;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }
}
