package com.lorvelia.contact.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.room.Room;

import com.lorvelia.contact.R;
import com.lorvelia.contact.repository.TContactDatabase;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The contact search screen: typing a name lists the matches by category, or says nothing was found. */
@RunWith(RobolectricTestRunner.class)
public class TContactFindActivityTest {

    private static TContact contact(int id, int category, String name) {
        TContact c = new TContact();
        c.setId(id);
        c.setCategoryId(category);
        c.setUserName(name);
        c.setDeleted(0);
        return c;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    @Test
    public void typingANameListsMatchesOrSaysNoneFound() {
        Application app = RuntimeEnvironment.getApplication();
        // The contact sync asks this machine's closed port and gets nothing.
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        long uid = com.lorvelia.contact.net.TReqParams.getUid();
        TContactDatabase db = Room.databaseBuilder(app, TContactDatabase.class, "db_contacts" + uid)
                .allowMainThreadQueries().build();
        db.categoryDao().insert(new TCategory(1, "Colleagues", 1));
        db.contactDao().insert(Arrays.asList(contact(1, 1, "Li Lei"), contact(2, 1, "Han Meimei")));
        db.close();

        TContactFindActivity activity = Robolectric.buildActivity(TContactFindActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_input);
        ExpandableListView result = activity.findViewById(R.id.elv_result);
        TextView noResult = activity.findViewById(R.id.txt_no_result);

        input.setText("Han");
        waitFor(() -> result.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(1, result.getExpandableListAdapter().getGroupCount());
        assertEquals(1, result.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(View.GONE, noResult.getVisibility());

        input.setText("Nobody");
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(0, result.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, noResult.getVisibility());
    }
}
