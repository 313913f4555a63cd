/*
 * Matches Resources.NotFoundException only if all frames across its cause chain are system frames.
 * One app frame blocks the match.
 */
package crash.filter;

import android.content.res.Resources;

/** 屏蔽ResourcesNotFoundException */
public class ResourcesNotFoundMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    return throwable instanceof Resources.NotFoundException && !hasNonSystemFrame(throwable);
  }
}
