package com.lorvelia.housekeeper.base.uniapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.city.adapter.TSearchAddressAdapter;
import com.lorvelia.housekeeper.base.im.TImSearchVillageActivity;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeGroup;
import com.lorvelia.supreme.sdk.utils.Utils;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat mini-program's "community" call opens the community search, and the picked name answers it. */
@RunWith(RobolectricTestRunner.class)
public class UniIMRouterTest {

    @Test
    public void communitySearchAnswersThePickedName() {
        List<JSONObject> answers = new ArrayList<>();
        DCUniMPJSCallback callback = new DCUniMPJSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add((JSONObject) data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answers.add((JSONObject) data);
            }
        };
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JSONObject event = new JSONObject();
        event.put("action", "community");
        event.put("data", new JSONObject());

        UniJsBridgeGroup.getHandlers().get("uni.imRouter").onEventReceive("app", "uni.imRouter", event, callback);

        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(TImSearchVillageActivity.class.getName(), next.getComponent().getClassName());
        TImSearchVillageActivity search = Robolectric.buildActivity(TImSearchVillageActivity.class, next).setup().get();
        TAddress place = new TAddress();
        place.setTitle("Green Garden");
        List<TAddress> places = new ArrayList<>();
        places.add(place);
        search.onItemClick(new TSearchAddressAdapter(places), null, 0);

        assertTrue(search.isFinishing());
        assertEquals(1, answers.size());
        assertEquals("Green Garden", answers.get(0).getJSONObject("data").getString("name"));
    }
}
