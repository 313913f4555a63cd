package wheel;

/**
 * Tells which wheel positions keep their views when the recycler clears the invisible ones.
 */
public interface ItemFilter {
    /**
     * @param position the wheel position of a view
     * @return true to keep the view, false to recycle it
     */
    boolean accept(int position);
}
