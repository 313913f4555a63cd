package common;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Collection helpers that the code imports as common.CollectionUtils; null counts as empty. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /** True when position is no index of the list (a null list has none). */
    public static boolean isOutOfBounds(List<?> list, int position) {
        return list == null || position < 0 || position >= list.size();
    }

    public static boolean isInvalidIndex(List<?> list, int position) {
        return isOutOfBounds(list, position);
    }

    public static boolean isOutOfRange(List<?> list, int position) {
        return isOutOfBounds(list, position);
    }
}
