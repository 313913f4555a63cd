/*
 * Wraps a single TCity in a public field so it can be passed as one object.
 */
package app.model;

import com.lorvelia.api.entity.filter.TCity;

public class CityHolder {
  public TCity city;
  public CityHolder(TCity city) {
    this.city=city;
  }
}
