/*
 * Response carrying a list of music tracks together with the list of music categories.
 */
package com.raltedex.live.module.smv.publish.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 音乐列表数据
 */
public class SmvMusicListResponse extends BaseResponse
{
    private List<SmvMusicModel> list;
    /**
     * Categories for the tracks in list; both types expose a classified_id.
     */
    private List<SmvMusicClassifiedModel> music_classified;

    public List<SmvMusicModel> getList()
    {
        return list;
    }

    public List<SmvMusicClassifiedModel> getMusic_classified()
    {
        return music_classified;
    }

    public void setList(List<SmvMusicModel> list)
    {
        this.list = list;
    }

    public void setMusic_classified(List<SmvMusicClassifiedModel> music_classified)
    {
        this.music_classified = music_classified;
    }
}
