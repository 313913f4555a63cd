package com.lorvelia.housekeeper.company.application;

/**
 * The design book's filter choices: the hot cities (the first stands for all cities and shows as
 * the city label), the spaces a designer is good at ("全部" is no filter), the provinces, and the
 * sorts, whose index is the list's orderBy (a "hot" launch sorts by the fourth).
 */
public final class DesignBookOptions {

    public static final String[] hotCities = {"全国", "北京", "上海", "广州", "深圳", "杭州", "南京", "苏州",
            "武汉", "成都", "重庆", "西安", "天津", "长沙"};

    public static final String[] spaces = {"全部", "客厅", "卧室", "餐厅", "厨房", "卫生间", "书房", "儿童房",
            "阳台", "玄关"};

    public static final String[] provinces = {"北京", "天津", "上海", "重庆", "河北", "山西", "辽宁", "吉林",
            "黑龙江", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "海南", "四川",
            "贵州", "云南", "陕西", "甘肃", "青海", "内蒙古", "广西", "西藏", "宁夏", "新疆"};

    public static final String[] sortNames = {"默认排序", "作品最多", "评价最高", "人气最高"};

    private DesignBookOptions() {
    }
}
