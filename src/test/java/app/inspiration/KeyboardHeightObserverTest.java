package app.inspiration;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The keyboard observer tells a keyboard that opens (the window's visible part shrinks) from one that closes. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightObserverTest {

    @Test
    public void aShrinkingWindowIsAShownKeyboardAndAGrowingOneAHiddenKeyboard() {
        int[] visibleHeight = {780};
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 360, visibleHeight[0]);
            }
        };
        List<String> heard = new ArrayList<>();
        KeyboardHeightObserver.attachListener(view, new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                heard.add("shown " + keyboardHeight);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                heard.add("hidden " + keyboardHeight);
            }
        });

        view.getViewTreeObserver().dispatchOnGlobalLayout();
        visibleHeight[0] = 480;
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        visibleHeight[0] = 780;
        view.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(List.of("shown 300", "hidden 300"), heard);
    }
}
