/*
 * Matches an IllegalArgumentException only when every frame in it and its causes comes from a
 * system package.
 */
package crash.filter;

/** 屏蔽主要由系统触发的非法参数异常 */
public class IllegalArgumentMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    return throwable instanceof IllegalArgumentException && !hasNonSystemFrame(throwable);
  }
}
