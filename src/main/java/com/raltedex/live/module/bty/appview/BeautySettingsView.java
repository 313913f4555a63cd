/*
 * Builds a row of underlined tabs from a list of TabHandler objects, each pairing a content view
 * with a title, and ties tab selection to the content area. setTabHandler turns its arguments into
 * a list and rebuilds: the tab row is cleared, one styled tab is created per handler in order, and
 * the tabs are registered with a lazily created select manager. A selection callback then looks up
 * the handler at the selected tab's position and passes its view, with the content container, to a
 * helper.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltedex.live.module.bty.R;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.d.g;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeautySettingsView extends FViewGroup
{
    private ViewGroup tabContainer;
    private ViewGroup contentContainer;

    private List<TabHandler> tabHandlers;
    private SelectManager<FTabUnderline> tabSelectManager;

    public BeautySettingsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_settings);
        tabContainer = (ViewGroup) findViewById(R.id.ll_beauty_tabs);
        contentContainer = (ViewGroup) findViewById(R.id.fl_beauty_content);
    }

    /**
     * The four factories differ only in the string resource used for the title; the view passed in
     * is returned unchanged by getView().
     */
    public static TabHandler createStickerHandler(View view)
    {
        return new TabHandler(view)
        {
            @Override
            public String getTitle()
            {
                return e_2.b().getString(R.string.bty_beauty_sticker);
            }
        };
    }

    public static TabHandler createShapeHandler(View view)
    {
        return new TabHandler(view)
        {
            @Override
            public String getTitle()
            {
                return e_2.b().getString(R.string.bty_beauty_shape);
            }
        };
    }

    public static TabHandler createFilterHandler(View view)
    {
        return new TabHandler(view)
        {
            @Override
            public String getTitle()
            {
                return e_2.b().getString(R.string.bty_beauty_filter);
            }
        };
    }

    public static TabHandler createTypeHandler(View view)
    {
        return new TabHandler(view)
        {
            @Override
            public String getTitle()
            {
                return e_2.b().getString(R.string.bty_beauty_type);
            }
        };
    }

    private SelectManager<FTabUnderline> getSelectManager()
    {
        if (tabSelectManager == null)
        {
            tabSelectManager = new c_2<>();
        }
        return tabSelectManager;
    }

    private FTabUnderline createTab(int index)
    {
        int padding = e_2.a(5.0F);

        FTabUnderline tab = new FTabUnderline(getContext(), null);
        tab.setPadding(padding, 0, padding, 0);
        tab.setMinimumHeight(e_2.a(28.0F));
        tab.a.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only tabs after the first get a left margin, so spacing sits between tabs and not before
        // the first one.
        if (index > 0)
        {
            params.leftMargin = e_2.a(13.0F);
        }
        tab.setLayoutParams(params);

        return tab;
    }

    private void rebuildTabs()
    {
        tabContainer.removeAllViews();

        // A null or empty handler list leaves the tab row empty and registers nothing with the
        // select manager.
        if (tabHandlers == null || tabHandlers.isEmpty())
            return;

        // Both stylers are built once per rebuild and shared by every tab; each is given a normal
        // and a selected holder and configures them separately, the indicator one giving the
        // normal holder a transparent background and the selected one white.
        final com.sd.lib.selection.b.e_2 textStyler = new com.sd.lib.selection.b.e_2<f>()
        {
            @Override
            public void a(f holder, f selectedHolder)
            {
                holder.e(e_2.a(12.0F));
                holder.l(0x88ffffff);
                selectedHolder.l(0xffffffff);
            }
        };

        final com.sd.lib.selection.b.e_2 indicatorStyler = new com.sd.lib.selection.b.e_2<g>()
        {
            @Override
            public void a(g holder, g selectedHolder)
            {
                holder.o(e_2.a(18.0F))
                        .j(e_2.a(2.0F))
                        .p(e_2.a(6.0F));

                holder.setBackgroundColor(Color.TRANSPARENT);
                selectedHolder.setBackgroundColor(Color.WHITE);
            }
        };

        int index = 0;
        // listTab keeps the tabs in handler order, so a tab's index in the select manager matches
        // its handler's index in tabHandlers.
        List<FTabUnderline> listTab = new ArrayList<>(tabHandlers.size());

        for (TabHandler item : tabHandlers)
        {
            FTabUnderline tab = createTab(index);
            tab.a.setText(item.getTitle());

            com.sd.lib.selection.b.c_2.a(tab.a)
                    .a(textStyler)
                    .a(false);

            com.sd.lib.selection.b.c_2.a(tab.b)
                    .a(indicatorStyler)
                    .a(false);

            tabContainer.addView(tab);
            listTab.add(tab);
            index++;
        }

        getSelectManager().a(listTab);
        getSelectManager().a(new SelectManager.a_2<FTabUnderline>()
        {
            @Override
            public void a(boolean isSelected, FTabUnderline model)
            {
                if (isSelected)
                {
                    // The selected tab's index picks the handler; if no handler comes back for it,
                    // the content area is left as it is.
                    int index = getSelectManager().indexOf(model);
                    TabHandler handler = b_2.a(tabHandlers, index);
                    if (handler != null)
                    {
                        View content = handler.getView();
                        u.c(contentContainer, content);
                    }
                }
            }
        });
        getSelectManager().a(0, true);
    }

    private void setListTabHandler(List<TabHandler> list)
    {
        tabHandlers = list;
        rebuildTabs();
    }

    public void setTabHandler(TabHandler... handlers)
    {
        if (handlers != null && handlers.length > 0)
        {
            // Arrays.asList gives a fixed-size list backed by the varargs array, so later writes
            // to that array show through tabHandlers; no arguments or a null array pass null
            // instead, which clears the tab row.
            List<TabHandler> list = Arrays.asList(handlers);
            setListTabHandler(list);
        } else
        {
            setListTabHandler(null);
        }
    }

    /**
     * A TabHandler is fixed to one view for its lifetime; subclasses supply only the title.
     */
    public static abstract class TabHandler
    {
        private final View view;

        public TabHandler(View view)
        {
            this.view = view;
        }

        public final View getView()
        {
            return view;
        }

        public abstract String getTitle();
    }
}
