package text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义过滤器：禁止输入 emoji 等 4 字节字符（即超出 BMP 的补充字符）。
 * <p>
 * 使用方法：
 * <pre>
 * editText.setFilters(new InputFilter[]{ new NoSupplementaryCharFilter() });
 * </pre>
 * </p>
 */
public class NoSupplementaryCharFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 匹配所有补充字符（Unicode 超过 0xFFFF 的字符）
        Pattern pattern = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher matcher = pattern.matcher(source.toString());
        if (matcher.find()) {
            return "";  // 如果匹配到补充字符，则返回空字符串表示不允许输入
        }
        return source;  // 不影响其他输入
    }
}
