/*
 * Wraps one AppDynamicTab in a final field, so the held tab cannot be replaced.
 */
package app.model;

import com.lorvelia.housekeeper.base.entity.AppDynamicTab;

public class DynamicTabHolder {
  private final AppDynamicTab tab;

  public AppDynamicTab getTab() {
    return tab;
  }

  public DynamicTabHolder(AppDynamicTab tab) {
    this.tab = tab;
  }
}
