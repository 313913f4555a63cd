package app.textlimit;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The count leaves out the excluded texts as they are written, brackets and all. */
@RunWith(RobolectricTestRunner.class)
public class TextLimitWatcherTest {

    @Test
    public void excludedTextWithBracketsIsNotCounted() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        TextLimitWatcher watcher = new TextLimitWatcher(editText, 3);
        watcher.setExcludedTexts(Collections.singletonList("(选填)"));
        editText.setText("(选填)ab");
        editText.setSelection(editText.length());
        editText.addTextChangedListener(watcher);

        editText.getText().append("c");

        assertEquals("(选填)abc", editText.getText().toString());
    }
}
