/*
 * Shows the song list for one online category and plays a song when its row is tapped, downloading
 * it first when needed. loadMusic asks a SmvSelectMusicBusiness for the category, and the list
 * listener set in the constructor passes the result to the adapter. A tap asks the download
 * manager f for a local file, then for an existing task, and otherwise starts a download whose
 * listener plays the file once it is ready. playMusic drives FMediaPlayer.t() and posts a
 * MusicChangedEvent with the previous path. The subscriber of each online list instance matches
 * that path against its rows to move the selection.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.lib.event.bus.EventDispatcher;
import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.business.SmvSelectMusicBusiness;
import com.raltedex.live.module.smv.common.event.MusicChangedEvent;
import com.raltedex.live.module.smv.publish.adapter.SmvSelectMusicAdapter;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.sd.lib.dldmgr.DownloadState;
import com.sd.lib.dldmgr.f;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.views.FRecyclerView;
import com.obtenor.tmui.common.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 远程音乐
 */
public class SmvOnlineMusicAppView extends SmvBaseMusicAppView
{
    private FRecyclerView recyclerView;

    private SmvSelectMusicAdapter adapter;
    private SmvSelectMusicBusiness musicBusiness;

    public SmvOnlineMusicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_base_recycler_view);

        initView();
        initAdapter();

        // The listener field is already assigned here, because field initializers run before the
        // constructor body.
        getSmvSelectMusicBusiness().setMusicListListener(businessListener);
    }

    private void initView()
    {
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    /**
     * Creates the business lazily and keeps one per view, so the constructor's listener and later
     * loadMusic calls use the same instance.
     */
    public SmvSelectMusicBusiness getSmvSelectMusicBusiness()
    {
        if (musicBusiness == null)
        {
            musicBusiness = new SmvSelectMusicBusiness();
        }
        return musicBusiness;
    }


    private SmvSelectMusicBusiness.MusicListListener businessListener = new SmvSelectMusicBusiness.MusicListListener()
    {
        @Override
        public void onMusicListLoaded(List<SmvMusicModel> listModels)
        {
            adapter.getDataHolder().a(listModels);
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // While the view is attached, a g callback is set on FMediaPlayer.t(), and its a method
        // calls r() on the player again. Detaching replaces it with null.
        FMediaPlayer.t().a(new FMediaPlayer.g()
        {
            @Override
            public void a(FMediaPlayer mediaPlayer)
            {
                FMediaPlayer.t().r();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FMediaPlayer.t().a((FMediaPlayer.g) null);
    }

    @Override
    public void loadMusic(int type)
    {
        getSmvSelectMusicBusiness().requestData(type);
    }

    private void initAdapter()
    {
        adapter = new SmvSelectMusicAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<SmvMusicModel>()
        {
            @Override
            public void onItemClick(final int position, final SmvMusicModel item, View view)
            {
                // A non-null file from e means the song is already on disk, so it plays at once
                // with no download.
                File localFile = f.f().e(item.getAudio_link());
                if (localFile != null)
                {
                    playMusic(position, localFile);
                } else
                {
                    com.sd.lib.dldmgr.b_2 task = f.f().c(item.getAudio_link());
                    if (task == null)
                    {
                        downloadMusic(position, item);
                    } else
                    {
                        // An existing task in DownloadState.Downloading only raises a toast. Any
                        // other state of an existing task does nothing, and no second download
                        // starts.
                        if (task.b() == DownloadState.Downloading)
                        {
                            ToastUtil.show(getContext().getString(R.string.smv_select_music_text_7));
                        }
                    }
                }
            }
        });

    }

    /**
     * The listener removes itself after success or the b callback of its own song, so each download
     * registers a fresh one. The c callback only refreshes the row, and the listener stays registered.
     */
    private void downloadMusic(final int position, final SmvMusicModel model)
    {
        f.f().a(new com.sd.lib.dldmgr.c_2.a_2()
        {

            @Override
            public void a(com.sd.lib.dldmgr.b_2 task, File file)
            {
                // Only a file equal to what e now returns for this model's link goes on. Results
                // for other links return early and leave the listener registered.
                if (!file.equals(f.f().e(model.getAudio_link())))
                {
                    return;
                }
                f.f().b(this);
                // Refreshes the row at the position captured when the download started, then plays
                // the new file.
                adapter.getDataHolder().b(position, model);
                playMusic(position, file);
            }

            @Override
            public void b(com.sd.lib.dldmgr.b_2 task)
            {
                // Unregisters when no task remains for this link or when the task is this link's
                // own. b callbacks for other songs' tasks are ignored.
                com.sd.lib.dldmgr.b_2 own = f.f().c(model.getAudio_link());
                if (own == null || own == task)
                {
                    f.f().b(this);
                }
            }

            @Override
            public void c(com.sd.lib.dldmgr.b_2 task)
            {
                if (task == f.f().c(model.getAudio_link()))
                {
                    adapter.getDataHolder().b(position, model);
                }
            }

            @Override
            public void a(com.sd.lib.dldmgr.b_2 task)
            {

            }
        });
        // The listener is registered before b is called with the link, so it is in place for every
        // callback that follows.
        f.f().b(model.getAudio_link());
    }

    private EventSubscriber<MusicChangedEvent> eventSubscriber = new EventSubscriber<MusicChangedEvent>()
    {
        @Override
        public void onEvent(MusicChangedEvent event)
        {
            // The event holds the path that was current before the switch. Each row whose file
            // path equals it has its index passed to the select manager.
            String playingPath = event.musicPath;

            List<SmvMusicModel> itemList = adapter.getDataHolder().getData();
            for (int i = 0; i < itemList.size(); i++)
            {
                File file = itemList.get(i).getMusicPath();
                if (file != null)
                {
                    if (playingPath.equals(file.getPath()))
                    {
                        adapter.getSelectManager().a(i);
                    }
                }
            }
        }
    }.register(this);

    private void playMusic(int position, File file)
    {
        // When l() is true, b() gives the current path. The same file leads to s(); a different
        // file posts the old path, sets the new path with a and calls r(). For example, with a.mp3
        // current and b.mp3 tapped, the event carries a.mp3 and the player gets b.mp3.
        if (FMediaPlayer.t().l())
        {
            String playingPath = FMediaPlayer.t().b();
            if (playingPath.equals(file.getPath()))
            {
                FMediaPlayer.t().s();
            } else
            {
                // 发送播放改变事件
                MusicChangedEvent changedEffect = new MusicChangedEvent();
                changedEffect.musicPath = playingPath;
                EventDispatcher.getInstance().post(changedEffect);

                FMediaPlayer.t().a(file.getPath());
                FMediaPlayer.t().r();
            }
        } else
        {
            FMediaPlayer.t().a(file.getPath());
            FMediaPlayer.t().r();
        }


        // Runs in every branch, so the tapped position reaches the select manager whether a song
        // was started or s() was called.
        adapter.getSelectManager().a(position);
    }
}
