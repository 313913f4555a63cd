package app.emoji.squareup.okio;

/**
 * 占位符，内容为空
 */

public final class OkioPlaceholder {
}
