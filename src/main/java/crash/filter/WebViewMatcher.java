/*
 * Matches a RuntimeException or subclass in two cases: when its whole cause chain has only system
 * frames, or when its own message contains "Using WebView from more".
 */
package crash.filter;

/** 屏蔽WebView内部异常 */
public class WebViewMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    if (throwable instanceof RuntimeException && !hasNonSystemFrame(throwable)) {
      return true;
    }
    return throwable instanceof RuntimeException && messageContains(throwable, "Using WebView from more");
  }
}
