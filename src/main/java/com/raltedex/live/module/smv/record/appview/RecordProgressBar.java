/*
 * Wraps an FClipProgressBar to show recording progress split into segments, and keeps at most one
 * selected segment boundary in progressBar. selectLastBounds highlights the last boundary and
 * stores it. setProgress and restartProgress drop that selection. removeLastBounds does nothing
 * unless a selection is held, so it only acts after selectLastBounds with no progress change in
 * between.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.pgclipper.d.d_2;
import com.sd.lib.pgclipper.view.FClipProgressBar;
import com.sd.libcore.view.FAppView;

public class RecordProgressBar extends FAppView
{
    private FClipProgressBar clipProgressBar;

    /**
     * 当前选中的录制进度节点
     */
    private com.sd.lib.pgclipper.d.a_2 progressBar;

    public RecordProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.smv_view_record_progress_bar);

        clipProgressBar = (FClipProgressBar) findViewById(R.id.view_clip_progress);
        clipProgressBar.setColorProgress(getResources().getColor(R.color.res_main_color));
    }

    /**
     * 在指定进度添加节点
     *
     * @param duration 节点位置
     * @param active   是否是激活状态
     */
    public void addClipPoint(int duration, boolean active)
    {
        final d_2 point = new d_2(duration);
        point.a(active);
        clipProgressBar.a(point);
    }

    /**
     * 删除选中的录制进度
     */
    public void removeLastBounds()
    {
        // The field is copied to a local before the null check and cleared afterwards, so a second
        // call without a new selection does nothing.
        final com.sd.lib.pgclipper.d.b_2 bounds = progressBar;
        if (bounds != null)
        {
            clipProgressBar.b(bounds.c());
            clipProgressBar.b();
            progressBar = null;
        }
    }

    /**
     * 进度条重新开始
     *
     * @param duration 节点位置
     * @param max      录制最大时长
     */
    public void restartProgress(int duration, int max)
    {
        clipProgressBar.setProgress(0);
        clipProgressBar.setMax(max);
        clipProgressBar.d();
        clipProgressBar.c();

        // After the bar is reset with the new max, one active point is added at duration. The
        // selection is dropped so a later removeLastBounds does nothing until selectLastBounds
        // runs again.
        addClipPoint(duration, true);
        progressBar = null;
    }

    public void setProgress(int progress)
    {
        clipProgressBar.setProgress(progress);
        // Any progress change ends the current selection: its colour is set to 0 and the reference
        // is dropped, so removeLastBounds cannot act on a stale boundary.
        if (progressBar != null)
        {
            progressBar.c(0);
            progressBar = null;
        }
    }

    public void setClipDuration(int duration)
    {
        clipProgressBar.a(duration);
    }

    /**
     * 添加一段新的录制进度
     */
    public void addBoundsPoint()
    {
        // The new boundary is placed at the bar's current progress, so setProgress has to come
        // first to mark where the finished segment ends.
        final com.sd.lib.pgclipper.d.a_2 barPoint = new com.sd.lib.pgclipper.d.a_2(clipProgressBar.getProgress());
        clipProgressBar.a(barPoint);
    }

    /**
     * 选中最后一段录制进度
     */
    public void selectLastBounds()
    {
        // Only one boundary stays highlighted: the earlier one gets colour 0 before the last one
        // gets the selected colour.
        if (progressBar != null)
        {
            //上次选中的进行改变颜色并且进行绘制取消选中样式
            progressBar.c(0);
        }

        final com.sd.lib.pgclipper.d.a_2 barPoint = clipProgressBar.getLastBoundsPoint();
        if (barPoint != null)
        {
            //新增的修改颜色并绘制选中样式
            barPoint.c(getResources().getColor(R.color.smv_record_progress_bounds_selected));
            clipProgressBar.a();
        }
        // This is assigned even when the bar has no boundary, which leaves the selection empty.
        progressBar = barPoint;
    }

}
