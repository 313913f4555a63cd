package com.lorvelia.steward.ui.index.ask.issue;

import android.app.Activity;

import com.lorvelia.api.entity.ask.TQnaAsk;

/**
 * Asking a question: the typed title and description, the chosen type and at most one picture go out; the asked
 * question's page follows.
 */
public interface IssueContract {

    interface View {
        void showInformation(String information);

        void onPostIssueSuccess(int askId, TQnaAsk ask);

        void onPostIssueError();
    }

    interface Presenter {
        void postIssue(Activity activity, String subject, String desc, int typePid, int typeId, String typeName);

        void selectImage(Activity activity);

        void setImagePath(String path);

        void clearImage();

        int getResultCode();
    }
}
