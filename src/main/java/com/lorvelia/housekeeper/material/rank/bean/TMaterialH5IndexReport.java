package com.lorvelia.housekeeper.material.rank.bean;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * The material shop index's widget events: each part of the page (city, search, cart, tabs,
 * banner, icons, ads, flash sale, goods cards, return to top) reports when it is shown (SHOW) or
 * tapped (CLICK), with the shop's current city and, where there is one, the item's position and
 * name. PAGE_TAG is the page's tag, set by the index page, sent with every event.
 */
public class TMaterialH5IndexReport {

    public static final int SHOW = 0;
    public static final int CLICK = 1;

    public static String PAGE_TAG = "";

    private static AppWidgetEvent build(int type, String widgetUid, String cityName, int cityId) {
        AppWidgetEvent event = type == CLICK ? AppWidgetClickEvent.build() : AppWidgetShowEvent.build();
        event.setWidgetUid(widgetUid)
                .putString("page_tag", PAGE_TAG)
                .putString("city_name", cityName)
                .putInt("city_id", cityId);
        return event;
    }

    private static void report(int type, String widgetUid, String cityName, int cityId) {
        build(type, widgetUid, cityName, cityId).report();
    }

    private static void report(int type, String widgetUid, String cityName, int cityId, int index, String title) {
        AppWidgetEvent event = build(type, widgetUid, cityName, cityId).setWidgetIndex(String.valueOf(index));
        if (title != null) {
            event.setWidgetTitle(title);
        }
        event.report();
    }

    public static void reportShowCity(int type, String cityName, int cityId) {
        report(type, "city", cityName, cityId);
    }

    public static void reportShowSearch(int type, String cityName, int cityId) {
        report(type, "search", cityName, cityId);
    }

    public static void reportShowGoodCar(int type, String cityName, int cityId) {
        report(type, "good_car", cityName, cityId);
    }

    public static void reportShowPersonCenter(int type, String cityName, int cityId) {
        report(type, "person_center", cityName, cityId);
    }

    public static void reportShowReturnTop(int type, String cityName, int cityId) {
        report(type, "return_top", cityName, cityId);
    }

    public static void reportShowTabMore(int type, String cityName, int cityId) {
        report(type, "tab_more", cityName, cityId);
    }

    public static void reportShowSeckillMore(int type, String cityName, int cityId) {
        report(type, "seckill_more", cityName, cityId);
    }

    public static void reportShowHomeTab(int type, String cityName, int cityId, String name, int index) {
        report(type, "home_tab", cityName, cityId, index, name);
    }

    public static void reportShowTabList(int type, String cityName, int cityId, int index, String name) {
        report(type, "tab_list", cityName, cityId, index, name);
    }

    public static void reportShowCardList(int type, String cityName, int cityId, int index, String title) {
        report(type, "card_list", cityName, cityId, index, title);
    }

    public static void reportShowJingGang(int type, String cityName, int cityId, int index, String name) {
        report(type, "jin_gang", cityName, cityId, index, name);
    }

    public static void reportShowBanner(int type, String cityName, int cityId, int index) {
        report(type, "banner", cityName, cityId, index, null);
    }

    public static void reportShowGuangGao(int type, String cityName, int cityId, int index) {
        report(type, "guang_gao", cityName, cityId, index, null);
    }

    public static void reportShowSeckillList(int type, String cityName, int cityId, int index, int activityType,
                                             String activityCode, int goodsId, String goodsName) {
        AppWidgetEvent event = build(type, "seckill_list", cityName, cityId).setWidgetIndex(String.valueOf(index));
        event.putInt("activity_type", activityType);
        event.putString("activity_code", activityCode);
        event.putInt("goods_id", goodsId);
        event.putString("goods_name", goodsName);
        event.report();
    }
}
