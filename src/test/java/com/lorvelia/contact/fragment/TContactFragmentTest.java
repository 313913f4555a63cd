package com.lorvelia.contact.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.R;
import com.lorvelia.contact.repository.TContactDatabase;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.bridge.activity.TARouterBaseUiFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The contact list ("/cnts/flag_cnt_list" in the route host): each group's header, and under it each
 * contact's picture with the name beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, qualifiers = "w360dp-h780dp")
public class TContactFragmentTest {

    private static TContact contact(int id, int category, String name) {
        TContact c = new TContact();
        c.setId(id);
        c.setCategoryId(category);
        c.setUserName(name);
        return c;
    }

    @Test
    public void eachGroupShowsItsHeaderAndItsContactsPictureBesideTheName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The contact sync asks this machine's closed port and gets nothing.
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TContactDatabase db = Room.databaseBuilder(app, TContactDatabase.class,
                "db_contacts" + com.lorvelia.contact.net.TReqParams.getUid()).allowMainThreadQueries().build();
        db.categoryDao().insert(new TCategory(1, "同事", 1));
        db.categoryDao().insert(new TCategory(3, "业主", 1));
        db.contactDao().insert(Arrays.asList(contact(1, 1, "李工"), contact(2, 3, "王先生")));
        db.close();
        ARouter.init(app);

        Intent open = new Intent(app, TARouterBaseUiFragmentActivity.class).putExtra("router", "/cnts/flag_cnt_list");
        TARouterBaseUiFragmentActivity host = Robolectric.buildActivity(TARouterBaseUiFragmentActivity.class, open).setup().get();
        waitFor(() -> host.findViewById(R.id.elv_data) != null
                && ((ExpandableListView) host.findViewById(R.id.elv_data)).getChildCount() == 4);
        ExpandableListView list = host.findViewById(R.id.elv_data);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tv_category);
            if (header != null) {
                shown.add(header.getText().toString());
                // The header row is its line and its title: no empty views under the title.
                assertEquals(row.getHeight(), header.getBottom());
                continue;
            }
            TextView name = row.findViewById(R.id.tv_name);
            shown.add(name.getText().toString());
            Rect photo = rectOf(row.findViewById(R.id.iv_photo));
            Rect label = rectOf(name);
            assertTrue("picture " + photo, photo.width() >= 32 && photo.height() >= 32);
            assertTrue("name " + label + " beside picture " + photo, label.left >= photo.right
                    && label.top < photo.bottom && label.bottom > photo.top);
        }
        assertEquals(Arrays.asList("同事", "李工", "业主", "王先生"), shown);
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
