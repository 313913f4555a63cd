/*
 * Shows a single row of progress cells in a grid RecyclerView, with a title bubble placed above
 * the current group's point. setup must run before updateSelection, because it creates the adapter
 * that updateSelection uses. setup builds one placeholder bean per cell and forwards cell taps,
 * then applies the initial selection after 400 ms. updateSelection changes the title text, moves
 * the adapter's current index, and rebinds all cells. It then shifts the title's left margin to
 * the screen x that the adapter recorded for that group.
 */
package com.lorvelia.housekeeper.base.view.prettyprogress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.PrettyPicProgressBean;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TPrettyProgressView extends LinearLayout {

    private View rootView;

    private TextView titleView;
    private RecyclerView recyclerView;

    private TCustomPrettyPicProgressAdapter pointAdapter;

    /**
     * Bound to the looper of the thread that creates the view, which for an inflated view is the
     * UI thread, so the delayed selection runs there.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private Context context;
    private String[] titles;

    /**
     * The context field is assigned only here, after delegating, and setup hands it to the
     * GridLayoutManager.
     */
    public TPrettyProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TPrettyProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(context, R.layout.layout_pretty_progress, this);

        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview_child);
        titleView = rootView.findViewById(R.id.tv_pop_title);
    }

    /**
     * groupCount is both the span count and the number of cells, so every cell sits in one row;
     * groupCounts holds the positions that show points, currentIndex picks the title from
     * fragmentNames, and currentGroupCount becomes the adapter's current index.
     */
    public void setup(int groupCount, int[] groupCounts, String[] fragmentNames, TCustomPrettyPicProgressAdapter.PointClickListener pointClickListener, int currentIndex, int currentGroupCount) {
        this.titles = fragmentNames;

        GridLayoutManager layoutManager = new GridLayoutManager(context, groupCount);
        recyclerView.setLayoutManager(layoutManager);
        List<PrettyPicProgressBean> list = createPlaceholders(groupCount);
        pointAdapter = new TCustomPrettyPicProgressAdapter(R.layout.tprogress_point_child, list, groupCounts);
        recyclerView.setAdapter(pointAdapter);
        pointAdapter.setOnItemClickListener((adapter, view, position) -> onPointItemClick(pointClickListener, adapter, view, position));

        // The delay lets the first layout and the points' posted screen reads complete when they
        // finish in time; otherwise the location reads as 0 and the title falls back to the
        // default margin.
        handler.postDelayed(() -> updateSelectionDelayed(currentIndex, currentGroupCount), 400L);

    }

    private void onPointItemClick(TCustomPrettyPicProgressAdapter.PointClickListener pointClickListener, BaseQuickAdapter adapter, View view, int position) {
        TsdkLogger.warnTagged("BigImage","setOnItemClickListener   点击position =" + position + ", 当前选中position = " + pointAdapter.mCurrentIndex);
        // Tapping the cell at the current index is ignored; any other cell position is forwarded.
        if (position == pointAdapter.mCurrentIndex) {
            return;
        }
        if (pointClickListener != null) {
            pointClickListener.onPointClick(position);
        }
    }

    private void updateSelectionDelayed(int fragmentIndex, int groupCount) {
        updateSelection(fragmentIndex, groupCount);
    }

    private List<PrettyPicProgressBean> createPlaceholders(int groupCount) {
        List<PrettyPicProgressBean> result = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            result.add(new PrettyPicProgressBean());
        }

        return result;
    }

    /**
     * Does nothing when titles is empty or fragmentIndex is past its end. Rebinding the same list
     * recolors every line and re-posts the point measurements. The title placement that follows
     * reads the values recorded by earlier bindings, because the new reads run later.
     */
    public void updateSelection(int fragmentIndex, int groupCount) {
        if ( !ObjectUtil.isEmpty2(titles) && fragmentIndex< titles.length) {
            titleView.setText(titles[fragmentIndex]);
            pointAdapter.mCurrentIndex = groupCount;
            pointAdapter.setNewData(pointAdapter.mData);
            updateTextLocation(fragmentIndex);
        }
    }

    /**
     * fragmentIndex is used as the group index. For example, with locationX 300 and 24 dp equal to
     * 72 px, the left margin becomes 228. If locationX is under 24 dp, the margin is locationX
     * itself. The first group, or a point not yet measured, gets a fixed 20 dp margin and the
     * other background.
     */
    private void updateTextLocation(int fragmentIndex) {
        if (pointAdapter == null) {
            return;
        }
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        int locationX = pointAdapter.getLocationByGroupIndex(fragmentIndex);
        TsdkLogger.warnTagged("BigImage","updateTextLocation   locationX=" + locationX);
        if (fragmentIndex != 0 && locationX > 0) {
            int realLeftMargin = locationX - DensityUtil.dp2px(24);
            TsdkLogger.warnTagged("BigImage","updateTextLocation   realLeftMargin=" + realLeftMargin);
            if (realLeftMargin >= 0 ) {
                params.leftMargin = realLeftMargin;
            } else {
                params.leftMargin = locationX;
            }
            titleView.setBackgroundResource(R.drawable.icon_pretty_pop);
        } else {
            params.leftMargin = DensityUtil.dp2px(20);
            titleView.setBackgroundResource(R.drawable.shape_pretty_pop);
        }
        titleView.setLayoutParams(params);
    }

}
