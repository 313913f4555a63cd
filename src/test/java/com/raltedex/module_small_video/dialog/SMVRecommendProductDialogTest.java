package com.raltedex.module_small_video.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SMVRecommendProductDialogTest
{
    private static SMVideoCommodityModel product(String id, String name)
    {
        SMVideoCommodityModel model = new SMVideoCommodityModel();
        model.setCommodity_id(id);
        model.setCommodity_name(name);
        List<SMVideoCommodityModel.CommodityUserBean> users = new ArrayList<>();
        users.add(new SMVideoCommodityModel.CommodityUserBean());
        users.add(new SMVideoCommodityModel.CommodityUserBean());
        model.setCommodity_user(users);
        return model;
    }

    @Test
    public void aClosedCardStaysClosedUntilTheNextProduct()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SMVRecommendProductDialog card = new SMVRecommendProductDialog(activity, null);
        final List<SMVideoCommodityModel> clicked = new ArrayList<>();
        card.setCallback(clicked::add);
        SMVideoCommodityModel sofa = product("1", "Sofa");
        card.setCommodify(sofa);
        card.showView(true);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Sofa", ((TextView) card.findViewById(R.id.tv_product_title)).getText().toString());

        card.findViewById(R.id.iv_goto).performClick();
        assertSame(sofa, clicked.get(0));

        card.findViewById(R.id.iv_close).performClick();
        assertNotEquals(View.VISIBLE, card.getVisibility());
        card.showView(true);
        assertNotEquals(View.VISIBLE, card.getVisibility());

        card.setCommodify(product("2", "Lamp"));
        card.showView(true);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(1, clicked.size());
    }
}
