package com.lorvelia.housekeeper.newask.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The house-type diagnosis question: publishing is refused while a required field is empty, and the
 * fields are checked in their order on the screen (description, then the floor plan picture).
 */
@RunWith(RobolectricTestRunner.class)
public class TAskHouseTypeDiagnosePublishActivityTest {

    @Test
    public void anEmptyDescriptionIsRefusedThenAMissingPicture() {
        TAskHouseTypeDiagnosePublishActivity activity =
                Robolectric.buildActivity(TAskHouseTypeDiagnosePublishActivity.class).setup().get();

        activity.findViewById(R.id.activity_ask_diagnose_publish_tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入需求描述", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.activity_ask_diagnose_publish_desc_et)).setText("Where should the wardrobe go?");
        activity.findViewById(R.id.activity_ask_diagnose_publish_tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传户型图", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
