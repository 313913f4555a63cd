/*
 * Matches a RemoteException only when no frame in it or its causes lies outside the system package
 * prefixes.
 */
package crash.filter;

import android.os.RemoteException;

/** 屏蔽RemoteException */
public class RemoteExceptionMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    return throwable instanceof RemoteException && !hasNonSystemFrame(throwable);
  }
}
