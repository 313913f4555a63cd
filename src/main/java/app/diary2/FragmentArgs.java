/*
 * Reads a fragment argument as text and returns null when there is no fragment or no arguments.
 */
package app.diary2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public class FragmentArgs {

    public static String getArgumentString(Fragment fragment, String key) {
        if(fragment == null || fragment.getArguments() == null) {
            return null;
        }
        String result = fragment.getArguments().getString(key);
        if (TextUtils.isEmpty(result)) {
            // An empty or absent string falls back to reading an int, so a missing key yields "0".
            result = fragment.getArguments().getInt(key) + "";
        }

        return result;
    }
}
