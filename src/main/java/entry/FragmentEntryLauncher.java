package entry;

import android.content.Context;

/**
 * A home-grid entry that runs its own action when tapped, instead of opening its fragment.
 */
public interface FragmentEntryLauncher {

    void launch(Context context);
}
