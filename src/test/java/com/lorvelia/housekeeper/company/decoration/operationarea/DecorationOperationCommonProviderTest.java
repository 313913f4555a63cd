package com.lorvelia.housekeeper.company.decoration.operationarea;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The decoration list's single banner: a banner without a picture, shown in a row that showed another banner, opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class DecorationOperationCommonProviderTest {

    @Test
    public void aBannerWithoutPictureDoesNotOpenTheRowsEarlierBanner() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TDecorationOperation shown = new TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_OPERATION_COMMON);
        shown.setBannerUrl("http://127.0.0.1/banner.png");
        shown.setBannerTargetUrl("/company/book/act");
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(shown);
        TDecorationOperationAreaAdapter adapter = new TDecorationOperationAreaAdapter(items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        items.set(0, new TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_OPERATION_COMMON));
        adapter.notifyItemChanged(0);
        layout(list);
        list.getChildAt(0).findViewById(R.id.iv_decoration_operation_common_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
