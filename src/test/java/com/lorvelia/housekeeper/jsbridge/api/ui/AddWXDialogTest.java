package com.lorvelia.housekeeper.jsbridge.api.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.WebPopInfo;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.AppContext;

/** The web page's add-contact pop-up: its title and only the buttons it is given; a tap tells the page which. */
@RunWith(RobolectricTestRunner.class)
public class AddWXDialogTest {

    @Test
    public void showsTheGivenButtonAndTellsItsTap() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPopInfo info = new WebPopInfo();
        info.setTitle("添加顾问");
        info.setContent("一对一答疑");
        WebPopInfo.ButtonBean right = new WebPopInfo.ButtonBean();
        right.setContent("去添加");
        info.setRightButton(right);
        List<Integer> actions = new ArrayList<>();
        AddWXDialog dialog = new AddWXDialog(info, (code, router) -> actions.add(code), "https://page.example/a");
        dialog.show(page.getSupportFragmentManager(), "addWXDialog");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals("添加顾问", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.sdl_btn_1).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cons_case2).getVisibility());
        TextView button = root.findViewById(R.id.btn_2);
        assertEquals("去添加", button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), actions);
    }
}
