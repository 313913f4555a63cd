/*
 * Abstract two-tab container for pay and charge records, built from view_pay_balance during
 * construction. initTabs styles each tab's title and underline indicator for normal and selected
 * states, registers both tabs with selectManager, and marks the pay tab as selected. When the
 * listener reports a tab selected, it calls u.c with the fl_list_content container and the view
 * the subclass returns for that tab. Subclasses therefore decide what each tab shows and when that
 * view is built.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.d.g;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;
import com.sd.lib.utils.u;

public abstract class PayBalanceView extends BaseAppView {

    private FTabUnderline payRecordTab;
    private FTabUnderline chargeRecordTab;

    private c_2<FTabUnderline> selectManager = new c_2<>();

    public PayBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setContentView(R.layout.view_pay_balance);

        payRecordTab = (FTabUnderline) findViewById(R.id.tab_pay_record);
        chargeRecordTab = (FTabUnderline) findViewById(R.id.tab_charge_record);

        initTabs();

    }
    private void initTabs() {
        //标题风格化器
        e_2<f> textStyler = new e_2<f>() {
            @Override
            public void a(f normal, f selected) {
                // Each styler sets both the normal and the selected state, and the same two
                // stylers are shared by both tabs.
                normal.l(getResources().getColor(R.color.res_text_gray_s));
                selected.l(getResources().getColor(R.color.res_text_gray_l));
            }
        };

        //底部下划线
        e_2<g> indicatorStyler = new e_2<g>() {
            @Override
            public void a(g normal, g selected) {
                normal.setBackgroundColor(Color.TRANSPARENT).o(com.sd.lib.utils.v.e_2.a(80.0F));
                selected.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_pay_balance_underline_selected));
                selected.o(com.sd.lib.utils.v.e_2.a(18.0F));
                selected.j(com.sd.lib.utils.v.e_2.a(4.0F));
            }
        };


        payRecordTab.a.setText("付费记录");
        com.sd.lib.selection.b.c_2.a(payRecordTab.a).a(textStyler);
        com.sd.lib.selection.b.c_2.a(payRecordTab.b).a(indicatorStyler);

        chargeRecordTab.a.setText("收费记录");
        com.sd.lib.selection.b.c_2.a(chargeRecordTab.a).a(textStyler);
        com.sd.lib.selection.b.c_2.a(chargeRecordTab.b).a(indicatorStyler);

        selectManager.a(new SelectManager.a_2<FTabUnderline>() {
            @Override
            public void a(boolean isSelected, FTabUnderline item) {
                // Deselection callbacks are ignored, so only the newly selected tab leads to a u.c
                // call.
                if (!isSelected){
                    return;
                }

                // Looked up on each selection rather than cached; it is the container passed along
                // with the tab's view.
                ViewGroup flListContent = (ViewGroup) findViewById(R.id.fl_list_content);

                // Items are matched by identity against the two tab fields, and any other item is
                // ignored.
                if (item == payRecordTab) {
                    u.c(flListContent, getPayRecordView());
                } else if (item == chargeRecordTab) {
                    u.c(flListContent, getChargeRecordView());
                }
            }
        });

        selectManager.a(new FTabUnderline[]{payRecordTab, chargeRecordTab});

        selectManager.a(payRecordTab, true);
    }

    /**
     * Called on each selection of that tab, so the shown subclasses cache the view and build it
     * only once.
     */
    protected abstract View getChargeRecordView();

    protected abstract View getPayRecordView();
}
