package app.model;

/**
 * Posted on the event bus when the user's city changes (picked, or switched to the located one);
 * the home and own-centre pages reload their city-bound content.
 */
public class CityChangeEvent {

    private final String cityName;
    private final String cityId;

    public CityChangeEvent(String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }
}
