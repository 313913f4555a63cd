// Stand-in for the chat SDK's io.rong.imkit.actions.IClickActions: an action in the chat screen's
// "more" bar, shown for checked messages.
package io.rong.imkit.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

public interface IClickActions {
    Drawable obtainDrawable(Context context);

    void onClick(Fragment fragment);
}
