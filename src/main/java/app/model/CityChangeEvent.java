package app.model;

/**
 * Posted on the app's event bus when the user picks another city; carries the city's name and id.
 */
public class CityChangeEvent {
  private final String cityName;
  private final String cityId;

  public CityChangeEvent(String cityName, String cityId) {
    this.cityName = cityName;
    this.cityId = cityId;
  }

  public String getCity() {
    return cityName;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCityId() {
    return cityId;
  }
}
