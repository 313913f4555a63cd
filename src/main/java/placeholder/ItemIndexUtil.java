package placeholder;

import com.lorvelia.housekeeper.R;

/**
 * The placeholder a feed card's image shows while it loads, picked by the card's adapter position
 * (the placeholders are taken in turn, so neighbouring cards differ when there are several).
 */
public class ItemIndexUtil {

    private static final int[] PLACEHOLDERS = {R.drawable.placeholder_f0f1f5};

    public static int getPlaceholder(int position) {
        return PLACEHOLDERS[Math.max(position, 0) % PLACEHOLDERS.length];
    }
}
