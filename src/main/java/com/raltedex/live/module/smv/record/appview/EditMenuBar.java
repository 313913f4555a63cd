/*
 * Bottom menu of four clickable items loaded from a layout; each click is matched by view identity
 * and sent to one method of a single registered Callback. Clicks that arrive before setCallback is
 * called, or after it is set to null, are dropped.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FAppView;

public class EditMenuBar extends FAppView
{
    /**
     * Receiver for the four menu items; each method runs once per click on its matching item.
     */
    public interface Callback
    {
        void onFilterClick();

        void onCoverClick();

        void onMusicClick();

        void onClipClick();
    }

    private View mItemFilter;
    private View mItemCover;
    private View mItemMusic;
    private View mItemClip;

    private Callback mCallback;

    public EditMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_menu_bar);
        mItemFilter = findViewById(R.id.ll_menu_filter);
        mItemCover = findViewById(R.id.ll_menu_cover);
        mItemMusic = findViewById(R.id.ll_menu_music);
        mItemClip = findViewById(R.id.ll_menu_clip);

        // The bar itself listens to all four items, so onClick has to tell them apart.
        mItemFilter.setOnClickListener(this);
        mItemCover.setOnClickListener(this);
        mItemMusic.setOnClickListener(this);
        mItemClip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // With no callback the click is ignored, but only after the base class has handled it.
        if (mCallback == null)
        {
            return;
        }

        // Reference comparison against the cached item views; a click from any other view falls
        // through and no callback runs.
        if (v == mItemFilter)
        {
            mCallback.onFilterClick();
        } else if (v == mItemCover)
        {
            mCallback.onCoverClick();
        } else if (v == mItemMusic)
        {
            mCallback.onMusicClick();
        } else if (v == mItemClip)
        {
            mCallback.onClipClick();
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }
}
