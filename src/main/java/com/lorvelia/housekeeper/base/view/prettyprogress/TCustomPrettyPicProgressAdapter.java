/*
 * Binds one grid cell per progress slot and tracks where the group points sit on screen. A cell
 * whose layout position appears in the group index array shows its point, and once the cell is
 * laid out it records that point's screen x. Every cell's line is shaded light when its position
 * is at or before mCurrentIndex, and translucent after it. The owning view sets mCurrentIndex,
 * rebinds through mData, and reads the recorded x values back by group index through
 * getLocationByGroupIndex.
 */
package com.lorvelia.housekeeper.base.view.prettyprogress;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.toast.TsdkLogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.PrettyPicProgressBean;

import java.util.ArrayList;
import java.util.List;

public class TCustomPrettyPicProgressAdapter extends BaseQuickAdapter<PrettyPicProgressBean, BaseViewHolder> {
    /**
     * Compared against each cell's layout position, not a group index; the owning view writes it
     * before calling setNewData so lines are recolored on rebind.
     */
    public int mCurrentIndex = 0;
    /**
     * Layout positions that carry a visible point; the order of this array defines the group index
     * used as the key into locationList.
     */
    private final int[] mGroupIndexArray;
    public List<PrettyPicProgressBean> mData;

    /**
     * Screen x of each group's point, indexed by group index; slots not yet measured hold 0.
     */
    public List<Integer> locationList = new ArrayList<>();

    public TCustomPrettyPicProgressAdapter(int layoutResId, @Nullable List<PrettyPicProgressBean> data, int[] groupIndexArray) {
        super(layoutResId, data);
        this.mGroupIndexArray = groupIndexArray;
        mData = data;

    }

    /**
     * Linear scan over the group start positions; a position listed twice still just returns true.
     */
    private boolean checkIsGroupTop(int position) {
        int[] mGroupIndexArray1 = mGroupIndexArray;
        for (int i : mGroupIndexArray1) {
            if (i == position) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrettyPicProgressBean item) {
        TextView tvLine = helper.getView(R.id.tv_line);
        View pointView = helper.getView(R.id.view_point);

        TsdkLogger.warnTagged("BigImage","getLayoutPosition   " + helper.getLayoutPosition());
        if (checkIsGroupTop(helper.getLayoutPosition())) {
            TsdkLogger.warnTagged("BigImage","checkIsGroupTop true  ");
            pointView.setVisibility(View.VISIBLE);
            // The screen x of each visible point is recorded after layout; rebinding overwrites
            // the entry for that group, so locationList never grows past the number of groups.
            postLocation(pointView, helper.getLayoutPosition());
        } else {
            TsdkLogger.warnTagged("BigImage","checkIsGroupTop false  ");
            pointView.setVisibility(View.GONE);

        }
        // For example, with mCurrentIndex 2, positions 0 to 2 get the light color and position 3
        // onward gets the translucent one.
        if (helper.getLayoutPosition() <= mCurrentIndex) {
            tvLine.setBackgroundColor(Color.parseColor("#D6D8D9"));
        } else {
            tvLine.setBackgroundColor(Color.parseColor("#40FFFFFF"));
        }
    }

    private void postLocation(View view, int position) {
        // Deferred with post so the screen position is read after the view has been laid out
        // rather than during binding.
        view.post(() -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Entries are stored by their index in the group index array, so an index into this
            // list is a group index.
            for (int g = 0; g < mGroupIndexArray.length; g++) {
                if (mGroupIndexArray[g] == position) {
                    // Pads with zeros so set(g) is in range; recording group 2 into an empty list
                    // adds three zeros, then overwrites index 2.
                    while (locationList.size() <= g) {
                        locationList.add(0);
                    }
                    locationList.set(g, location[0]);
                }
            }
            TsdkLogger.warnTagged("BigImage","【" + position + "】 , getLocationOnScreen   =" + location[0] + ", " + location[1]);
        });
    }

    /**
     * Returns 0 for an empty list or an index past the end, so callers treat 0 as "not measured
     * yet".
     */
    public int getLocationByGroupIndex(int groupIndex) {
        if (!ObjectUtil.isEmpty2(locationList) && groupIndex < locationList.size()) {
            return locationList.get(groupIndex);
        } else {
            return 0;
        }
    }

    /**
     * Receives the cell position of a tapped cell; TPrettyProgressView only forwards taps on cells
     * other than the current one.
     */
    public interface PointClickListener {
        void onPointClick(int pointPosition);
    }

}
