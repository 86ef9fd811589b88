/*
 * Two-level adapter for choosing a city. Each group is a GuideAndItem whose name forms the header
 * and whose city list supplies the children, shown by CityInfo name. Views are inflated once and
 * then reused; no holder is kept, so the text view is found again on each bind.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.GuideAndItem;

import java.util.List;

/**
 * City selection adapter.
 */
public final class CityExpandAdapter extends BaseExpandableListAdapter {

    /** Guide and cityInfo list. */
    private List<GuideAndItem> groups;

    /** Layout inflater. */
    private LayoutInflater inflater;

    /**
     * Construct.
     * 
     * @param context
     *            Context
     * @param groups
     *            Groups
     */
    public CityExpandAdapter(Context context, List<GuideAndItem> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     */
    @Override
    public final Object getChild(int groupId, int itemId) {
        // groupId and itemId are positions in the group list and in that group's city list.
        return groups.get(groupId).getCitys().get(itemId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     */
    @Override
    public final long getChildId(int groupId, int itemId) {
        // Combines the two positions: group 2, item 5 gives 2005. Ids stay distinct only while
        // every group has fewer than 1000 children.
        return groupId * 1000 + itemId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getChildView(int groupId, int itemId,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // A null convertView gets a fresh city_select_item; a recycled one is reused as it is.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.city_select_item, null);
        }
        CityInfo cityInfo = (CityInfo) getChild(groupId, itemId);
        TextView textView = (TextView) convertView
                .findViewById(R.id.city_select_item_text);
        textView.setText(cityInfo.getName());

        return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public final int getChildrenCount(int groupId) {
        // Uses the group's getCount rather than the size of its city list, so the two must agree
        // or getChild can index past the list's end.
        return groups.get(groupId).getCount();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public final Object getGroup(int groupId) {
        return groups.get(groupId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public final long getGroupId(int groupId) {
        return groupId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
     * android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getGroupView(int groupId, boolean isExpanded,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Group headers use city_select_guide and are likewise inflated only when nothing is
            // recycled.
            convertView = inflater.inflate(R.layout.city_select_guide, null);
        }
        GuideAndItem guide = (GuideAndItem) getGroup(groupId);
        TextView textView = (TextView) convertView
                .findViewById(R.id.city_select_guide_text);
        textView.setText(guide.getName());

        return convertView;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public final boolean hasStableIds() {
        // Declared stable, but the ids are built from positions, so they name the same item only
        // while the groups and their order stay unchanged.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public final boolean isChildSelectable(int groupPosition,
            int childPosition) {
        // Every child is selectable, so the list delivers a click for each city.
        return true;
    }
}
