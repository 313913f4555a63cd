/*
 * Shows a picker of provinces and their cities and returns the chosen pair to the calling screen.
 * A fixed JSON list is parsed with Gson, and each province gets an index letter from the pinyin of
 * its name. The groups are then sorted and bound to an expandable list, where each province has a
 * single child: a grid of its cities. A group click handler keeps at most one province open at a
 * time. Tapping a city puts the province and city into the result intent, sets RESULT_OK and
 * finishes the activity.
 */
package com.lorvelia.housekeeper.company.designbook.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.shejiben.entity.designerbean.TCities;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.TGridView;
import adapter.ChildItemAdapter;
import text.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen depends on the order in onCreate: the list view must be found before initData binds
 * the adapter to it.
 */
public class TAllCityListActivity extends TBaseUiActivity {
    //按拼音  排序
    private CharacterParser characterParser;
    private CityNameComparator pinyinComparator;   //比较器 根据首字母排序
    private List<CityGroup> sourceDateList;//打包的城市列表 里面分为省份名字、城市 和 索引字母
    /**
     * Holds the same list object as sourceDateList, so the sort in initData and the adapter's view
     * of the data can't drift apart.
     */
    CityExpandableAdapter cityAdapter;

    private ExpandableListView expandableListView;

    /**
     * One intent is created in initData and reused by every city click to carry the result extras
     * back to the caller.
     */
    private Intent intent;

    /**
     * -1 means no group is open; otherwise it is the position of the one expanded group, kept in
     * step by the group click listener.
     */
    private int tag = -1;//用来记录当前展开的分组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_design_book_all_city, true, false);

