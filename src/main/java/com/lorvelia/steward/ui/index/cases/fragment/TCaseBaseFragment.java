/*
 * Base fragment for the case detail tabs: it shows a RecyclerView in a vertical
 * LinearLayoutManager and forwards scroll information to callbacks that the host registers.
 * Subclasses supply the adapter and an integer from getType. That integer tags each offset report,
 * so one host listener can tell which tab scrolled. The scroll listener reports the top of the
 * first child when that child is a FrameLayout, and reports the first visible adapter position
 * only when it changes. The views exist only after onViewCreated, and scrollToOffset does nothing
 * before then.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;

@Instrumented
public abstract class TCaseBaseFragment extends Fragment {


    /**
     * Both views are assigned only in onViewCreated and stay null before it.
     */
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    /**
     * This is protected so that subclasses can pass their adapter's head-item clicks on to
     * whichever listener the host set.
     */
    protected TCaseBaseFragment.OnHeadItemClickListener headItemListener;
    private OnScrollOffsetListener scrollOffsetListener;
    private OnScrollItemListener scrollItemListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null root, the layout_ attributes on the XML root are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.case_fragment_base_case, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout manager is stored before the scroll listener is added, because the listener
        // reads this field to find the first visible position.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.id_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ScrollListener());


    }

    public void setScrollOffsetListener(OnScrollOffsetListener scrollOffsetListener) {
        this.scrollOffsetListener = scrollOffsetListener;
    }


    /**
     * Puts adapter position 0 at the given pixel offset from the top, so an offset of -200 leaves
     * the first item 200 px above the visible area.
     */
    public void scrollToOffset(int offset) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, offset);
        }
    }

    public void setHeadItemClickListener(OnHeadItemClickListener headItemListener) {
        this.headItemListener = headItemListener;
    }


    public void setScrollItemListener(OnScrollItemListener scrollItemListener) {
        this.scrollItemListener = scrollItemListener;
    }

    /**
     * The value returned here is sent with every scroll-offset report; the tabs shown return 0, 1,
     * 2 and 3.
     */
    public abstract int getType();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first and then reports the same event to the
        // VdsAgent analytics SDK.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * This starts at 0, so while position 0 stays first nothing is reported; scrolling so that
         * position 1 comes first reports 1 once.
         */
        private int lastFirstPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);


            // Child 0 is the first attached view, and its top edge is measured relative to the
            // RecyclerView.
            View view = recyclerView.getChildAt(0);

            // Only a FrameLayout as the first child produces an offset report; any other view type
            // sends nothing.
            if (view instanceof FrameLayout) {

                int top = view.getTop();

                if (scrollOffsetListener != null) {
                    scrollOffsetListener.onScrollOffset(getType(), top);
                }
            }

            if (scrollItemListener != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The comparison keeps repeated scroll events within the same first item from
                // reaching the listener.
                if (lastFirstPosition != firstVisibleItemPosition) {
                    lastFirstPosition = firstVisibleItemPosition;
                    scrollItemListener.scrollItem(layoutManager.findFirstVisibleItemPosition());
                }
            }


        }
    }


    public interface OnScrollOffsetListener {
        void onScrollOffset(int type, int offset);
    }


    /**
     * Subclasses get head-item clicks from their adapters and relay the type through this
     * interface.
     */
    public interface OnHeadItemClickListener {
        void onClickHeadItem(int type);
    }

    public interface OnScrollItemListener {
        void scrollItem(int adapterPostion);
    }
}
