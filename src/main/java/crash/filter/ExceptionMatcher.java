/*
 * Base for matchers that decide whether a throwable is suppressed. Subclasses implement matches
 * and combine the package-private helpers. messageContains checks only the top-level message.
 * stackContainsAny looks for exact class.method frames through the whole cause chain.
 * hasNonSystemFrame reports whether any frame in that chain belongs to a class outside the fixed
 * platform prefixes.
 */
package crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Template for exception matchers. Provides shared helper utilities. */
public abstract class ExceptionMatcher {

  /**
   * These are compared with startsWith against each frame's class name. A frame whose class
   * matches none of them counts as app code.
   */
  private static final String[] SYSTEM_PACKAGE_PREFIXES = {
          "java.",
          "android.",
          "androidx.",
          "dalvik.",
          "com.android.",
          "org.chromium"
  };

  private final Set<String> systemPackages =
          new HashSet<>(Arrays.asList(SYSTEM_PACKAGE_PREFIXES));

  /** 决定当前异常是否需要屏蔽 */
  public abstract boolean matches(Throwable throwable);

  /** 检测异常异常信息是否包含特定的关键字 */
  boolean messageContains(@Nullable Throwable e, @NonNull String keyword) {
    if (e == null) {
      return false;
    }
    String message = e.getMessage();
    return message != null && !TextUtils.isEmpty(message) && message.contains(keyword);
  }

  @SuppressWarnings("SameParameterValue")
  boolean stackContainsAny(@Nullable Throwable e, @NonNull String... methodPrefixes) {
    // Each argument must equal a frame's full class name plus "." plus method name, so a shorter
    // prefix finds nothing.
    return causeChainContains(e, new HashSet<>(Arrays.asList(methodPrefixes)));
  }

  boolean hasNonSystemFrame(@Nullable Throwable throwable) {
    if (throwable == null) {
      return false;
    }
    Throwable current = throwable;
    // Returns at the first non-system frame found anywhere in the cause chain. If every stack in
    // the chain is empty, the result is false.
    while (current != null) {
      StackTraceElement[] elements = current.getStackTrace();
      for (StackTraceElement element : elements) {
        if (!isSystemFrame(element)) {
          return true;
        }
      }
      current = current.getCause();
    }
    return false;
  }

  /** 递归检测堆栈是否包含特定的堆栈信息 */
  private boolean causeChainContains(@Nullable Throwable throwable, @Nullable Set<String> methodNames) {
    // An empty name set matches nothing.
    if (throwable == null || methodNames == null || methodNames.isEmpty()) {
      return false;
    }
    for (StackTraceElement element : throwable.getStackTrace()) {
      String frame = element.getClassName() + "." + element.getMethodName();
      if (methodNames.contains(frame)) {
        return true;
      }
    }
    // Recurses into the cause and stops at a null cause.
    return causeChainContains(throwable.getCause(), methodNames);
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  private boolean isSystemFrame(StackTraceElement element) {
    String className = element.getClassName();
    for (String prefix : systemPackages) {
      if (className.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }
}
