package com.mirovo.tmui.widget.dropmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.R;
import com.mirovo.dropmenu.SimpleMenuTitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIDropDownMenuTest {

    private AppCompatActivity activity;
    private TMUIDropDownMenu menu;
    private final SimpleMenuTitleView[] titles = new SimpleMenuTitleView[2];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        menu = new TMUIDropDownMenu(activity);
        activity.setContentView(menu);
        menu.setAdapter(new TMUIDropDownMenu.DropDownAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public View createTabView(Context context, int position) {
                TextView panel = new TextView(context);
                panel.setText("panel " + position);
                return panel;
            }

            @Override
            public TMUIDropDownMenu.SelectionListener createMenu(Context context, int position) {
                SimpleMenuTitleView title = new SimpleMenuTitleView(context);
                title.setText("tab " + position);
                title.setTextSelectedColor(R.color.text_group_color_single_select);
                title.setTextUnselectedColor(R.color.text_group_color_normal);
                title.setMenuSelectedIcon(R.drawable.drop_down_checked);
                title.setMenuUnselectedIcon(R.drawable.tmui_filter_triangle_selector);
                titles[position] = title;
                return title;
            }
        });
    }

    private ViewGroup panels() {
        return (ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2);
    }

    private int color(int res) {
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void aTabOpensItsPanelAnotherSwitchesAndTheSameOneCloses() {
        titles[0].performClick();
        assertTrue(menu.hasSelection());
        assertEquals(View.VISIBLE, panels().getVisibility());
        assertEquals(View.VISIBLE, panels().getChildAt(0).getVisibility());
        assertEquals(View.GONE, panels().getChildAt(1).getVisibility());
        assertEquals(color(R.color.text_group_color_single_select), titles[0].getCurrentTextColor());

        titles[1].performClick();
        assertEquals(View.GONE, panels().getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, panels().getChildAt(1).getVisibility());
        assertEquals(color(R.color.text_group_color_normal), titles[0].getCurrentTextColor());
        assertEquals(color(R.color.text_group_color_single_select), titles[1].getCurrentTextColor());

        titles[1].performClick();
        assertFalse(menu.hasSelection());
        assertEquals(View.GONE, panels().getVisibility());
        assertEquals(color(R.color.text_group_color_normal), titles[1].getCurrentTextColor());
    }

    @Test
    public void aTitleWithoutColoursSetShowsItsDefaults() {
        TMUIDropDownMenu plain = new TMUIDropDownMenu(activity);
        activity.setContentView(plain);
        plain.setAdapter(new TMUIDropDownMenu.DropDownAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public View createTabView(Context context, int position) {
                return new TextView(context);
            }

            @Override
            public TMUIDropDownMenu.SelectionListener createMenu(Context context, int position) {
                SimpleMenuTitleView title = new SimpleMenuTitleView(context);
                title.setMenuSelectedIcon(R.drawable.drop_down_checked);
                title.setMenuUnselectedIcon(R.drawable.tmui_filter_triangle_selector);
                titles[position] = title;
                return title;
            }
        });

        titles[0].performClick();
        assertEquals(0xff890c85, titles[0].getCurrentTextColor());
        titles[0].performClick();
        assertEquals(0xff111111, titles[0].getCurrentTextColor());
    }
}
