// Stand-in for the pickerview library's adapter interface (not served), under the package the first commit imports it from.
package adapter;

/** Items of a picker wheel: their count and the item at a position. */
public interface PickerAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
