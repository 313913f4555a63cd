package com.raltedex.live.appview.userhome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LiveUserHomeTabInfoViewTest
{
    @Test
    public void theInfoTabListsTheUsersProfileLines()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final LiveUserHomeTabInfoView view = new LiveUserHomeTabInfoView(activity, null);
        activity.setContentView(view);
        final Map<String, String> items = new LinkedHashMap<>();
        items.put("City", "Hangzhou");
        items.put("Job", "Designer");
        final UserModel user = new UserModel();
        user.setItem(items);
        final App_user_homeActModel model = new App_user_homeActModel();
        model.setUser(user);
        view.bindModel(model);

        final RecyclerView grid = view.findViewById(R.id.lv_info);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, 1200);
        assertEquals(2, grid.getAdapter().getItemCount());
        final View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Job", ((TextView) second.findViewById(R.id.tv_key)).getText().toString());
        assertEquals("Designer", ((TextView) second.findViewById(R.id.tv_value)).getText().toString());
    }
}
