/*
 * Renders the project list as a header row, one row per project and a trailing submit row, and
 * tracks the selected project. Tapping a project row copies its id, type and home id into the
 * selection fields and rebinds everything, so only that row's check view stays selected. The
 * submit row passes those three values to the host activity's submitForResult. The list instance
 * is shared with the fragment, which fills it and calls notifyDataSetChanged.
 */
package com.lorvelia.housekeeper.newhome.switchconstruction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TSwitchConstructionList;
import com.lorvelia.housekeeper.R;

import java.util.List;

public class TSwitchConstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View types by position: the header at 0, projects at 1 through size, and submit at size + 1.
     */
    private static final int TOP = 1;
    private static final int VIEW = 2;
    private static final int SUBMIT = 3;


    /**
     * Starts as the id passed in. Type and home id keep their initial 0 until the matching row is
     * bound or a row is tapped.
     */
    private int mCurrentProjectId;
    private int mCurrentProjectType = 0;
    private List<TSwitchConstructionList> mDataList;
    private int mCurrentHomeId = 0;

    /**
     * Used for inflating views and for reaching the host activity. It is cleared in onDestroy.
     */
    private TSwitchConstructionFragment mContext;

    public TSwitchConstructionAdapter(TSwitchConstructionFragment fragment, List<TSwitchConstructionList> dataList, int mCurrentProjectId) {
        mContext = fragment;
        mDataList = dataList;
        this.mCurrentProjectId = mCurrentProjectId;

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the header or submit row. With 3 projects
        // there are 5 rows.
        if (mDataList.size() > 0)
            return mDataList.size() + 2;
        else
            return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 projects: position 0 is TOP, positions 1 to 3 are VIEW and position 4 is
        // SUBMIT.
        if (position == 0) {
            return TOP;
        } else if (position < mDataList.size() + 1) {
            return VIEW;
        } else {
            return SUBMIT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == VIEW) {
            // Subtracts one to skip the header row.
            final TSwitchConstructionList data = mDataList.get(position - 1);
            final ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.mContentTxt.setText(data.getTitle() + "(id:" + data.getYid() + ")");
            viewHolder.mCheckBox.setSelected(data.getYid() == mCurrentProjectId);
            // Binding the selected row fills in its type and home id, so a submit sends all three
            // values for the same project.
            if (data.getYid() == mCurrentProjectId) {
                mCurrentProjectType = data.getProjectType();
                mCurrentHomeId = data.getHomeId();
            }

            viewHolder.itemView.setOnClickListener(view -> {
                mCurrentProjectId = data.getYid();
                mCurrentProjectType = data.getProjectType();
                mCurrentHomeId = data.getHomeId();
                viewHolder.mCheckBox.setSelected(true);
                // Rebinds every row so each one re-checks its id against the new selection and the
                // previous row is deselected.
                notifyDataSetChanged();
            });
        } else if (getItemViewType(position) == SUBMIT) {
            final SubmitViewHolder viewHolder = ((SubmitViewHolder) holder);
            // The cast requires the fragment to be hosted by TSwitchConstructionActivity.
            viewHolder.mSubmitTxt.setOnClickListener(view -> ((TSwitchConstructionActivity) mContext.getActivity()).submitForResult(mCurrentProjectType, mCurrentProjectId, mCurrentHomeId));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            // The header reuses ViewHolder, but onBindViewHolder never touches TOP rows, so its
            // fields go unused.
            View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.nh_switch_construction_top_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW) {
            View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.nh_switch_construction_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext.getContext()).inflate(R.layout.nh_switch_construction_submit_item, parent, false);
            return new SubmitViewHolder(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mCheckBox;
        public TextView mContentTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.switch_item_cb);
            mContentTxt = itemView.findViewById(R.id.switch_item_tv_content);
        }
    }

    public class SubmitViewHolder extends RecyclerView.ViewHolder {

        public TextView mSubmitTxt;

        public SubmitViewHolder(View itemView) {
            super(itemView);
            mSubmitTxt = itemView.findViewById(R.id.switch_item_submit);
        }
    }

    /**
     * Called from the fragment's onDestroy. After this the adapter must not be bound or counted
     * again, because both fields are null.
     */
    public void onDestroy() {
        mContext = null;
        mDataList = null;
    }
}
