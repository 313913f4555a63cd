/*
 * Shows a song list with per-row download progress. positionMap remembers the adapter position at
 * which each audio id was last bound. downloadListener, added on attach and removed on detach,
 * uses that position to replace only that row when MusicFileManager reports an update. A download
 * tap fetches the song's URL, copies the link, lyrics and length into the row's model, and adds a
 * MusicFileManager task. It also reports the add to the callback straight away. setData and
 * removeMusic clear the stored positions; appendData keeps them, because earlier rows do not move.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.adapter.MusicListAdapter;
import com.raltedex.live.module.livemusic.common.MusicFileManager;
import com.raltedex.live.module.livemusic.common.MusicRequest;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.Music_downurlResponse;
import com.sd.lib.adapter.f.c_2;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.extend.q;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MusicListView extends FControlView
{
    /**
     * Events reported to the owning view: download tapped, select tapped and long press.
     */
    public interface MusicActionListener
    {
        void onMusicAdd(MusicModel musicModel);

        void onMusicRemove(MusicModel musicModel);

        void onMusicLongPress(MusicModel musicModel);
    }

    private MusicActionListener callback;
    private FPullToRefreshView pullToRefreshView;
    private FRecyclerView recyclerView;
    private MusicListAdapter adapter;

    private final q<String, Integer> positionMap = new q<>(); //记录位置，用于更新下载进度
    private final MusicFileManager.MusicFileListener downloadListener = new MusicFileManager.MusicFileListener()
    {
        @Override
        public void onMusicUpdate(MusicModel music)
        {
            String audioId = music.getAudio_id();

            // Songs whose id has no stored position, because they were never bound or positions
            // were cleared, are skipped here.
            Integer position = positionMap.a(audioId);
            if (position != null)
            {
                int progress = music.getProgress();
                if (progress == 0)
                {
                    j.d("onUpdate " + music.getAudio_id() + " position:" + position + " progress:" + progress + " " + MusicListView.this);
                }

                // Replaces only the row at the recorded position with the updated model.
                getAdapter().getDataHolder().b(position, music);
            }
        }
    };

    public MusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.lmusic_view_music_list);

        pullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        recyclerView = findViewById(R.id.rv_content);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The adapter is built on first use and attached to recyclerView then. onBindData records each
     * row's position before the default binding, so later progress updates can find the row.
     */
    private MusicListAdapter getAdapter()
    {
        if (adapter == null)
        {
            adapter = new MusicListAdapter()
            {
                @Override
                public void onBindData(FRecyclerViewHolder<MusicModel> holder, int position, MusicModel data)
                {
                    // Null rows have no id to record.
                    if (data != null)
                    {
                        positionMap.a(data.getAudio_id(), position);
                    }
                    super.onBindData(holder, position, data);
                }
            };
            adapter.setItemLongClickCallback(new c_2<MusicModel>()
            {
                @Override
                public boolean a(int position, MusicModel item, View view)
                {
                    callback.onMusicLongPress(item);
                    return false;
                }
            });
            adapter.setCallback(new MusicListAdapter.MusicItemCallback()
            {
                @Override
                public void onDownloadClick(MusicModel music)
                {
                    // Starts the URL request and reports the add at once, so onMusicAdd fires
                    // before the request finishes and even if it fails.
                    downloadMusic(music);
                    callback.onMusicAdd(music);
                }

                @Override
                public void onSelectClick(MusicModel music)
                {
                    // The select tap is reported as onMusicRemove.
                    callback.onMusicRemove(music);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * The constructor already assigns pullToRefreshView, so the PULL_DISABLE branch runs only if
     * that lookup returned null.
     */
    public FPullToRefreshView getPullToRefreshView()
    {
        if (pullToRefreshView == null)
        {
            pullToRefreshView = findViewById(R.id.view_pull_to_refresh);
            pullToRefreshView.setMode(PullToRefreshView.Mode.PULL_DISABLE);
        }
        return pullToRefreshView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        MusicFileManager.getInstance().addListener(downloadListener);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        MusicFileManager.getInstance().removeListener(downloadListener);
    }

    public void setCallback(MusicActionListener callback)
    {
        this.callback = callback;
    }

    public void setData(List<MusicModel> list)
    {
        j.d("setData " + MusicListView.this);

        // Rows are replaced, so old positions are cleared before the new data is set.
        positionMap.a();
        getAdapter().getDataHolder().a(list);
    }

    private void downloadMusic(final MusicModel music)
    {
        MusicRequest.getMusicUrl(music.getAudio_id(), new HttpCallback<Music_downurlResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                MusicListView.this.a("");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                MusicListView.this.o();
            }

            @Override
            public void onSuccess()
            {
                // Only an ok response changes anything. The link, lyrics and length are written
                // onto the tapped row's own model, and that model is then passed to addTask.
                if (getActModel().isOk())
                {
                    MusicModel data = getActModel().getAudio();
                    music.setAudio_link(data.getAudio_link());
                    music.setLrc_content(data.getLrc_content());
                    music.setTime_len(data.getTime_len());

                    j.d("addTask " + music.getAudio_id() + " " + MusicListView.this);
                    MusicFileManager.getInstance().addTask(music);
                }
            }
        });
    }

    public void appendData(List<MusicModel> list)
    {
        j.d("appendData " + MusicListView.this);
        // Appended rows come after the existing ones, so the positions already recorded stay
        // valid.
        getAdapter().getDataHolder().b(list);
    }

    public void removeMusic(MusicModel music)
    {
        j.d("removeData id:" + music.getAudio_id() + " " + MusicListView.this);

        // Forget all positions and cancel the download before removing the row. Later rows shift,
        // so every row is bound again to record its current position.
        positionMap.a();
        MusicFileManager.getInstance().removeTask(music.getAudio_id());
        getAdapter().getDataHolder().b(music);
        getAdapter().notifyDataSetChanged();
    }
}
