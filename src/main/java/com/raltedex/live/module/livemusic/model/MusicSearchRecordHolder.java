/*
 * Keeps recent search keywords, newest first, and stores the whole holder in the service locator's
 * object cache. get returns the cached instance or a fresh empty one. put moves a keyword to the
 * front and trims the list. Changes stay in memory until save writes this object back to the
 * cache.
 */
package com.raltedex.live.module.livemusic.model;

import android.text.TextUtils;

import com.sd.lib.cache.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 曲库搜索记录对象
 */
public class MusicSearchRecordHolder
{
    private List<SearchRecordModel> searchRecords;

    private MusicSearchRecordHolder()
    {
    }

    public static MusicSearchRecordHolder get()
    {
        final MusicSearchRecordHolder holder = ServiceLocator.getInstance()
                .objectCache()
                .get(MusicSearchRecordHolder.class);
        if (holder == null)
        {
            // The new holder is not put into the cache here, so callers must call save to keep it.
            return new MusicSearchRecordHolder();
        } else
        {
            return holder;
        }
    }

    private List<SearchRecordModel> getSearchRecords()
    {
        // The list is created lazily, so every method can use it even when the field is still
        // null, as on a fresh holder.
        if (searchRecords == null)
        {
            searchRecords = new ArrayList<>();
        }
        return searchRecords;
    }

    /**
     * 返回所有记录的副本
     */
    public List<SearchRecordModel> getAllRecord()
    {
        return new ArrayList<>(getSearchRecords());
    }

    /**
     * 添加或更新记录
     */
    public void put(SearchRecordModel model)
    {
        if (model == null)
        {
            throw new IllegalArgumentException("model is null");
        }
        if (TextUtils.isEmpty(model.getKeyword()))
        {
            throw new IllegalArgumentException("keyword is empty");
        }

        // 移除之前的记录
        remove(model.getKeyword());

        // 添加到第一个
        getSearchRecords().add(0, model);

        // 只保留最前面的10条
        while (getSearchRecords().size() > 10)
        {
            // Drops records from the tail. With 10 records, adding an 11th new keyword removes the
            // oldest one. Re-adding an existing keyword first removes its old copy, so the size
            // stays 10.
            getSearchRecords().remove(getSearchRecords().size() - 1);
        }
    }

    /**
     * 删除记录
     */
    public void remove(String keyword)
    {
        // Removes every record whose keyword equals the given keyword.
        final Iterator<SearchRecordModel> it = getSearchRecords().iterator();
        while (it.hasNext())
        {
            if (TextUtils.equals(keyword, it.next().getKeyword()))
            {
                it.remove();
            }
        }
    }

    /**
     * 存储本对象
     */
    public void save()
    {
        ServiceLocator.getInstance().objectCache().put(this);
    }

}
