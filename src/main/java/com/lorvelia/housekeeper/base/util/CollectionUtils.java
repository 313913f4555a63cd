package com.lorvelia.housekeeper.base.util;

import java.util.List;
import java.util.stream.Collectors;

public class CollectionUtils {

  public static <E> List<E> filter2(List<E> unfiltered, Predicate<? super E> predicate) {
    // A null list throws; the result is a new list.
    return unfiltered.stream().filter(predicate::test).collect(Collectors.toList());
  }

  public static <E> E findFirst2(List<E> unfiltered, Predicate<? super E> predicate) {
    if (unfiltered == null) {
      return null;
    }
    // Null for a null list or no match; Stream.findFirst throws if the first match is itself null.
    return unfiltered.stream().filter(predicate::test).findFirst().orElse(null);
  }

  public interface Predicate<T> {

    boolean test(T t);
  }
}
