/*
 * Fills a company comparison card from a DesignConfig. Its header, body and bottom controls route
 * through TRouterHelper and report click events. Each PkCompanyInfo becomes an ObjBean with three
 * capped attributes, and the first one or two companies are shown in PKViewGroup and the text
 * rows. A ViewPager shows the pairs as pages. With more than two companies, selecting a page shows
 * that pair below, and a Handler loop moves to the next page every five seconds while the pager is
 * attached and not being dragged. On later calls the lists are reused, and the old pager listeners
 * and pending loop post are removed before binding again.
 */
package com.lorvelia.im.ui.chat;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.PkCompanyInfo;
import com.lorvelia.im.ui.pk.AttributeBean;
import com.lorvelia.im.ui.pk.BannerAdapter;
import com.lorvelia.im.ui.pk.ObjBean;
import com.lorvelia.im.ui.pk.PKViewGroup;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class TPkUi {
    private BannerAdapter adapter;
    private ViewPager viewPager;
    /**
     * False while the user drags the pager and true in every other scroll state; the loop only
     * advances when it is true.
     */
    private boolean isAuto = true;
    /**
     * Milliseconds between automatic page advances, and also the wait before the first one.
     */
    private static final long delayedTime = 5000;
    private Handler handler;
    private Runnable mLoopRunnable;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private View.OnAttachStateChangeListener mAttachListener;
    /**
     * One inner list per pager page, each holding the one or two companies compared on that page.
     */
    private List<List<ObjBean>> bannerPkData;
    private List<ObjBean> objBeanList;
    private TextView pk1_title;
    private TextView pk2_title;
    private TextView pk3_title;
    private TextView pk1_1;
    private TextView pk1_2;
    private TextView pk2_1;
    private TextView pk2_2;
    private TextView pk3_1;
    private TextView pk3_2;
    private PKViewGroup pkViewGroup;
    private TextView com1;
    private TextView com2;

    /**
     * Shows the companies of a selected page; if either is missing, all views keep their current
     * content.
     */
    private void pageSelected(ObjBean first, ObjBean second) {
        if (first == null || second == null) {
            return;
        }
        com1.setText(first.getCompanyName());
        com2.setText(second.getCompanyName());
        pkViewGroup.setPK(first, second);
        setPkInfo(first.getAttributeList(), second.getAttributeList());
    }

    /**
     * Each side needs at least three attributes, and indexes 0, 1 and 2 fill rows 1 to 3 in the
     * order initPKUI builds them: comments, cases, then consultants. A side that is null or too
     * short is skipped, so with one company the right column keeps whatever text it had.
     */
    private void setPkInfo(List<AttributeBean> firstInfo, List<AttributeBean> secondInfo) {
        if (firstInfo != null && firstInfo.size() > 2) {
            if (pk1_1 != null)
                pk1_1.setText(firstInfo.get(0).getValue());
            if (pk2_1 != null)
                pk2_1.setText(firstInfo.get(1).getValue());
            if (pk3_1 != null)
                pk3_1.setText(firstInfo.get(2).getValue());
        }

        if (secondInfo != null && secondInfo.size() > 2) {
            if (pk1_2 != null)
                pk1_2.setText(secondInfo.get(0).getValue());
            if (pk2_2 != null)
                pk2_2.setText(secondInfo.get(1).getValue());
            if (pk3_2 != null)
                pk3_2.setText(secondInfo.get(2).getValue());
        }
    }

    public void initPKUI(View container, IChat chatActivity, DesignConfig.HouseAdvantageConfig config) {
        // Only the container and config are checked; the card is left unchanged when either is
        // null.
        if (container == null || config == null) {
            return;
        }

        DesignConfig companyPK = config.getCompanyPK();
        TextView txt_title = container.findViewById(R.id.txt_title);
        TextView txt_title_right = container.findViewById(R.id.txt_title_right);
        TextView txt_title2 = container.findViewById(R.id.txt_title2);
        TextView txt_title2_right = container.findViewById(R.id.txt_title2_right);

        ConstraintLayout pk_group = container.findViewById(R.id.pk_group);

        ImageView idView = container.findViewById(R.id.iv_pro);
        TextView btnPk = container.findViewById(R.id.btn_pk);
        com1 = container.findViewById(R.id.com1);
        com2 = container.findViewById(R.id.com2);

        txt_title.setText(companyPK.firstTitle);
        txt_title_right.setText(companyPK.firstButtonText);
        txt_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRouterHelper.go(chatActivity, companyPK.firstButtonRouter);
                AppWidgetClickEvent.build()
                        .setWidgetUid("PK_IM_against_card")
                        .setWidgetTitle(companyPK.firstButtonText)
                        .putString("widget_status", "展开态")
                        .putString("page_tag", "装企在线PK")
                        .report();
            }
        });
        txt_title2.setText(companyPK.secondTitle);
        txt_title2_right.setText(companyPK.secondButtonText);
        // The second title's router and event are tied to the whole pk_group, not just
        // txt_title2_right.
        pk_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRouterHelper.go(chatActivity, companyPK.secondButtonRouter);
                AppWidgetClickEvent.build()
                        .setWidgetUid("PK_IM_against_card")
                        .setWidgetTitle(companyPK.secondButtonText)
                        .putString("widget_status", "展开态")
                        .putString("page_tag", "装企在线PK")
                        .report();
            }
        });

        pk1_title = container.findViewById(R.id.title_1);
        pk1_1 = container.findViewById(R.id.title_1_info1);
        pk1_2 = container.findViewById(R.id.title_1_info2);

        pk2_title = container.findViewById(R.id.title_2);
        pk2_1 = container.findViewById(R.id.title_2_info1);
        pk2_2 = container.findViewById(R.id.title_2_info2);

        pk3_title = container.findViewById(R.id.title_3);
        pk3_1 = container.findViewById(R.id.title_3_info1);
        pk3_2 = container.findViewById(R.id.title_3_info2);

        if (!TextUtils.isEmpty(companyPK.firstImg)) {
            ImageLoader.with(idView).load(companyPK.firstImg).into(idView);
        }
        btnPk.setText(companyPK.bottomButtonText);
        btnPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRouterHelper.go(chatActivity, companyPK.bottomButtonRouter);
                AppWidgetClickEvent.build()
                        .setWidgetUid("PK_IM_against_card")
                        .setWidgetTitle(companyPK.bottomButtonText)
                        .putString("widget_status", "展开态")
                        .putString("page_tag", "装企在线PK")
                        .report();
            }
        });

        List<PkCompanyInfo> companyInfoList = config.getCompanyPK().getCompanyInfoList();

        // Reused across calls and cleared, so companies from an earlier config don't remain.
        if (objBeanList == null) {
            objBeanList = new ArrayList<>();
        }
        objBeanList.clear();

        for (int i = 0; i < companyInfoList.size(); i++) {
            PkCompanyInfo pkCompanyInfo = companyInfoList.get(i);
            ObjBean bean = new ObjBean();
            bean.setCompany(pkCompanyInfo.authorName, pkCompanyInfo.authorAvatar,
                    pkCompanyInfo.imgWebpThumb,
                    pkCompanyInfo.imgText,
                    pkCompanyInfo.imgRouter);

            List<AttributeBean> attr = new ArrayList<>();
            // Each value is capped at its maximum; for example, a value of 120 with a maximum of
            // 100 is passed as 100, so the value never exceeds the maximum.
            attr.add(new AttributeBean(pkCompanyInfo.goodCommentText, pkCompanyInfo.goodCommentMax, Math.min(pkCompanyInfo.goodCommentMax, pkCompanyInfo.goodComment)));

            attr.add(new AttributeBean(pkCompanyInfo.caseNumText, pkCompanyInfo.caseMaxNum, Math.min(pkCompanyInfo.caseMaxNum, pkCompanyInfo.caseNum)));

            attr.add(new AttributeBean(pkCompanyInfo.consultantNumText, pkCompanyInfo.consultantMaxNum, Math.min(pkCompanyInfo.consultantMaxNum, pkCompanyInfo.consultantNum)));

            bean.setAttributeList(attr);
            objBeanList.add(bean);
        }

        pkViewGroup = container.findViewById(R.id.id_pka);
        int size = objBeanList.size();
        // With one company, only the left side is filled. With two or more, the first two are
        // shown until a page selection changes the pair.
        if (size == 1) {
            com1.setText(objBeanList.get(0).getCompanyName());
            pkViewGroup.setPK(objBeanList.get(0), null);
            setPkInfo(objBeanList.get(0).getAttributeList(), null);
        } else if (size > 1) {
            com1.setText(objBeanList.get(0).getCompanyName());
            com2.setText(objBeanList.get(1).getCompanyName());
            pkViewGroup.setPK(objBeanList.get(0), objBeanList.get(1));
            setPkInfo(objBeanList.get(0).getAttributeList(), objBeanList.get(1).getAttributeList());
        }

        // The three row titles come from the first company's attribute texts.
        if (size > 0) {
            ObjBean bean = objBeanList.get(0);
            if (bean != null) {
                List<AttributeBean> attributeList = bean.getAttributeList();
                if (attributeList != null && attributeList.size() > 2) {
                    pk1_title.setText(attributeList.get(0).title);
                    pk2_title.setText(attributeList.get(1).title);
                    pk3_title.setText(attributeList.get(2).title);
                }
            }
        }

        if (bannerPkData == null) {
            bannerPkData = new ArrayList<>();
        }
        bannerPkData.clear();
        // With one or two companies, a single page holds the whole list. With three, there are
        // pages for companies (0,1), (0,2) and (1,2), in that order. With more than three, no page
        // is added.
        if (size == 1) {
            bannerPkData.add(objBeanList);
        } else if (size == 2) {
            bannerPkData.add(objBeanList);
        } else if (size == 3) {
            List<ObjBean> pk1 = new ArrayList<>(2);
            List<ObjBean> pk2 = new ArrayList<>(2);
            List<ObjBean> pk3 = new ArrayList<>(2);
            pk1.add(objBeanList.get(0));
            pk1.add(objBeanList.get(1));

            pk2.add(objBeanList.get(0));
            pk2.add(objBeanList.get(2));

            pk3.add(objBeanList.get(1));
            pk3.add(objBeanList.get(2));

            bannerPkData.add(pk1);
            bannerPkData.add(pk2);
            bannerPkData.add(pk3);
        }

        // Detaches listeners from the previous pager and cancels any pending loop post, so
        // repeated calls don't stack listeners or run two loops.
        if (viewPager != null) {
            if (mPageChangeListener != null) {
                viewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            if (mAttachListener != null) {
                viewPager.removeOnAttachStateChangeListener(mAttachListener);
            }
        }
        if (handler != null && mLoopRunnable != null) {
            handler.removeCallbacks(mLoopRunnable);
        }
        viewPager = container.findViewById(R.id.vp);
        // A new adapter is built for each call around the freshly filled page list.
        adapter = new BannerAdapter(bannerPkData);
        adapter.setOnClickCallback(new BannerAdapter.OnClickCallback() {
            @Override
            public void onClickCallback(String router) {
                Log.d("TPkUi", "onClickCallback() bbc>> with: router = [" + router + "]");
                if (chatActivity != null && !TextUtils.isEmpty(router)) {
                    TRouterHelper.go(chatActivity, router);
                }
            }
        });
        viewPager.setAdapter(adapter);

        // Page listeners and the auto-advance loop are set up only for more than two companies;
        // with one or two, the pager just shows its start page.
        if (objBeanList.size() > 2) {
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The position modulo the adapter's real count picks the pair in the same
                    // order as bannerPkData; for example, position 4 with a real count of 3 gives
                    // index 1, so companies 0 and 2 are shown.
                    int index = position % adapter.getRealCount();
                    if (index == 0) {
                        pageSelected(objBeanList.get(0), objBeanList.get(1));
                    } else if (index == 1) {
                        pageSelected(objBeanList.get(0), objBeanList.get(2));
                    } else {
                        pageSelected(objBeanList.get(1), objBeanList.get(2));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Idle and settling both count as not dragging, so auto-advance resumes as
                    // soon as the finger lifts.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isAuto = false;
                    } else {
                        isAuto = true;
                    }
                }
            };
            viewPager.addOnPageChangeListener(mPageChangeListener);
            // The handler and runnable are created once; each further initPKUI call removes the
            // pending post before the loop starts again.
            if (handler == null) {
                // The no-argument Handler binds to the calling thread's Looper, so initPKUI has to
                // run on a thread with one, such as the main thread.
                handler = new Handler();
            }
            if (mLoopRunnable == null) {
                mLoopRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isAuto && viewPager != null && adapter != null) {
                            int currentItem = viewPager.getCurrentItem() + 1;
                            // When the next position equals getCount() - 1, the pager jumps to 0
                            // without animation instead; for example, with a count of 5 and
                            // current item 3, the next is 4, so it goes to 0.
                            if (currentItem == adapter.getCount()-1) {
                                viewPager.setCurrentItem(0, false);
                            } else {
                                viewPager.setCurrentItem(currentItem);
                            }
                        }
                        // Posts itself again even while paused; the loop stops when the pager
                        // leaves its window.
                        handler.postDelayed(this, delayedTime);
                    }
                };
            }
            if (mAttachListener == null) {
                mAttachListener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Removing the pending post before posting keeps exactly one callback
                        // queued after repeated attach events.
                        handler.removeCallbacks(mLoopRunnable);
                        handler.postDelayed(mLoopRunnable, delayedTime);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        handler.removeCallbacks(mLoopRunnable);
                    }
                };
            }
            viewPager.addOnAttachStateChangeListener(mAttachListener);
            // A listener added while the pager is already attached won't get an attach callback
            // until the next attach, so the first post is made here.
            if (ViewCompat.isAttachedToWindow(viewPager)) {
                handler.postDelayed(mLoopRunnable, delayedTime);
            }
        }

        // The pager starts at the adapter's start index for every company count.
        viewPager.setCurrentItem(adapter.getStartIndex());
    }
}
