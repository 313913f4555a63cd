/*
 * A menu bar with three clickable items (count-down, beauty, music) and a label for the music
 * name. The constructor inflates the layout, binds the views and routes their clicks to this
 * view's onClick. onClick forwards each click to the one MenuBarCallback set through setCallback.
 * The enable setters dim a disabled item, and setMusicName uses the music item's selected state to
 * show whether a name is set.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FAppView;

public class RecordMenuBar extends FAppView
{
    private View countDownView;
    private View beautyView;
    private View musicView;
    private TextView musicNameView;

    private MenuBarCallback callback;

    public RecordMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.smv_view_record_menu_bar);

        countDownView = findViewById(R.id.view_menu_count_down);
        beautyView = findViewById(R.id.view_menu_beauty);
        musicView = findViewById(R.id.view_menu_music);
        musicNameView = (TextView) findViewById(R.id.tv_music_name);

        // All three clicks go to this view's own onClick, so each id must exist in the inflated
        // layout; a missing view returns null and the constructor throws.
        countDownView.setOnClickListener(this);
        beautyView.setOnClickListener(this);
        musicView.setOnClickListener(this);
    }

    /**
     * Alpha follows the view's current enabled state, not a parameter, so callers must change the
     * enabled state first, as both enable setters do; a disabled item is drawn at 0.4.
     */
    private void setEnableAlpha(View view)
    {
        if (view.isEnabled())
        {
            view.setAlpha(1f);
        } else
        {
            view.setAlpha(0.4f);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Once the base handler has run, clicks that arrive before a callback is set are dropped.
        if (callback == null)
        {
            return;
        }

        if (v == countDownView)
        {
            callback.onCountDownClick();
        } else if (v == beautyView)
        {
            callback.onBeautyClick();
        } else if (v == musicView)
        {
            callback.onMusicClick();
        }
    }

    public void setCallback(MenuBarCallback callback)
    {
        this.callback = callback;
    }

    /**
     * 设置倒计时按钮是否可用状态
     */
    public void setCountDownEnable(boolean enable)
    {
        countDownView.setEnabled(enable);
        setEnableAlpha(countDownView);
    }

    public void setCountDownVisibility(int visibility)
    {
        countDownView.setVisibility(visibility);
    }

    /**
     * 设置音乐按钮是否可用状态
     */
    public void setMusicEnable(boolean enable)
    {
        musicView.setEnabled(enable);
        setEnableAlpha(musicView);
    }

    public void setMusicName(String musicName)
    {
        // A null or empty name falls back to the default menu label and clears the selected state,
        // so the item shows as unselected until a real name is given.
        if (TextUtils.isEmpty(musicName))
        {
            musicName = getResources().getString(R.string.smv_record_menu_music);
            musicView.setSelected(false);
        } else
        {
            musicView.setSelected(true);
        }

        musicNameView.setText(musicName);
    }

    public void setMusicVisibility(int visibility)
    {
        musicView.setVisibility(visibility);
    }

    public interface MenuBarCallback
    {
        /**
         * 点击了倒计时
         */
        void onCountDownClick();

        /**
         * 点击了美颜
         */
        void onBeautyClick();

        /**
         * 点击了音乐
         */
        void onMusicClick();
    }
}
