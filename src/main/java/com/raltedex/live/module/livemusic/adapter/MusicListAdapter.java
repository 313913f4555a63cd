package com.raltedex.live.module.livemusic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * Songs with their name, artist and length; the row's button downloads a song not yet downloaded (or failed),
 * shows the progress of one downloading, and selects one downloaded.
 */
public class MusicListAdapter extends FSimpleRecyclerAdapter<MusicModel>
{
    public interface MusicItemCallback
    {
        void onDownloadClick(MusicModel music);

        void onSelectClick(MusicModel music);
    }

    private MusicItemCallback callback;

    public void setCallback(MusicItemCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.lmusic_item_music_list;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MusicModel> holder, int position, final MusicModel model)
    {
        TextView name = holder.findViewById(R.id.tv_name);
        TextView artist = holder.findViewById(R.id.tv_artist);
        TextView length = holder.findViewById(R.id.tv_time);
        TextView action = holder.findViewById(R.id.tv_action);

        name.setText(model.getAudio_name());
        artist.setText(model.getArtist_name());
        final long seconds = model.getTime_len();
        length.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));

        final int state = model.getState();
        if (state == MusicModel.STATE_DOWNLOAD_SUCCESS)
        {
            action.setText(R.string.lmusic_select);
        } else if (state == MusicModel.STATE_DOWNLOADING)
        {
            action.setText(model.getProgress() + "%");
        } else
        {
            action.setText(R.string.lmusic_download);
        }
        action.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (callback == null)
                {
                    return;
                }
                final int state = model.getState();
                if (state == MusicModel.STATE_DOWNLOAD_SUCCESS)
                {
                    callback.onSelectClick(model);
                } else if (state != MusicModel.STATE_DOWNLOADING)
                {
                    callback.onDownloadClick(model);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return notifyItemLongClickCallback(model, v);
            }
        });
    }
}
