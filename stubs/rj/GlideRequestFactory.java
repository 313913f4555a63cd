// Stands in for the app's generated Glide entry (GlideApp, under the shrunk name rj.GlideRequestFactory
// that the first commit calls it by); it hands on to Glide's own request manager.
package rj;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideRequestFactory {

    private GlideRequestFactory() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
