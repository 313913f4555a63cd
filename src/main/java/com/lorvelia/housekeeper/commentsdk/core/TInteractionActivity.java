package com.lorvelia.housekeeper.commentsdk.core;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;

/**
 * The base screen of the pages that carry likes, collects and comments (the web screens, the main
 * screen, the detail pages): the app's base screen with its safe area and its page status views.
 */
public class TInteractionActivity extends TBasePermissionActivity {

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the object's full comment list, scrolled to positionCommentId when one is given; the
     * type and id keys name the object in the list's reports.
     */
    public void showCommentPage(String positionCommentId, int objectId, String moduleStr, String typeKey,
                                String typeValue, String idKey, String eyeData, String authorId) {
        ARouter.getInstance().build("/commsocial/comment/totalList")
                .withString("positionCommentId", positionCommentId)
                .withInt("objectId", objectId)
                .withString("moduleStr", moduleStr)
                .withString("typeKey", typeKey)
                .withString("typeValue", typeValue)
                .withString("idKey", idKey)
                .withString("eyeData", eyeData)
                .withString("authorId", authorId)
                .navigation(this);
    }
}
