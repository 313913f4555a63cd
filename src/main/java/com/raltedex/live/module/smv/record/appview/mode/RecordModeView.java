/*
 * Lets the user pick one of three modes (GIF, video, album), each shown by a RecordModeItemView.
 * The three items go to a select manager in a fixed order, and getSelectManager() builds that
 * manager lazily. When an item becomes selected, the manager's listener passes it to the track
 * layout and reports the matching Mode through the callback. Callers choose a mode with
 * setSelectedMode, hide modes with setModeVisibility, and theme the labels and indicator together
 * with setLightUI. The callback is called without a null check, so it must be set before any mode
 * is selected.
 */
package com.raltedex.live.module.smv.record.appview.mode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.sclayout.FScrollCenterLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;
import com.sd.libcore.view.FAppView;

public class RecordModeView extends FAppView
{
    private FScrollCenterLayout trackLayout;

    private RecordModeItemView gifItemView;
    private RecordModeItemView videoItemView;
    private RecordModeItemView albumItemView;
    private View indicatorView;

    private ModeCallback callback;

    private SelectManager<RecordModeItemView> selectManager;

    public RecordModeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_mode);

        trackLayout = (FScrollCenterLayout) findViewById(R.id.view_track);
        gifItemView = (RecordModeItemView) findViewById(R.id.view_mode_gif);
        videoItemView = (RecordModeItemView) findViewById(R.id.view_mode_record);
        albumItemView = (RecordModeItemView) findViewById(R.id.view_mode_album);
        indicatorView = findViewById(R.id.view_indicator);

        gifItemView.setTextContent(getResources().getString(R.string.smv_record_mode_gif));
        videoItemView.setTextContent(getResources().getString(R.string.smv_record_mode_record));
        albumItemView.setTextContent(getResources().getString(R.string.smv_record_mode_album));

        // The array order fixes the positions that setSelectedMode uses: GIF is 0, video is 1 and
        // album is 2.
        getSelectManager().a(new RecordModeItemView[]{gifItemView, videoItemView, albumItemView});
        getSelectManager().a(new SelectManager.a_2<RecordModeItemView>()
        {
            @Override
            public void a(boolean selected, RecordModeItemView item)
            {
                // Deselection events are ignored, so only the newly selected item reaches the
                // track and the callback; each item is matched by identity against the three
                // fields.
                if (selected)
                {
                    trackLayout.a(item);

                    if (item == gifItemView)
                    {
                        callback.onModeSelected(Mode.Gif);
                    } else if (item == videoItemView)
                    {
                        callback.onModeSelected(Mode.Video);
                    } else if (item == albumItemView)
                    {
                        callback.onModeSelected(Mode.Album);
                    }
                }
            }
        });

        //默认隐藏GIF模式
        setModeVisibility(Mode.Gif, GONE);
    }

    /**
     * Creates the manager on first use, so the constructor and every later call share one
     * instance.
     */
    private SelectManager<RecordModeItemView> getSelectManager()
    {
        if (selectManager == null)
        {
            selectManager = new c_2<>();
        }
        return selectManager;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only when this view itself becomes visible, not a parent, and then asks for a
        // fresh layout pass.
        if (changedView == this && visibility == VISIBLE)
        {
            requestLayout();
        }
    }

    public void setCallback(ModeCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Applies one theme to all three labels and the indicator so they always match: gray for the
     * light theme, white otherwise.
     */
    public void setLightUI(boolean lightUI)
    {
        gifItemView.setLightUI(lightUI);
        videoItemView.setLightUI(lightUI);
        albumItemView.setLightUI(lightUI);
        if (lightUI)
        {
            indicatorView.setBackgroundColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            indicatorView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Selects by position in the manager's list; the GIF item stays in that list even while
     * hidden, so Gif still maps to 0. A null mode throws from the switch.
     */
    public void setSelectedMode(Mode mode)
    {
        switch (mode)
        {
            case Gif:
                getSelectManager().a(0, true);
                break;
            case Video:
                getSelectManager().a(1, true);
                break;
            case Album:
                getSelectManager().a(2, true);
                break;
        }
    }

    public void setModeVisibility(Mode mode, int visibility)
    {
        switch (mode)
        {
            case Gif:
                gifItemView.setVisibility(visibility);
                break;
            case Video:
                videoItemView.setVisibility(visibility);
                break;
            case Album:
                albumItemView.setVisibility(visibility);
                break;
        }
    }

    public enum Mode
    {
        Gif, Video, Album
    }

    public interface ModeCallback
    {
        void onModeSelected(Mode mode);
    }
}
