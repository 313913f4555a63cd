/*
 * Defines a one-method contract for any source that supplies text as a CharSequence.
 */
package app.text;

public interface TextSource {
	CharSequence readText();
}
