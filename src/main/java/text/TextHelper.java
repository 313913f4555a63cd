package text;

import android.text.TextUtils;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import app.diary2.TextFormatUtils;

public class TextHelper {
    /**
     * 拼接字符串数组中的每一项，使用自定义分隔样式连接
     * <p>
     * 使用 HTML 样式的 “|” 符号连接，前后带空格，支持 HTML 渲染。
     * <p>
     * 例如：joinWithSeparator("张三", "18岁", "北京") 返回效果为：
     * "张三  |  18岁  |  北京"
     *
     * @param values 要连接的字符串数组
     * @return 返回使用样式分隔后的组合文本；如果结果为空，则返回资源默认字符串
     */
    public static CharSequence joinWithSeparator(String... values) {
        String temp = TextFormatUtils.joinArray("  <font color='#EBECF5'>|</font>  ", values);
        // An empty join shows the default string resource instead of blank text.
        return TextUtils.isEmpty(temp) ? TBaseModuleApplication.getContext().getString(R.string.style_default_string) : temp;
    }

    /**
     * 对字符串进行长度截断，若超过 maxLength，则保留前 maxLength - 1 个字符并在末尾追加 "..."
     * <p>
     * 例如：ellipsize("张三是一名经验丰富的老师", 6) => "张三是一名..."
     *
     * @param content   原始字符串
     * @param maxLength 截断阈值，大于 1 时生效
     * @return 被省略的字符串或原字符串
     */
    public static String ellipsize(String content, int maxLength) {
        // maxLength of 1 or less never truncates; a null content throws here.
        if (maxLength > 1 && content.length() > maxLength) {
            // The result is maxLength + 2 characters long; maxLength 6 keeps 5 characters plus
            // "...".
            return content.substring(0, maxLength - 1) + "...";
        }
        return content;
    }
}
