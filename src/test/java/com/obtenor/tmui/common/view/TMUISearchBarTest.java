package com.obtenor.tmui.common.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUISearchBarTest {

    @Test
    public void typingSearchesLiveTheImeSubmitsAndDeleteClears() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMUISearchBar bar = new TMUISearchBar(activity, null);
        activity.setContentView(bar);
        final List<String> events = new ArrayList<>();
        bar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onSearch(String keyword, boolean finishSave) {
                events.add("search " + keyword + " " + finishSave);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onClearInput() {
                events.add("clear");
            }
        });
        EditText edit = bar.findViewById(R.id.search_bar_edit_text);
        View delete = bar.findViewById(R.id.btn_delete);

        edit.setText("sofa");
        assertEquals("search sofa false", events.get(events.size() - 1));
        assertEquals(View.VISIBLE, delete.getVisibility());

        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("search sofa true", events.get(events.size() - 1));

        delete.performClick();
        assertEquals("", edit.getText().toString());
        assertEquals("clear", events.get(events.size() - 1));
        assertEquals(View.GONE, delete.getVisibility());
    }
}
