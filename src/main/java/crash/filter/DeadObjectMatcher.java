/*
 * Matches any DeadObjectException or subclass, wherever in the stack it was thrown.
 */
package crash.filter;

import android.os.DeadObjectException;

/** 屏蔽DeadObjectException */
public class DeadObjectMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    return throwable instanceof DeadObjectException;
  }
}
