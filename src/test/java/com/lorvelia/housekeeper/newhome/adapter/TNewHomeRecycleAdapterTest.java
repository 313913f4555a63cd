package com.lorvelia.housekeeper.newhome.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.newhome.TNewHomeContentOfSingleFinishNode;
import com.lorvelia.housekeeper.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A progress page lists its nodes, also one with no details and one whose comment came with no buttons. */
@RunWith(RobolectricTestRunner.class)
public class TNewHomeRecycleAdapterTest {

    @Test
    public void nodesWithoutDetailsOrButtonsAreListed() {
        List<TNewHomeContentOfSingleFinishNode> nodes = new Gson().fromJson("[{\"ctitle\":\"Measure\"},"
                        + "{\"ctitle\":\"Review\",\"ccontent\":{\"head\":\"Done\",\"comments\":{\"id\":5,\"demo\":\"Fine\"},\"buttons\":[]}}]",
                new TypeToken<List<TNewHomeContentOfSingleFinishNode>>() {
                }.getType());
        TNewHomeRecycleAdapter adapter = new TNewHomeRecycleAdapter(nodes, RuntimeEnvironment.getApplication(), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TNewHomeRecycleAdapter.NodeViewHolder first = adapter.onCreateViewHolder(parent, 0);
        TNewHomeRecycleAdapter.NodeViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals("01", ((TextView) first.itemView.findViewById(R.id.tv_nh_node_num)).getText().toString());
        assertEquals("02", ((TextView) second.itemView.findViewById(R.id.tv_nh_node_num)).getText().toString());
    }
}
