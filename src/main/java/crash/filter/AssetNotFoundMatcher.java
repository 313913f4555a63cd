/*
 * Matches a NullPointerException when its stack, or any cause's stack, has an exact
 * AssetManager.getResourceValue or LoadedApk.getAssets frame.
 */
package crash.filter;

/** 屏蔽Asset资源找不到的空指针异常 */
public class AssetNotFoundMatcher extends ExceptionMatcher {

  @Override
  public boolean matches(Throwable throwable) {
    return throwable instanceof NullPointerException
            && stackContainsAny(throwable,
            "android.content.res.AssetManager.getResourceValue",
            "android.app.LoadedApk.getAssets");
  }
}
