package com.lorvelia.housekeeper.company.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TGridImageView;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comment page (/company/comment/act2) opened with a comment to edit shows its pictures, none
 * here: every place of the contract pictures is free, and the add button shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCommentActivityTest {

    @Test
    public void aCommentWithNoPicturesOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentActivity.class)
                .putExtra("companyId", "7").putExtra("info", new TCompanyCommentDto());
        TCommentActivity activity = Robolectric.buildActivity(TCommentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TGridImageView contract = activity.findViewById(R.id.comment_contract_image);
        assertEquals(9, contract.getAvailableSize());
        // The add button is the one child: the user can add the contract screenshot that a comment needs.
        assertEquals(1, contract.getChildCount());
    }
}
