/*
 * Named item with a title and string entries. getName uses ListItem.class, so every subclass
 * reports app.view.ListItem.
 */
package app.view;

import java.util.List;

/**
 * 只有列表的
 */
public abstract class ListItem implements NamedItem {

    @Override
    public String getName() {
        return ListItem.class.getName();
    }

    public abstract List<String> getItems();

    public abstract String getTitle();

}
