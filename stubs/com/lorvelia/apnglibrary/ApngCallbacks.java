// Stand-in for the maker's APNG library (not served): the listener of a decode.
package com.lorvelia.apnglibrary;

import android.graphics.drawable.Drawable;

public class ApngCallbacks {
    public interface ApngLoadListener {
        void onSuccess(Drawable drawable);

        void onFailed(String s);
    }
}
