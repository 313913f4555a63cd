/*
 * Fills a feed card header. The username is fixed at 14sp, and the publish line shows a
 * smart-formatted time followed by an action phrase chosen from the feed's biz type; the phrase is
 * blanked for owner-said feeds.
 */
package community.feed.provider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import app.time.TimeUtil;

public class FeedHeaderHelper {

    public static void bindHeader(BaseViewHolder helper, TopicFeed feed) {

        helper.<TextView>getView(R.id.tv_username).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView tvPublishTime = helper.getView(R.id.tv_publish_time);
        tvPublishTime.setText(buildPublishText(feed));
        tvPublishTime.setVisibility(View.VISIBLE);
    }

    public static String buildPublishText( TopicFeed feed) {
        // A null feed or a null biz type yields an empty string, so the header then shows no time
        // either.
        if (feed == null || feed.bizType == null) {
            return "";
        }
        String result = TimeUtil.formatSmartTime(feed.getPublishTime());
        String text;
        switch (feed.bizType) {
            case "b0021":
                text = "回答了问题";
                break;
            case "b0022":
                text = "提了个问题";
                break;
            case "live":
                text = "发布了直播";
                break;
            case "liveTrailer":// 直播预告
                // Live-trailer feeds take their phrase from the feed's extra data, and a null
                // phrase becomes empty.
                text = feed.set.extra.publishTypeText;
                if (text == null) {
                    text = "";
                }
                break;
            default:
                text = "发布了动态";
                break;
        }

        if (isOwnerSaid(feed.wholeCode)) {
            text = "";
        }

        // The space is added even when the phrase is empty, so an owner-said feed gives the time
        // plus a trailing space.
        return result + " " + text;
    }

    public static boolean isOwnerSaid(String wholeCode) {
        return TextUtils.equals("ownerSaid", wholeCode);
    }


}
