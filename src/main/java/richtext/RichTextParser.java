package richtext;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs text through its rules: each rule's regex is matched over the text and every match is handed
 * to the rule, which sets its spans on the builder. Null text gives null.
 */
public class RichTextParser {

    public interface Rule {
        String getRegex();

        void onMatch(Matcher matcher, SpannableStringBuilder builder);
    }

    private final List<Rule> rules = new ArrayList<>();

    public void addRule(Rule rule) {
        rules.add(rule);
    }

    public SpannableStringBuilder parse(CharSequence text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Rule rule : rules) {
            Matcher matcher = Pattern.compile(rule.getRegex()).matcher(text);
            while (matcher.find()) {
                rule.onMatch(matcher, builder);
            }
        }
        return builder;
    }
}
