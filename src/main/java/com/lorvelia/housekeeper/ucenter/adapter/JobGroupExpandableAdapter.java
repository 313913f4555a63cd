/*
 * Shows departments as expandable groups whose children are that department's jobs, read straight
 * from the JobGroup list passed in. Group rows show the department name and an arrow that points
 * down when expanded and right when collapsed. Child rows show the job title and, when tapped,
 * open TJobDetailActivity with the job's id under the "jobid" extra. Each row view is inflated
 * anew on every call, so convertView is never reused.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.user.Job;
import com.lorvelia.api.entity.user.JobGroup;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ucenter.ui.setting.TJobDetailActivity;

import java.util.List;

public class JobGroupExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<JobGroup> groups;
    private final LayoutInflater inflater;

    public JobGroupExpandableAdapter(Context context, List<JobGroup> groups) {
        this.context = context;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // The child index is a position within the group's job list, and getChildrenCount bounds
        // it by the size of that list.
        return groups.get(groupPosition).getJob().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // Inflating a fresh view drops any recycled convertView, so the listener set below always
        // lands on a new view.
        convertView = inflater.inflate(R.layout.ucenter_item_joinus_expand_childitem, null);
        TextView text = (TextView) convertView.findViewById(R.id.name);
        text.setText(groups.get(groupPosition).getJob().get(childPosition).getTitle());

        // Taps are handled by this listener rather than the list's child click callback, because
        // isChildSelectable returns false.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TJobDetailActivity.class);
                // The job is looked up again at click time from the final positions, so it reads
                // whatever the list holds at that moment.
                i.putExtra("jobid", groups.get(groupPosition).getJob().get(childPosition).getJobid());
                context.startActivity(i);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return groups.get(groupPosition).getJob().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        convertView = inflater.inflate(R.layout.ucenter_item_joinus_expand_group, null);

        TextView title = (TextView) convertView.findViewById(R.id.title);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow);

        title.setText(groups.get(groupPosition).getDepartmentName());

        // The list view passes isExpanded on each redraw, so the arrow follows expand and collapse
        // without any stored state.
        if (isExpanded) {
            arrow.setImageResource(R.drawable.ic_arrow_down_grey);
        } else {
            arrow.setImageResource(R.drawable.btn_arrow_right_gray);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions from getGroupId and getChildId, so they do not stay with an item
        // when the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
