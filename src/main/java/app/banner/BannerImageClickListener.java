/*
 * Callback for a tapped banner image, with its URL and view lists, position and feed item.
 */
package app.banner;

import android.view.View;

import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

public interface BannerImageClickListener {
    void onBannerImageClicked(List<String> urls, List<View> views, int position, TopicFeed feedInfo);
}
