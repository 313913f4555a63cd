package com.raltedex.live.module.smv.common.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The device's pictures and videos, newest first, as the media store lists them (files that are gone left out).
 */
public class SmvMediaLoader
{
    private static SmvMediaLoader sInstance;

    private final Context mContext;

    private SmvMediaLoader(Context context)
    {
        mContext = context.getApplicationContext();
    }

    public static synchronized SmvMediaLoader getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new SmvMediaLoader(context);
        }
        return sInstance;
    }

    public ArrayList<SmvVideoFileInfoModel> getPicList()
    {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    public ArrayList<SmvVideoFileInfoModel> getVideoList()
    {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    private ArrayList<SmvVideoFileInfoModel> query(Uri uri, boolean video)
    {
        final ArrayList<SmvVideoFileInfoModel> list = new ArrayList<>();
        final String[] columns = video ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        try (Cursor cursor = mContext.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"))
        {
            while (cursor != null && cursor.moveToNext())
            {
                final String path = cursor.getString(0);
                if (path == null || !new File(path).isFile())
                {
                    continue;
                }
                final SmvVideoFileInfoModel model = new SmvVideoFileInfoModel();
                model.setFilePath(path);
                if (video)
                {
                    model.setDuration(cursor.getLong(1));
                }
                list.add(model);
            }
        } catch (RuntimeException e)
        {
            // no permission to read the media: nothing listed
        }
        return list;
    }
}
