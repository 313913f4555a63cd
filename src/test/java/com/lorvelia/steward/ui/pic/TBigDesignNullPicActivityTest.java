package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The design pictures' big-picture screen: each page shows its designer's words, the designer's face opens that
 * designer's page, and the paid design page is asked for that designer (as user 0 when no one is signed in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBigDesignNullPicActivityTest {

    @Test
    public void aPageShowsItsDesignerAndOpensTheirPages() {
        ArrayList<TDesignPic> pics = new Gson().fromJson("["
                + "{\"id\":1,\"imgUrlTobato\":\"http://127.0.0.1:1/1.jpg\",\"added_by\":11,\"comment\":\"客厅的光\"},"
                + "{\"id\":2,\"imgUrlTobato\":\"http://127.0.0.1:1/2.jpg\",\"added_by\":22,\"comment\":\"卧室的床\"}]",
                new TypeToken<ArrayList<TDesignPic>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigDesignNullPicActivity.class)
                .putExtra("images", pics).putExtra("index", 1);
        TBigDesignNullPicActivity activity = Robolectric.buildActivity(TBigDesignNullPicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.txt_design_pic_title);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pic_view_pager)).getAdapter().getCount());
        assertEquals("卧室的床", title.getText().toString());

        ((ViewPager) activity.findViewById(R.id.pic_view_pager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("客厅的光", title.getText().toString());

        activity.findViewById(R.id.img_designer_header).performClick();
        Intent designer = shadowOf(activity).getNextStartedActivity();
        assertEquals(TBookDesignerDetailActivity.class.getName(), designer.getComponent().getClassName());
        assertEquals("11", designer.getStringExtra("uid"));

        activity.findViewById(R.id.layout_pay_design).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(TWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertEquals("sjsId=11&uid=0", url.substring(url.indexOf("sjsId=")));
    }
}
