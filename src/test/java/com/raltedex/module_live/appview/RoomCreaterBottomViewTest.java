package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.PluginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.game.contract.GameStreamContract;
import c.k.a.g.d_2;

@RunWith(RobolectricTestRunner.class)
public class RoomCreaterBottomViewTest
{
    private static PluginModel plugin(String className)
    {
        final PluginModel model = new PluginModel();
        model.setClass_name(className);
        return model;
    }

    @Test
    public void pluginsOfTheAnswerShowTheirMenus()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RoomCreaterBottomView view = new RoomCreaterBottomView(activity, null);

        final App_plugin_initResponse failed = new App_plugin_initResponse();
        final List<PluginModel> list = new ArrayList<>();
        list.add(plugin("SHOP"));
        list.add(plugin("red"));
        list.add(plugin("lianmai"));
        list.add(plugin("unknown"));
        failed.setList(list);
        view.applyPlugins(failed);
        assertEquals(View.GONE, view.findViewById(R.id.menu_star_store).getVisibility());

        final App_plugin_initResponse ok = new App_plugin_initResponse();
        ok.setStatus(1);
        ok.setList(list);
        view.applyPlugins(ok);
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_star_store).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_creater_red_packet).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_creater_pk).getVisibility());
        assertSame(list.get(2), view.findViewById(R.id.menu_creater_pk).getTag());
        assertEquals(View.GONE, view.findViewById(R.id.menu_shop_store).getVisibility());
    }

    @Test
    public void theGameStateShowsStartAndWaiting()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RoomCreaterBottomView view = new RoomCreaterBottomView(activity, null);
        activity.setContentView(view);

        for (GameStreamContract.GameStateListener listener : d_2.b().get(GameStreamContract.GameStateListener.class))
        {
            listener.onCanStartChanged(true, 2);
            listener.onGamingChanged(true, 1);
        }
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_start).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.menu_waiting).getVisibility());

        for (GameStreamContract.GameStateListener listener : d_2.b().get(GameStreamContract.GameStateListener.class))
        {
            listener.onCanStartChanged(false, 2);
        }
        assertEquals(View.GONE, view.findViewById(R.id.menu_start).getVisibility());
    }
}
