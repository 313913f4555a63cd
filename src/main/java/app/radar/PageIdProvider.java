/*
 * Radar list item that lists the page id of every page node held by SimplePageHandler. Its title
 * is the id of the last node.
 */
package app.radar;

import app.view.ListItem;

import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageIdProvider extends ListItem {
    @Override
    public List<String> getItems() {
        List<String> list = new ArrayList<>();
        // Ids appear in the entry iteration order of the map returned by dumpPageNodes.
        for (Map.Entry<String, SimplePageHandler.PageNode> node : SimplePageHandler.dumpPageNodes().entrySet()) {
            list.add(node.getValue().pageId);
        }
        return list;
    }

    @Override
    public String getTitle() {
        return SimplePageHandler.getLastPageNode().pageId;
    }
}
