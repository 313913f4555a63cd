package diaryevent;

/**
 * The material list's total price, as shown.
 */
public class PriceUpdateEvent {
    public String price;

    public PriceUpdateEvent(String price) {
        this.price = price;
    }
}
