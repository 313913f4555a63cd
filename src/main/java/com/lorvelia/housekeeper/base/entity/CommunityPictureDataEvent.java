/*
 * A plain holder that passes image views, thumbnail and original paths, a key, the selected
 * position and a custom view binder to TCommunityPictureActivity.
 */
package com.lorvelia.housekeeper.base.entity;

import android.view.View;

import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;

import java.util.List;

//供TCommunityPictureActivity使用
public class CommunityPictureDataEvent {
    public List<View> sImgViews;
    public List<String> sImgThumbnailPaths;
    public List<String> sImgOriginPaths;
    public String key;
    public int sImgSelectPos;
    public TCommunityPictureActivity.CustomViewBinder customViewBinderAdapter;
}
