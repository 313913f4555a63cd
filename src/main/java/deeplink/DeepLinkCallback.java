/*
 * Receives the activity, a type string and the matched deep-link Uri.
 */
package deeplink;

import android.app.Activity;
import android.net.Uri;

public interface DeepLinkCallback {
     void onDeepLink(Activity activity, String deepLink, Uri deepLinkUri);
}
