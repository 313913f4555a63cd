package com.raltedex.module_main.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.module.common.event.ConfigChangedEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveMainBottomNavigationViewTest
{
    @Test
    public void tappingATabSelectsItAndTellsItsIndex()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveMainBottomNavigationView navigation = new LiveMainBottomNavigationView(activity);
        activity.setContentView(navigation);
        final List<Integer> selected = new ArrayList<>();
        final List<View> created = new ArrayList<>();
        navigation.setCallback(new LiveMainBottomNavigationView.TabCallback()
        {
            @Override
            public void onTabSelected(int position)
            {
                selected.add(position);
            }

            @Override
            public void onCreateClick(View view)
            {
                created.add(view);
            }

            @Override
            public void onTabUnselected(int position)
            {
            }
        });

        // with no tabs from the server, the four built-in ones, text under icons
        assertEquals("首页", navigation.firstTab.textView.getText().toString());
        assertEquals("我的", navigation.fourthTab.textView.getText().toString());

        navigation.thirdTab.performClick();
        assertEquals(List.of(2), selected);
        assertTrue(navigation.thirdTab.isSelected());
        assertEquals(AppNavigationTabModel.TabId.RANK, navigation.getSelectTabModel().getTabId());
        assertEquals(activity.getResources().getColor(R.color.res_text_gray_l), navigation.thirdTab.textView.getCurrentTextColor());

        navigation.firstTab.performClick();
        assertEquals(List.of(2, 0), selected);
        assertTrue(navigation.firstTab.isSelected());
        assertFalse(navigation.thirdTab.isSelected());
        assertEquals(activity.getResources().getColor(R.color.res_text_gray_s), navigation.thirdTab.textView.getCurrentTextColor());

        // selecting the shown tab again by index still tells it
        navigation.setSelectIndex(0);
        assertEquals(List.of(2, 0, 0), selected);

        // new start settings leave the shown tab highlighted
        EventDispatcher.getDefault().post(new ConfigChangedEvent());
        assertEquals(activity.getResources().getColor(R.color.res_text_gray_l), navigation.firstTab.textView.getCurrentTextColor());

        navigation.findViewById(R.id.iv_tab_create_live).performClick();
        assertEquals(1, created.size());
    }
}
