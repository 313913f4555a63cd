package emoji2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.lorvelia.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import emoji.EmojiBean2;

/**
 * An empty slot of the picker's grid is painted white; a cell recycled from it for an emoji is not.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiGridAdapterTest {

    @Test
    public void aCellRecycledFromAnEmptySlotLosesTheWhite() {
        EmojiBean2 emoji = new EmojiBean2();
        emoji.setResId(R.drawable.emoji_back_n);
        EmojiGridAdapter adapter = new EmojiGridAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new EmojiBean2(), emoji));

        View cell = adapter.getView(0, null, null);
        assertNotNull(cell.getBackground());

        assertNull(adapter.getView(1, cell, null).getBackground());
    }
}
