/*
 * Last screen of the log upload flow. It inflates the done stub, shows success or failure text and
 * icon from the broadcast status, and finishes the activity when the button is tapped.
 */
package app.upload;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.radar.BroadcastData;

public class UploadDoneState implements UploadState {

    /**
     * May be null; then the stub is shown without text, icon or click handler being set.
     */
    private final BroadcastData data;

    public UploadDoneState(BroadcastData data) {
        this.data = data;
    }

    private static void finishActivity(Activity activity, View clickedView) {
        activity.finish();
    }

    @Override
    public void show(Activity activity) {
        ViewStub activityUploadDone = activity.findViewById(R.id.vs_ucenter_upload_done);
        View inflatedView = null;
        // If inflation throws, the catch only makes the stub visible and inflatedView stays null,
        // so the setup below is skipped.
        try {
            inflatedView = activityUploadDone.inflate();
        } catch (Exception e) {
            activityUploadDone.setVisibility(View.VISIBLE);
        }

        if (data == null) {
            return;
        }

        if (inflatedView == null) {
            return;
        }

        BroadcastData.Status status = data.getStatus();
        ImageView imageView = inflatedView.findViewById(R.id.img_log_file);
        TextView tvTip3 = inflatedView.findViewById(R.id.tv_upload_log_tip3);
        // Only ERROR selects the failure text and icon; any other status, including null, shows
        // the done ones.
        tvTip3.setText(status == BroadcastData.Status.ERROR ? R.string.ucenter_text_upload_log_fail : R.string.ucenter_text_upload_log_done);
        imageView.setBackgroundResource(status == BroadcastData.Status.ERROR ? R.drawable.ucenter_icon_upload_log_error : R.drawable.ucenter_icon_upload_log_done);
        View btnUploadLog = inflatedView.findViewById(R.id.btn_upload);
        btnUploadLog.setOnClickListener(i -> finishActivity(activity, i));
    }

    @Override
    public void reset() {

    }
}
