/*
 * Plain holder for one place-history record with a local id, a place type and a place name;
 * getName and setName are aliases for the place-name accessors, and toString prints all three
 * fields under a THistoryBuyPlace label.
 */
package app.model2;

public class PlaceHistoryItem {

    private int localId;
    private String placeType;
    private String placeName;

    public String getPlaceName() {
        return this.placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    /** The tally's place history reads and writes the place name under this name. */
    public String getName() {
        return getPlaceName();
    }

    public void setName(String name) {
        setPlaceName(name);
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    @Override
    public String toString() {
        return "THistoryBuyPlace{"
                + "_id="
                + localId
                + ", placeType='"
                + placeType
                + '\''
                + ", placeName='"
                + placeName
                + '\''
                + '}';
    }
}
