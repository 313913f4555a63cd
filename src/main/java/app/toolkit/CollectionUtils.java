package app.toolkit;

import com.lorvelia.supreme.sdk.utils.BaseUtils;

import java.util.List;

/**
 * 集合工具类
 *
 */

public class CollectionUtils extends BaseUtils {

    /**
     * List是否为空
     *
     * @param list list
     * @return true 空；false 非空
     */
    public static boolean isEmptyList(List list) {
        // A null list counts as empty.
        return (list == null || list.size() == 0);
    }

    /**
     * List，数组越界检测
     *
     * @param list list
     * @param pos  数组索引值
     * @return true 越界；false 不越界
     */
    public static boolean isOutOfBounds(List list, int pos) {
        // True for a null or empty list and for any pos outside 0 to size - 1. A false result
        // means get(pos) is in range.
        return list == null || list.isEmpty() || pos >= list.size() || pos < 0;
    }

    /**
     * List是否非空
     *
     * @param list list
     * @return true 非空
     */
    public static boolean isNotEmptyList(List list) {
        return !isEmptyList(list);
    }
}
