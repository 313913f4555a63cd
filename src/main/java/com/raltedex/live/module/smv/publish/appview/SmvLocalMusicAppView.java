/*
 * Builds a song list from the device's audio media store and shows it in a recycler view. The
 * constructor inflates the shared recycler layout, finds the list and creates the adapter, so
 * loadMusic works only after construction. loadMusic ignores the category id, reads the store
 * through getLocalMusic and hands the resulting models to the adapter's data holder. Tapping a row
 * only passes its position to the adapter's select manager, with no playback.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.adapter.SmvSelectMusicAdapter;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐
 */
public class SmvLocalMusicAppView extends SmvBaseMusicAppView
{
    private FRecyclerView recyclerView;

    private SmvSelectMusicAdapter adapter;

    public SmvLocalMusicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_base_recycler_view);

        initView();
        initAdapter();
    }

    private void initView()
    {
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    /**
     * 获取本地歌曲
     */
    private List<SmvMusicModel> getLocalMusic()
    {
        // Asks for every column of external audio, ordered by MediaStore's TITLE_KEY. Without a
        // cursor the method returns the empty list created below.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        List<SmvMusicModel> listModels = new ArrayList<>();
        if (cursor == null)
        {
            return listModels;
        }

        if (cursor.moveToFirst())
        {
            // The loop runs getCount times and calls moveToNext at the end of each pass, so every
            // row is visited once, including rows that are skipped.
            for (int i = 0; i < cursor.getCount(); i++)
            {
                SmvMusicModel item = new SmvMusicModel();

                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                String uri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                int isMusic = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                // Keeps only rows flagged as music that last at least 30 seconds. Integer division
                // of milliseconds by 30000 gives 0 for 29999 ms, which is skipped, and 1 for 45000
                // ms, which is kept.
                if (isMusic != 0 && duration / (30 * 1000) >= 1)
                {
                    item.setAudio_id(id);
                    item.setAudio_name(title);
                    item.setArtist_name(artist);
                    // time_len is stored in whole seconds, truncated, so 45900 ms becomes 45.
                    item.setTime_len(duration / 1000);
                    item.setAudio_link(uri);
                    item.setAlbum(album);
                    item.setAlbum_id(albumId);
                    item.setSize(size);
                    item.setLocal(true);
                    listModels.add(item);
                }
                cursor.moveToNext();
            }
        }
        // Closed once every row is read. The returned models hold values copied out of the cursor,
        // not the cursor itself.
        cursor.close();
        return listModels;
    }

    @Override
    public void loadMusic(int type)
    {
        List<SmvMusicModel> listModels = getLocalMusic();
        // The list reaches the data holder each time loadMusic runs, even when it is empty.
        adapter.getDataHolder().a(listModels);
    }

    private void initAdapter()
    {
        adapter = new SmvSelectMusicAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new b_2<SmvMusicModel>()
        {
            @Override
            public void onItemClick(int position, SmvMusicModel item, View view)
            {
                adapter.getSelectManager().a(position);
            }
        });

    }
}
