/*
 * Formats an int count as display text through CommentCountFormatter.formatCountWithZero.
 */
package app.inspiration;

import com.lorvelia.housekeeper.base.util.CommentCountFormatter;

public class ResourceTextResolver {

    public static String resolveText(int i) {
        return CommentCountFormatter.formatCountWithZero(i);
    }

}