        // initView must run first because initData calls setAdapter on expandableListView, which
        // is null until initView looks it up.
        initView();
        initData();

    }

    /**
     * Builds one CityGroup per parsed province, keeping the JSON order; sorting happens afterwards
     * in initData. setLetter stores the province name and setName stores the index letter, so the
     * names are the reverse of what they hold. Needs characterParser to be set already.
     */
    private List<CityGroup> filledData(List<TCities.City> cities) {//这里填入整理好的城市列表
        List<CityGroup> mSortList = new ArrayList<>();

        for (int i = 0; i < cities.size(); i++) {
            CityGroup cityGroup = new CityGroup();
            TCities.City city = cities.get(i);
            cityGroup.setLetter(city.province);//设置省份名字
            cityGroup.setCities(city.cities);//设置该省份的城市

            // getPinyin must return a non-empty string here, or the substring on the next line
            // throws.
            String pinyin = characterParser.getPinyin(city.province);
            String letter = pinyin.substring(0, 1).toUpperCase();
            // Only a plain A–Z first letter is kept as the index; any other first character files
            // the province under "#".
            if (letter.matches("[A-Z]")) {
                //重庆固定归到 C
                if (city.province.equals("重庆")) {
                    cityGroup.setName("C");
                } else {
                    cityGroup.setName(letter.toUpperCase());
                }
            } else {
                cityGroup.setName("#");
            }

            mSortList.add(cityGroup);
        }
        return mSortList;

    }

    public void initData() {
        // Created once here and shared by every grid item listener, so each click overwrites the
        // same "province" and "city" extras before finishing.
        intent = new Intent();

        String json = "{ \"data\": [  {\"cities\": [ \"西安\", \"铜川\", \"宝鸡\", \"咸阳\", \"渭南\", \"延安\", \"汉中\", \"榆林\", \"安康\", \"商洛\"],\"province\": \"陕西\"  },  {\"cities\": [ \"成都\", \"自贡\", \"攀枝花\", \"泸州\", \"德阳\", \"绵阳\", \"广元\", \"遂宁\", \"内江\", \"乐山\", \"南充\", \"宜宾\", \"广安\", \"达州\", \"巴中\", \"眉山\", \"资阳\", \"阿坝藏族羌族自治州\", \"甘孜藏族自治州\", \"凉山彝族自治州\", \"雅安\"],\"province\": \"四川\"  },  {\"cities\": [ \"天津\"],\"province\": \"天津\"  },  {\"cities\": [ \"拉萨\", \"那曲\", \"昌都\", \"山南\", \"日喀则\", \"阿里\", \"林芝\"],\"province\": \"西藏\"  },  {\"cities\": [ \"乌鲁木齐\", \"克拉玛依\", \"石河子\", \"阿拉尔\", \"图木舒克\", \"五家渠\", \"吐鲁番\", \"哈密\", \"和田\", \"阿克苏\", \"克孜勒苏柯尔克孜自治州\", \"巴音郭楞蒙古自治州\", \"昌吉回族自治州\", \"博尔塔拉蒙古自治州\", \"伊犁哈萨克自治州\", \"喀什\", \"阿勒泰地区\", \"塔城地区\"],\"province\": \"新疆\"  },  {\"cities\": [ \"宁波\", \"温州\", \"嘉兴\", \"湖州\", \"绍兴\", \"金华\", \"舟山\", \"台州\", \"丽水\", \"杭州\", \"衢州\", \"义乌\"],\"province\": \"浙江\"  },  {\"cities\": [ \"昆明\", \"曲靖\", \"玉溪\", \"保山\", \"昭通\", \"普洱\", \"临沧\", \"丽江\", \"文山壮族苗族自治州\", \"红河哈尼族彝族自治州\", \"西双版纳傣族自治州\", \"楚雄彝族自治州\", \"大理白族自治州\", \"德宏傣族景颇族自治州\", \"怒江傈僳族自治州\", \"迪庆藏族自治州\"],\"province\": \"云南\"  },  {\"cities\": [ \"武汉\", \"黄石\", \"襄樊\", \"十堰\", \"荆州\", \"宜昌\", \"荆门\", \"鄂州\", \"孝感\", \"黄冈\", \"咸宁\", \"随州\", \"仙桃\", \"天门\", \"潜江\", \"神农架林区\", \"恩施土家族苗族自治州\"],\"province\": \"湖北\"  },  {\"cities\": [ \"南昌\", \"景德镇\", \"萍乡\", \"新余\", \"九江\", \"鹰潭\", \"赣州\", \"吉安\", \"宜春\", \"抚州\", \"上饶\"],\"province\": \"江西\"  },  {\"cities\": [ \"重庆\"],\"province\": \"重庆\"  },  {\"cities\": [ \"银川\", \"石嘴山\", \"吴忠\", \"中卫\", \"固原\"],\"province\": \"宁夏\"  },  {\"cities\": [ \"西宁\", \"海东\", \"海北藏族自治州\", \"黄南藏族自治州\", \"海南藏族自治州\", \"果洛藏族自治州\", \"玉树藏族自治州\", \"海西蒙古族藏族自治州\"],\"province\": \"青海\"  },  {\"cities\": [ \"上海\"],\"province\": \"上海\"  },  {\"cities\": [ \"云浮\", \"广州\", \"深圳\", \"珠海\", \"汕头\", \"韶关\", \"河源\", \"梅州\", \"惠州\", \"汕尾\", \"东莞\", \"中山\", \"江门\", \"佛山\", \"阳江\", \"湛江\", \"茂名\", \"肇庆\", \"清远\", \"潮州\", \"揭阳\"],\"province\": \"广东\"  },  {\"cities\": [ \"太原\", \"大同\", \"阳泉\", \"长治\", \"晋城\", \"朔州\", \"晋中\", \"忻州\", \"临汾\", \"运城\", \"吕梁\"],\"province\": \"山西\"  },  {\"cities\": [ \"聊城\", \"滨州\", \"菏泽\", \"潍坊\", \"日照\", \"济南\", \"青岛\", \"淄博\", \"枣庄\", \"东营\", \"烟台\", \"威海\", \"济宁\", \"泰安\", \"莱芜\", \"德州\", \"临沂\"],\"province\": \"山东\"  },  {\"cities\": [ \"阜阳\", \"合肥\", \"芜湖\", \"蚌埠\", \"淮南\", \"马鞍山\", \"淮北\", \"铜陵\", \"安庆\", \"黄山\", \"滁州\", \"宿州\", \"巢湖\", \"六安\", \"亳州\", \"池州\", \"宣城\"],\"province\": \"安徽\"  },  {\"cities\": [ \"北京\"],\"province\": \"北京\"  },  {\"cities\": [ \"福州\", \"厦门\", \"三明\", \"莆田\", \"泉州\", \"漳州\", \"南平\", \"龙岩\", \"宁德\"],\"province\": \"福建\"  },  {\"cities\": [ \"甘南藏族自治州\", \"兰州\", \"金昌\", \"白银\", \"天水\", \"嘉峪关\", \"武威\", \"张掖\", \"平凉\", \"酒泉\", \"庆阳\", \"定西\", \"陇南\", \"临夏回族自治州\"],\"province\": \"甘肃\"  },  {\"cities\": [ \"百色\", \"南宁\", \"柳州\", \"桂林\", \"梧州\", \"北海\", \"防城港\", \"钦州\", \"贵港\", \"玉林\", \"贺州\", \"河池\", \"来宾\", \"崇左\"],\"province\": \"广西\"  },  {\"cities\": [ \"黔东南苗族侗族自治州\", \"贵阳\", \"六盘水\", \"遵义\", \"安顺\", \"铜仁\", \"毕节\", \"黔西南布依族苗族自治州\", \"黔南布依族苗族自治州\"],\"province\": \"贵州\"  },  {\"cities\": [ \"保亭黎族苗族自治县\", \"南沙群岛\", \"西沙群岛\", \"中沙群岛的岛礁及其海域\", \"海口\", \"三亚\", \"五指山\", \"琼海\", \"儋州\", \"文昌\", \"万宁\", \"东方\", \"澄迈县\", \"定安县\", \"屯昌县\", \"临高县\", \"白沙黎族自治县\", \"昌江黎族自治县\", \"乐东黎族自治县\", \"陵水黎族自治县\", \"琼中黎族苗族自治县\"],\"province\": \"海南\"  },  {\"cities\": [ \"石家庄\", \"唐山\", \"秦皇岛\", \"邯郸\", \"邢台\", \"保定\", \"张家口\", \"承德\", \"沧州\", \"廊坊\", \"衡水\"],\"province\": \"河北\"  },  {\"cities\": [ \"郑州\", \"鹤壁\", \"开封\", \"洛阳\", \"平顶山\", \"焦作\", \"新乡\", \"安阳\", \"濮阳\", \"许昌\", \"漯河\", \"三门峡\", \"南阳\", \"商丘\", \"信阳\", \"周口\", \"驻马店\"],\"province\": \"河南\"  },  {\"cities\": [ \"哈尔滨\", \"齐齐哈尔\", \"鹤岗\", \"双鸭山\", \"鸡西\", \"大庆\", \"伊春\", \"牡丹江\", \"佳木斯\", \"七台河\", \"黑河\", \"绥化\", \"大兴安岭\"],\"province\": \"黑龙江\"  },  {\"cities\": [ \"长沙\", \"株洲\", \"湘潭\", \"衡阳\", \"邵阳\", \"岳阳\", \"常德\", \"张家界\", \"益阳\", \"郴州\", \"永州\", \"怀化\", \"娄底\", \"湘西土家族苗族自治州\"],\"province\": \"湖南\"  },  {\"cities\": [ \"长春\", \"吉林\", \"四平\", \"辽源\", \"通化\", \"白山\", \"松原\", \"白城\", \"延边朝鲜族自治州\"],\"province\": \"吉林\"  },  {\"cities\": [ \"南京\", \"徐州\", \"连云港\", \"淮安\", \"宿迁\", \"盐城\", \"扬州\", \"泰州\", \"南通\", \"镇江\", \"常州\", \"无锡\", \"苏州\"],\"province\": \"江苏\"  },  {\"cities\": [ \"本溪\", \"沈阳\", \"大连\", \"鞍山\", \"抚顺\", \"丹东\", \"锦州\", \"葫芦岛\", \"营口\", \"盘锦\", \"阜新\", \"辽阳\", \"铁岭\", \"朝阳\"],\"province\": \"辽宁\"  },  {\"cities\": [ \"乌兰察布\", \"锡林郭勒盟\", \"巴彦淖尔\", \"阿拉善盟\", \"兴安盟\", \"呼和浩特\", \"包头\", \"乌海\", \"赤峰\", \"通辽\", \"鄂尔多斯\", \"呼伦贝尔\"],\"province\": \"内蒙古\"  },  {\"cities\": [ \"香港\"],\"province\": \"香港\"  },  {\"cities\": [ \"台湾\"],\"province\": \"台湾\"  },  {\"cities\": [ \"澳门\"],\"province\": \"澳门\"  } ]}";

        Gson gson = new Gson();
        // The JSON has one entry per province, with a "province" name and a "cities" array. The
        // parser and comparator are created next, before filledData runs, because filledData reads
        // characterParser and would hit a null field otherwise.
        TCities cities = gson.fromJson(json, TCities.class);

        //初始化工具类 及 排序工具类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new CityNameComparator();
        //对 省份名字分配开头字母
        sourceDateList = filledData(cities.data);

        // Sorts in place, so the list handed to the adapter on the next line is already in
        // comparator order. The order of provinces in the JSON has no effect on the display.
        Collections.sort(sourceDateList, pinyinComparator);//根据字母排序

        cityAdapter = new CityExpandableAdapter(sourceDateList);
        expandableListView.setAdapter(cityAdapter);//绑定适配器
    }

    public void initView() {
        expandableListView = (ExpandableListView) findView(R.id.expandableListView);

        // Handles group clicks by hand to get accordion behaviour. Example: with tag -1, a click
        // on 3 expands it and sets tag 3. A click on 5 then collapses 3, expands 5 and sets tag 5.
        // A second click on 5 collapses it and resets tag to -1.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView listView, View view, int group, long l) {
                if (tag == -1) {
                    expandableListView.expandGroup(group);
                    // setSelectedGroup scrolls the list so that the newly opened province is
                    // brought into view.
                    expandableListView.setSelectedGroup(group);
                    tag = group;
                } else if (tag == group) {
                    expandableListView.collapseGroup(tag);
                    tag = -1;
                } else {
                    expandableListView.collapseGroup(tag);
                    expandableListView.expandGroup(group);
                    expandableListView.setSelectedGroup(group);
                    tag = group;
                }
                // Returning true marks the click as handled, so ExpandableListView does not also
                // run its own toggle on top of the expand and collapse done above.
                return true;
            }
        });
    }


    /**
     * Treats each province as a group with exactly one child row. That row holds a grid of all the
     * province's cities, rather than one child per city.
     */
    class CityExpandableAdapter extends BaseExpandableListAdapter {
        List<CityGroup> groups;

        CityExpandableAdapter(List<CityGroup> groups) {
            this.groups = groups;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always one child, the city grid; getChildView ignores childPosition for the same
            // reason.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder = null;
            if (convertView != null) {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.company_design_book_city_item, null);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.cityText = (TextView) convertView.findViewById(R.id.city_textView);
                groupViewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.img_arrow);
                convertView.setTag(groupViewHolder);
            }
            CityGroup group = groups.get(groupPosition);
            // Shows the index letter, two spaces, then the province, e.g. a group with name "C"
            // and province "重庆" reads "C  重庆".
            groupViewHolder.cityText.setText(group.getName() + "  " + group.getLetter());


            // Colour and arrow are reset on every bind in both branches, so a recycled row never
            // keeps the look of the group it showed before.
            if (isExpanded) {
                groupViewHolder.arrowIcon.setImageResource(R.drawable.ico_arrow_up);
                groupViewHolder.cityText.setTextColor(convertView.getResources().getColor(R.color.main_color_6));
            } else {
                groupViewHolder.arrowIcon.setImageResource(R.drawable.ico_qa_drop_downarrow);
                // Collapsed rows use a fixed opaque grey literal, not a colour resource.
                groupViewHolder.cityText.setTextColor(0xFF666666);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            GridViewHolder gridViewHolder = null;
            if (convertView != null) {
                gridViewHolder = (GridViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.company_design_book_all_city_item, null);
                TGridView gridView = (TGridView) convertView.findViewById(R.id.gridView_allcity);
                gridViewHolder = new GridViewHolder();
                gridViewHolder.gridView = gridView;
                convertView.setTag(gridViewHolder);
            }

            // A new CityChildAdapter and a new click listener are made on each bind, so a recycled
            // grid always shows and reports the cities of the current groupPosition.
            CityChildAdapter cityChildAdapter = new CityChildAdapter(groups.get(groupPosition).cities);
            gridViewHolder.gridView.setAdapter(cityChildAdapter);
            gridViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Grid position i indexes the same cities list the grid adapter was built
                    // from, so it picks the tapped city. The "province" extra comes from
                    // getLetter, which holds the province name.
                    intent.putExtra("province", groups.get(groupPosition).getLetter());
                    intent.putExtra("city", groups.get(groupPosition).cities.get(i));
                    // Ends the picker right away; the caller reads the two extras from the
                    // RESULT_OK intent.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Cached on the child row with setTag, so a recycled row skips the findViewById lookup for its
     * grid.
     */
    static class GridViewHolder {
        TGridView gridView;
    }

    /**
     * Cached on each group row with setTag, so getGroupView can reuse the text view and arrow
     * without looking them up again.
     */
    static class GroupViewHolder {
        TextView cityText;
        ImageView arrowIcon;
    }

    /**
     * Fills the grid of one province with a text item per city string, using the ChildItemAdapter
     * base class for holder creation and binding.
     */
    class CityChildAdapter extends ChildItemAdapter<CityChildAdapter.ChildViewHolder, String> {

        public CityChildAdapter(List<String> data) {
            super(data);
        }

        @Override
        public ChildViewHolder onCreateHolder(LayoutInflater inflater, int viewType) {
            View itemView = inflater.inflate(R.layout.company_design_book_item_city_child, null);
            return new ChildViewHolder(itemView);
        }

        @Override
        public void onBindHolder(ChildViewHolder holder, int position, String itemData) {
            // Binds only the city name; taps on it are handled by the grid's item listener set in
            // getChildView.
            holder.childText.setText(itemData);
        }

        class ChildViewHolder extends ChildItemHolder {
            public TextView childText;

            /**
             * Looks up the text view once when the holder is built, so onBindHolder only has to
             * set its text.
             */
            protected ChildViewHolder(View itemView) {
                super(itemView);
                childText = (TextView) itemView.findViewById(R.id.city_child_textView);
            }
        }
    }
}
