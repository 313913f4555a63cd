/*
 * Hosts the music picker: a tab indicator over a pager with one page per music category, close and
 * cancel buttons, and a banner for the chosen song. The constructor loads the category list
 * through SmvSelectMusicBusiness. When the list arrives, setupPages builds the tabs and pages, and
 * each page is a local or online list that loads its own songs. A MusicSelectedEvent shows the
 * song name, reaches the host through MusicSelectCallback and reports the song id to the business.
 * A no-op callback stands in when the host has set none.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.business.SmvSelectMusicBusiness;
import com.raltedex.live.module.smv.bus.event.MusicSelectedEvent;
import com.raltedex.live.module.smv.common.view.MusicClassifiedTabView;
import com.raltedex.live.module.smv.publish.model.SmvMusicClassifiedModel;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FAppView;

import java.util.List;

public class SmvSelectMusicAppView extends FAppView
{
    private View closeView;
    private View playingMusicView;
    private TextView musicNameView;
    private TextView cancelView;
    private PagerIndicator indicator;
    private FViewPager viewPager;

    private SmvSelectMusicBusiness musicBusiness;
    private MusicSelectCallback callback;

    public SmvSelectMusicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_appview_select_music);

        // initView must come first, because setListeners and the later page setup use the views it
        // finds.
        initView();
        setListeners();
        // The listener is set before requestData(0) so the category result has a receiver. The
        // field is already assigned, because initializers run before the constructor body.
        getSmvSelectMusicBusiness().setClassifiedListListener(businessListener);
        getSmvSelectMusicBusiness().requestData(0);
    }

    private SmvSelectMusicBusiness.ClassifiedListListener businessListener = new SmvSelectMusicBusiness.ClassifiedListListener()
    {
        @Override
        public void onClassifiedListLoaded(List<SmvMusicClassifiedModel> listModels)
        {
            setupPages(listModels);
        }
    };

    private void setupPages(final List<SmvMusicClassifiedModel> listModels)
    {
        com.sd.lib.indicator.b.a_2 indicatorAdapter = new com.sd.lib.indicator.b.a_2()
        {
            @Override
            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
            {
                MusicClassifiedTabView tabView = new MusicClassifiedTabView(getActivity());
                // Every tab gets the same fixed width from e_2.a(50.0F), whatever the number of
                // categories.
                tabView.setLayoutParamsWidth(com.sd.lib.utils.v.e_2.a(50.0F));
                tabView.setData(com.sd.lib.utils.b_2.a(listModels, position).getTitle());
                return tabView;
            }
        };

        indicator.setViewPager(viewPager);
        indicator.setAdapter(indicatorAdapter);
        // Pages are built from the same list the tabs take their titles from, so tab and page
        // positions match.
        pagerAdapter.getDataHolder().a(listModels);
        // ViewPager keeps up to two pages on each side of the current one, so nearby lists are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }


    private FPagerAdapter<SmvMusicClassifiedModel> pagerAdapter = new FPagerAdapter<SmvMusicClassifiedModel>()
    {

        @Override
        public View getView(ViewGroup container, int position)
        {
            SmvBaseMusicAppView view;
            // Category id 99 gets the SmvLocalMusicAppView page; every other id gets an online list.
            if (getDataHolder().get(position).getClassified_id() == 99)
            {
                view = new SmvLocalMusicAppView(getContext(), null);
            } else
            {
                view = new SmvOnlineMusicAppView(getContext(), null);
            }

            // Each new page loads its category at once with the category id; the local page
            // ignores the id.
            view.loadMusic(getDataHolder().get(position).getClassified_id());
            return view;
        }
    };


    /**
     * The no-op callback is stored in the field on first use, so the notify methods never call
     * through null. A later setCallBack replaces it.
     */
    private MusicSelectCallback getCallBack()
    {
        if (callback == null)
        {
            callback = new MusicSelectCallback()
            {
                @Override
                public void onMusicSelected(SmvMusicModel musicModel, int startTime)
                {

                }

                @Override
                public void onClose()
                {

                }

                @Override
                public void onCancel()
                {

                }
            };
        }
        return callback;
    }

    private SmvSelectMusicBusiness getSmvSelectMusicBusiness()
    {
        if (musicBusiness == null)
        {
            musicBusiness = new SmvSelectMusicBusiness();
        }
        return musicBusiness;
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        if (view == closeView)
        {
            notifyClose();
        } else if (view == cancelView)
        {
            notifyCancel();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Calls s() on the player when the picker leaves the window.
        FMediaPlayer.t().s();
    }

    public void setCallBack(MusicSelectCallback callback)
    {
        this.callback = callback;
    }

    public interface MusicSelectCallback
    {
        /**
         * 选中音乐的回调
         *
         * @param startTime 起始时间(毫秒)
         */
        void onMusicSelected(SmvMusicModel musicModel, int startTime);

        /**
         * 关闭界面
         */
        void onClose();

        /**
         * 取消选中的音乐
         */
        void onCancel();
    }

    private void notifyClose()
    {
        getCallBack().onClose();
    }

    private void setListeners()
    {
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    private void initView()
    {
        closeView = findViewById(R.id.ll_close);
        playingMusicView = findViewById(R.id.ll_playing_music);
        musicNameView = (TextView) findViewById(R.id.tv_music_name);
        cancelView = (TextView) findViewById(R.id.tv_cancel_music);
        indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);
        playingMusicView.setVisibility(GONE);
    }

    /**
     * 取消选中的音乐
     */
    private void notifyCancel()
    {
        // s() is called on the player before the host's onCancel runs.
        FMediaPlayer.t().s();
        getCallBack().onCancel();
    }

    /**
     * musicPath is not read; only the name is shown.
     */
    public void showPlayingMusic(String musicPath, String musicName)
    {
        playingMusicView.setVisibility(VISIBLE);
        musicNameView.setText(musicName);
    }

    private EventSubscriber<MusicSelectedEvent> subscriber = new EventSubscriber<MusicSelectedEvent>()
    {
        @Override
        public void onEvent(MusicSelectedEvent event)
        {
            // Updates the banner, passes the song and its start time in milliseconds to the
            // callback, then reports the song id to the business, in that order.
            SmvMusicModel item = event.music;
            playingMusicView.setVisibility(View.VISIBLE);
            musicNameView.setText(item.getAudio_name());
            getCallBack().onMusicSelected(event.music, event.startTime);
            getSmvSelectMusicBusiness().reportMusicSelected(item.getAudio_id());
        }
    }.register(this);
}
