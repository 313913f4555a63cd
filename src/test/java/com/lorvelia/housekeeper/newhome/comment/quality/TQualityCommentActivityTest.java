package com.lorvelia.housekeeper.newhome.comment.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvelia.housekeeper.DataBinderMapperImpl;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.databinding.CommunityDialogTopicSelectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The quality inspector's comment page makes its data binding through the app's mapper
 * ({@code DataBindingUtil.inflate}), which finds the binding class by the layout's root tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TQualityCommentActivityTest {

    @Test
    public void thePageShowsItsInspector() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TQualityCommentActivity.class)
                .putExtra("yid", 5).putExtra("type", 2).putExtra("name", "Wang")
                .putExtra("code", "007").putExtra("title", "Pipes");
        TQualityCommentActivity activity = Robolectric.buildActivity(TQualityCommentActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("质检管家：Wang", ((TextView) activity.findViewById(R.id.quality_name_tv)).getText().toString());
        assertEquals("工号：007", ((TextView) activity.findViewById(R.id.comment_first_tv)).getText().toString());
    }

    @Test
    public void theMapperBindsByTheRootTagOnly() {
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.community_dialog_topic_select, mapper.getLayoutId("layout/community_dialog_topic_select_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));

        // the topic sheet's binding: its sheet is a bottom sheet inside the coordinator root
        View root = LayoutInflater.from(context).inflate(R.layout.community_dialog_topic_select, null);
        CommunityDialogTopicSelectBinding binding = (CommunityDialogTopicSelectBinding) mapper.getDataBinder(null, root,
                R.layout.community_dialog_topic_select);
        assertTrue(((CoordinatorLayout.LayoutParams) binding.rootLayout.getLayoutParams()).getBehavior()
                instanceof BottomSheetBehavior);

        // a layout that is not this mapper's gives no binding; a root with another tag is refused
        assertNull(mapper.getDataBinder(null, root, R.layout.nh_item_house_info));
        View other = LayoutInflater.from(context).inflate(R.layout.nh_fragment_comment_quality, null);
        try {
            mapper.getDataBinder(null, other, R.layout.community_dialog_topic_select);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
