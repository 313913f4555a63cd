/*
 * Shows the user's own song list, paged from the server, with pull-down refresh and pull-up load
 * more. The first page loads on each attach. When MusicFileManager reports a song with state 1 and
 * progress 0, the song is posted to the user's list, and an ok reply reloads the first page. A
 * long press opens a one-item menu whose choice deletes the song on the server. It then removes
 * the row and passes the local audio and lyric files to e_2.b. listRequestSeq makes sure only the
 * newest first-page load changes the list.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.http.callback.AppRequestCallback;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.common.MusicFileManager;
import com.raltedex.live.module.livemusic.common.MusicRequest;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.Music_user_musicResponse;
import com.sd.lib.dialogview.c_2;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.e_2;
import com.sd.libcore.f.g;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FControlView;

/**
 * 我的音乐列表
 */
public class UserMusicListView extends FControlView
{
    public interface UserMusicListener
    {
        void onMusicAdd(MusicModel musicModel);

        void onMusicRemove(MusicModel musicModel);
    }

    private MusicListView musicListView;

    private UserMusicListener callback;

    private final g pageState = new g();

    /**
     * Increased by each refresh. Every load keeps the value current when it was sent and drops its
     * response if the value has moved on. For example, a load more sent at 3 is ignored once a
     * refresh raises the value to 4.
     */
    private int listRequestSeq;

    private final MusicFileManager.MusicFileListener downloadListener = new MusicFileManager.MusicFileListener()
    {
        @Override
        public void onMusicUpdate(MusicModel music)
        {
            // Only updates with state 1 and progress 0 cause a server add; other progress updates
            // are ignored here.
            if (music.getState() == 1 && music.getProgress() == 0)
            {
                requestAddMusic(music);
            }
        }
    };

    public UserMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.lmusic_view_user_music_list);

        musicListView = findViewById(R.id.view_music_list);

        bindListeners();
    }

    /**
     * 设置事件监听
     */
    private void bindListeners()
    {
        //下拉刷新、加载更多
        musicListView.getPullToRefreshView().setMode(PullToRefreshView.Mode.PULL_BOTH);
        musicListView.getPullToRefreshView().setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView pullToRefreshView)
            {
                loadMusicList(false);
            }

            @Override
            public void b(PullToRefreshView pullToRefreshView)
            {
                loadMusicList(true);
            }
        });

        //列表的事件回调
        musicListView.setCallback(new MusicListView.MusicActionListener()
        {
            @Override
            public void onMusicAdd(MusicModel musicModel)
            {
                // Download and select events pass straight through to the owner.
                callback.onMusicAdd(musicModel);
            }

            @Override
            public void onMusicRemove(MusicModel musicModel)
            {
                callback.onMusicRemove(musicModel);
            }

            @Override
            public void onMusicLongPress(MusicModel musicModel)
            {
                // Long press in this list offers deletion.
                showDeleteMenu(musicModel);
            }
        });
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Runs on every attach, so the list is refreshed each time the view is shown again.
        loadMusicList(false);
        MusicFileManager.getInstance().addListener(downloadListener);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        MusicFileManager.getInstance().removeListener(downloadListener);
    }

    public void setCallback(UserMusicListener callback)
    {
        this.callback = callback;
    }

    private void requestAddMusic(final MusicModel music)
    {
        j.d("requestAddMusic:" + music.getAudio_name());

        MusicRequest.addUserMusic(music, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Reloads the first page so that the newly added song appears.
                    loadMusicList(false);
                }
            }
        });
    }

    private void requestDeleteMusic(final MusicModel music)
    {
        final String audioId = music.getAudio_id();

        MusicRequest.deleteUserMusic(audioId, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The row is removed, and its download task cancelled inside removeMusic,
                    // before the local audio and lyric files are passed to e_2.b.
                    musicListView.removeMusic(music);

                    e_2.b(MusicFileManager.getInstance().getAudioFile(audioId));
                    e_2.b(MusicFileManager.getInstance().getLrcFile(audioId));
                }
            }
        });
    }

    public void loadMusicList(final boolean loadMore)
    {
        if (!loadMore)
        {
            // Only a refresh moves the sequence; a load more shares the current value.
            listRequestSeq++;
        }
        final int requestSeq = listRequestSeq;
        MusicRequest.getUserMusic(pageState.a(loadMore), new HttpCallback<Music_user_musicResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                musicListView.getPullToRefreshView().stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // A newer refresh has started since this request was sent, so this response is
                // stale.
                if (requestSeq != listRequestSeq)
                {
                    return;
                }
                if (getActModel().isOk())
                {
                    // has_next equal to 1 is passed to pageState together with the kind of load.
                    pageState.a(loadMore, getActModel().getHas_next() == 1);

                    if (loadMore)
                    {
                        musicListView.appendData(getActModel().getList());
                    } else
                    {
                        musicListView.setData(getActModel().getList());
                    }
                }
            }
        });
    }

    /**
     * 显示删除菜单
     */
    private void showDeleteMenu(final MusicModel music)
    {
        FDialogMenuView dialogView = new FDialogMenuView(getActivity());
        // A single entry, so any menu index that is chosen means delete.
        dialogView.a(new Object[]{"删除"});
        dialogView.a(new c_2.a_2()
        {
            @Override
            public void a(View viewMenu, int indexMenu, c_2 dialogMenu)
            {
                super.a(viewMenu, indexMenu, dialogMenu);
                // Deletes on the server first; the list and local files change only after an ok
                // response.
                requestDeleteMusic(music);
            }
        });
        dialogView.getDialoger().show();
    }
}
