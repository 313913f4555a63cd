package com.lorvelia.housekeeper.ugc.pic.showimage;

import static org.junit.Assert.assertEquals;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A failed upload's retry and close buttons tell the listener which upload failed. */
@RunWith(RobolectricTestRunner.class)
public class TUpLoadProgressViewTest {

    @Test
    public void retryAndCloseReachTheListener() {
        TUpLoadProgressView view = new TUpLoadProgressView(RuntimeEnvironment.getApplication(), null);
        List<String> calls = new ArrayList<>();
        view.setOnUploadViewClickListener(new TUpLoadProgressView.OnUploadViewClickListener() {
            @Override
            public void onFailCloseButtonClick(int i) {
                calls.add("close " + i);
            }

            @Override
            public void onFailRefreshButtonClick(int i) {
                calls.add("retry " + i);
            }
        });
        view.findViewById(R.id.iv_upload_refresh).performClick();
        view.findViewById(R.id.iv_upload_close).performClick();
        assertEquals("[retry 0, close 0]", calls.toString());
    }
}
