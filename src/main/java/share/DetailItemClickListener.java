/*
 * Callbacks a detail page uses for author, link, picture, page and topic actions, plus comment
 * submission from ScrollActionListener.
 */
package share;

import android.view.View;

import java.util.List;

public interface DetailItemClickListener extends ScrollActionListener{
    void openHomePage(String authorId);

    void routeTo(String url);

    void showPictures(int position, List<View> views);

    void routeToPage(String routePageInfo);

    void openTopicDetail(int topicId);

}
