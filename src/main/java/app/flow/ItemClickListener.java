/*
 * Callback receiving the clicked view, its position, its item and the adapter.
 */
package app.flow;

import android.view.View;

import com.lorvelia.housekeeper.flow.FlowRawAdapter;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T item, FlowRawAdapter adapter);
}
