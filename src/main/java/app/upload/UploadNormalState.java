/*
 * First screen of the log upload flow. It inflates its stub, shows the newest log name and starts
 * an upload on tap; reset hides the stub again.
 */
package app.upload;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.radar.XLogUploadHelper;

import java.io.File;

public class UploadNormalState implements UploadState {

    /**
     * Kept so that reset can hide it; it stays null until show has run.
     */
    private ViewStub uploadStub;

    /**
     * Takes the first file of the sorted list and strips the to8to_ prefix and .xlog suffix, e.g.
     * to8to_main.xlog becomes main. A null or empty list yields the empty-log text.
     */
    private String getLogFileName(Activity activity) {
        String uploadLogEmpty = activity.getResources().getString(R.string.ucenter_text_upload_log_empty);
        File[] logs = XLogUploadHelper.getSortedLogFiles(activity);
        if (logs == null) {
            return uploadLogEmpty;
        }

        if (logs.length > 0) {
            File f = logs[0];
            String fileName = f.getName();
            return fileName.replace("to8to_", "").replace(".xlog", "");
        } else {
            return uploadLogEmpty;
        }
    }

    /**
     * The button is disabled before the upload starts, so repeated taps cannot start a second
     * upload.
     */
    private void onUploadClicked(Activity activity, View view) {
        view.setEnabled(false);
        startUpload(activity);
    }

    private void startUpload(Activity activity) {
        // The activity must implement XLogUploadHelper.BroadcastListener, otherwise this cast
        // throws ClassCastException.
        XLogUploadHelper.startUpload(activity, "", (XLogUploadHelper.BroadcastListener) activity);
    }

    @Override
    public void show(Activity activity) {
        uploadStub = activity.findViewById(R.id.vs_ucenter_upload_normal);
        try {
            final View inflate = uploadStub.inflate();
            TMUISuperTextView textView = inflate.findViewById(R.id.tv_log_file_name);
            String fileName = getLogFileName(activity);
            textView.setTitleText(fileName);

            TMUIRoundButton button = inflate.findViewById(R.id.btn_start_upload);
            button.setOnClickListener(v -> onUploadClicked(activity, v));

            // With no logs, getLogFileName returns the empty-log text, and this match keeps the
            // button disabled.
            if (TextUtils.equals(activity.getResources().getString(R.string.ucenter_text_upload_log_empty), fileName)) {
                button.setEnabled(false);
            }
        } catch (Exception e) {
            uploadStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reset() {
        if (uploadStub != null) {
            uploadStub.setVisibility(View.GONE);
        }
    }
}
