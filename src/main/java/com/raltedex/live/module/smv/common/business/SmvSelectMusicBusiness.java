package com.raltedex.live.module.smv.common.business;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.smv.business.api.SmvApi;
import com.raltedex.live.module.smv.publish.model.SmvMusicClassifiedModel;
import com.raltedex.live.module.smv.publish.model.SmvMusicListResponse;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;

import java.util.List;

/**
 * The music picker's requests: one category's music (with the list of categories, which the picker's
 * tabs are made of), and the report of the music that was chosen.
 */
public class SmvSelectMusicBusiness
{
    public interface ClassifiedListListener
    {
        void onClassifiedListLoaded(List<SmvMusicClassifiedModel> listModels);
    }

    public interface MusicListListener
    {
        void onMusicListLoaded(List<SmvMusicModel> listModels);
    }

    private ClassifiedListListener classifiedListListener;
    private MusicListListener musicListListener;

    public void setClassifiedListListener(ClassifiedListListener listener)
    {
        classifiedListListener = listener;
    }

    public void setMusicListListener(MusicListListener listener)
    {
        musicListListener = listener;
    }

    /**
     * Loads the music of the category (by its classified_id); an answer that is not ok, or a
     * failed request, tells the listeners nothing.
     */
    public void requestData(int classifiedId)
    {
        SmvApi.requestMusicList(classifiedId, new HttpCallback<SmvMusicListResponse>()
        {
            @Override
            public void onSuccess()
            {
                final SmvMusicListResponse response = getActModel();
                if (response == null || !response.isOk())
                {
                    return;
                }
                if (classifiedListListener != null && response.getMusic_classified() != null)
                {
                    classifiedListListener.onClassifiedListLoaded(response.getMusic_classified());
                }
                if (musicListListener != null && response.getList() != null)
                {
                    musicListListener.onMusicListLoaded(response.getList());
                }
            }
        });
    }

    public void reportMusicSelected(long audioId)
    {
        SmvApi.reportMusicSelected(audioId, null);
    }
}
