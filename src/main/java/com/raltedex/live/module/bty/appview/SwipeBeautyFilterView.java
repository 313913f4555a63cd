/*
 * Turns horizontal swipes of a SwipeMenu into filter previews and filter selection. While the menu
 * moves, the position callback takes a neighbouring pair of models from pager and reports them
 * with a ratio to onSwipe. When scrolling goes idle, an open-left or open-right state steps pager
 * by one and reports the model it then gives through onSelected, after which the menu is put back
 * to Close. setData and selectItem both point pager at an index within models.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.utils.extend.m;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动的美颜滤镜
 */
public abstract class SwipeBeautyFilterView<T extends BeautyFilterModel> extends FViewGroup
{
    private SwipeMenu swipeMenu;

    private FilterCallback<T> callback;
    private final List<T> models = new ArrayList<>();

    /**
     * Reads models live through its size and index overrides, so clearing or refilling models in
     * setData is seen by pager at once.
     */
    private final m<T> pager = new m<T>()
    {
        @Override
        protected int c()
        {
            return models.size();
        }

        @Override
        protected T a(int index)
        {
            return models.get(index);
        }
    };

    public SwipeBeautyFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.bty_view_swipe_beauty_filter);

        swipeMenu = (SwipeMenu) findViewById(R.id.swipemenu);

        initListeners();
    }

    private void initListeners()
    {
        swipeMenu.setOnViewPositionChangeCallback(new SwipeMenu.c_2()
        {
            @Override
            public void a(SwipeMenu view, int left, int top, boolean fromUser)
            {
                // Position changes while idle produce no onSwipe, so positions reported while the
                // menu sits idle, such as after the close below, are not sent as swipe previews.
                if (view.getScrollState() == SwipeMenu.ScrollState.Idle)
                {
                    return;
                }
                if (models.isEmpty())
                {
                    return;
                }

                float percent = view.getScrollPercent();

                T left_model = null;
                T right_model = null;
                // With left at zero or more, the neighbour from c(1) is on the left and pager's
                // current model on the right; otherwise the current model is on the left and the
                // ratio is flipped, so a scroll percent of 0.3 is reported as 0.7.
                if (left >= 0)
                {
                    left_model = pager.c(1);
                    right_model = pager.a();
                } else
                {
                    left_model = pager.a();
                    right_model = pager.b(1);

                    percent = 1 - percent;
                }

                j.d("onSwipeView left:" + left_model.getName() + " right:" + right_model.getName() + " ratio:" + percent);
                callback.onSwipe(left_model, right_model, percent);
            }
        });

        swipeMenu.setOnScrollStateChangeCallback(new SwipeMenu.a_2()
        {
            @Override
            public void a(SwipeMenu view, SwipeMenu.ScrollState scrollState, SwipeMenu.ScrollState newScrollState)
            {
                if (newScrollState == SwipeMenu.ScrollState.Idle)
                {
                    // Read once the scroll is idle; only OpenLeft and OpenRight move pager, any
                    // other state leaves model null and reports nothing.
                    final SwipeMenu.State state = view.getState();
                    if (models.size() > 0)
                    {
                        T model = null;
                        if (state == SwipeMenu.State.OpenLeft)
                        {
                            pager.e(1);
                            model = pager.a();
                        } else if (state == SwipeMenu.State.OpenRight)
                        {
                            pager.d(1);
                            model = pager.a();
                        }

                        if (model != null)
                        {
                            callback.onSelected(model);
                            j.d("onSelectedBeautyFilter:" + model.getName());
                        }
                    }
                    // Runs even with an empty list, so the menu never stays open after a swipe.
                    if (state != SwipeMenu.State.Close)
                    {
                        view.setState(SwipeMenu.State.Close, false);
                    }
                }
            }
        });
    }

    public void setCallback(FilterCallback<T> callback)
    {
        this.callback = callback;
    }

    public void setData(List<T> models)
    {
        this.models.clear();
        // A null list leaves models empty and pager untouched.
        if (models != null)
        {
            this.models.addAll(models);

            // Every flagged index is passed to pager.f in list order, so with several flagged the
            // last call uses the highest one.
            for (int i = 0; i < models.size(); i++)
            {
                if (models.get(i).isSelected())
                {
                    pager.f(i);
                }
            }
        }
    }

    public void selectItem(T model)
    {
        for (int i = 0; i < models.size(); i++)
        {
            // Compares by identity, not equals; a model not held in the list causes no call.
            if (models.get(i) == model)
            {
                pager.f(i);
            }
        }
    }

    public interface FilterCallback<T>
    {
        void onSelected(T model);

        void onSwipe(T left, T right, float ratio);
    }
}
