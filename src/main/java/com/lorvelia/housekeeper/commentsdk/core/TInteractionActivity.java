package com.lorvelia.housekeeper.commentsdk.core;

import android.widget.Toast;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLauncher;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

/**
 * The base screen of the pages that carry likes, collects and comments (the web screens, the main
 * screen, the detail pages): the app's base screen with its safe area and its page status views.
 */
public class TInteractionActivity extends TBasePermissionActivity {

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Hides the keyboard (before the comment input gives way to the page). */
    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Opens the object's comment list at the comment given, with the report's key and value and
     * the key of the object's id (the report bundle may be null); without a comment id it opens nothing.
     */
    public void showCommentPage(String commentId, int objectId, String requestType, String eventKey, String eventValue,
                                String idKey, Bundle eventData, String authorId) {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        CommentListLauncher.startCommentList(this, commentId, objectId, requestType, eventData, eventKey, eventValue,
                idKey, authorId);
    }
}
