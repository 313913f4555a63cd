/*
 * Same library window for web callers: after the parent's onCreate it reads action_type, objectId,
 * oldLibraryId, moduleCode, itemPosition, select_list, coverUrl and sourcePath straight from the
 * intent into the inherited fields. Int extras default to 0 and missing strings become null, so
 * the behaviour matches the parent's own field filling.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/interaction/inspirationWindow/web/act")
public class TInspirationListWindowWebActivity extends TInspirationListWindowActivity {

    /**
     * 注意,属性要和父类中属性同步
     *
     * @param savedInstanceState 页面状态数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mActionType = intent.getStringExtra("action_type");
        mObjectId = intent.getIntExtra("objectId", 0);
        mOldLibraryId = intent.getIntExtra("oldLibraryId", 0);
        mModuleCode = intent.getStringExtra("moduleCode");
        mItemPosition = intent.getIntExtra("itemPosition", 0);
        mMoveInspirationIds = intent.getStringExtra("select_list");
        mCoverUrl = intent.getStringExtra("coverUrl");
        mSourcePath = intent.getStringExtra("sourcePath");
    }
}
