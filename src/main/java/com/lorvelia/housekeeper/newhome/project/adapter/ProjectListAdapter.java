/*
 * Renders TProject rows through the ViewHolderAdapter hooks: createView inflates the row,
 * createHolder looks up its views once, and bindHolder fills them on each bind. Each bind rebuilds
 * the key/value detail rows and marks projects whose id is in IdRecordStore with a red point. It
 * also switches between the edit and detail layouts according to editMode. setEditMode changes
 * that flag for every row at once by refreshing the list, and the delete button hands the project
 * id to TProjectListActivity.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.project.TProject;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.base.util.IdRecordStore;
import com.lorvelia.housekeeper.newhome.project.TProjectListActivity;

import app.toolkit.ToastUtils;

import java.util.List;
import java.util.Map;

public class ProjectListAdapter extends ViewHolderAdapter<ProjectListAdapter.ProjectViewHolder, TProject> {
    private boolean editMode;

    public ProjectListAdapter(final Context context, final List<TProject> projects) {
        super(context, projects);
    }

    /**
     * Queries the shared IdRecordStore singleton on each bind, so a change to the store shows
     * after the next refresh.
     */
    private boolean isMarked(final long projectId) {
        return IdRecordStore.getInstance().containsId(projectId);
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup parent, final int position) {
        return inflater.inflate(R.layout.project_item, null);
    }

    @Override
    public ProjectViewHolder createHolder(final View view, final TProject project, final int viewType) {
        final ProjectViewHolder holder = new ProjectViewHolder();
        holder.title = (TextView) view.findViewById(R.id.txtTitle);
        holder.container = (LinearLayout) view.findViewById(R.id.container);
        holder.divider = view.findViewById(R.id.space);
        holder.redPoint = (ImageView) view.findViewById(R.id.img_red_point);
        holder.deleteButton = (ImageView) view.findViewById(R.id.img_delete);
        holder.editLayout = (LinearLayout) view.findViewById(R.id.edtlayout);
        holder.detailLayout = (LinearLayout) view.findViewById(R.id.detaillayout);
        return holder;
    }

    /**
     * Adds one inflated key/value row for each map entry whose value is neither empty nor the text
     * "null", in the map's keySet order. The entry keyed "房屋面积" gets "㎡" appended, so a value of
     * 120 shows as 120㎡. getkeyValues must not return null.
     */
    public void addDetailRows(final LinearLayout container, final TProject project) {
        final Map<String, String> map = project.getkeyValues();
        for (final String item : map.keySet()) {
            if (!TextUtils.isEmpty(map.get(item)) && !map.get(item).equals("null")) {
                final LinearLayout layout = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.project_item_item, null);
                final TextView key = (TextView) layout.findViewById(R.id.txtKey);
                final TextView ival = (TextView) layout.findViewById(R.id.txtValue);
                key.setText((CharSequence) item);
                ival.setText((CharSequence) map.get(item));
                if (item.equals("房屋面积")) {
                    ival.setText((CharSequence) (map.get(item) + "㎡"));
                }
                container.addView(layout);
            }
        }
    }

    /**
     * The flag only takes effect through the refresh, which rebinds the visible rows in the new
     * mode.
     */
    public void setEditMode(final boolean editMode) {
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    @Override
    public void bindHolder(final ProjectViewHolder holder, final TProject project, final int position) {
        holder.title.setText((CharSequence) project.getTitle());
        // Rows are recycled, so detail rows from an earlier bind must be removed before this
        // project's are added, or they would pile up.
        holder.container.removeAllViews();
        // Only the last row shows the divider.
        if (position == this.getCount() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        }
        else {
            holder.divider.setVisibility(View.GONE);
        }
        this.addDetailRows(holder.container, project);
        if (this.isMarked(project.getProjectID())) {
            holder.redPoint.setVisibility(View.VISIBLE);
        }
        else {
            holder.redPoint.setVisibility(View.GONE);
        }
        if (this.editMode) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.detailLayout.setVisibility(View.GONE);
        }
        else {
            holder.editLayout.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so it refers to the project bound now, not the one
        // from an earlier use of the recycled row.
        holder.deleteButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public void onClick(final View v) {
                // Projects with status 2 are not deleted; instead a toast says a project that has
                // won the bid cannot be deleted. In every other case the context must be a
                // TProjectListActivity, because it is cast to one to call deleteProject with the
                // id as a string.
                if (project.getStatus() == 2) {
                    ToastUtils.show("已经中标的工地不可以删除哦");
                }
                else {
                    ((TProjectListActivity) ProjectListAdapter.this.getContext()).deleteProject("" + project.getProjectID());
                }
            }
        });
    }

    /**
     * Plain field holder, filled once in createHolder and reused on every bind.
     */
    public static class ProjectViewHolder {
        TextView title;
        LinearLayout container;
        ImageView redPoint;
        ImageView deleteButton;
        View divider;
        LinearLayout editLayout;
        LinearLayout detailLayout;
    }
}
