/*
 * Shows every province and its cities in an expandable list so the user can pick one city, then
 * returns the choice to the calling screen. initData parses a JSON string held in the code with
 * Gson into TCities, turns each province into a CityEntry tagged with a sort letter, sorts the
 * entries and hands that list to CityExpandableAdapter. Each province group has a single child, a
 * grid of its cities. Group clicks are handled by hand so at most one group is open at a time, and
 * that group is tracked in tag. initData sets the adapter on the list that initView looks up, so
 * initView has to run first.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.entity.designerbean.TCities;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.BaseActivity;
import com.lorvelia.housekeeper.designer.base.BaseListAdapter;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.sort.CharacterParser;
import com.lorvelia.housekeeper.designer.ui.designer.sort.CityEntry;
import com.lorvelia.housekeeper.designer.ui.designer.sort.PinyinComparator;
import com.lorvelia.housekeeper.designer.view.TMGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TAllCityListActivity extends BaseActivity {

	/**
	 * Set in initData before filledData runs, because filledData reads it to get each province's
	 * pinyin.
	 */
	private CharacterParser characterParser;
	/**
	 * The adapter keeps this same list instance, so a group position in the list view is an index
	 * into it.
	 */
	private List<CityEntry> sourceDateList;
	CityExpandableAdapter cityAdapter;
	private PinyinComparator pinyinComparator;
	private ExpandableListView expandableListView;
	/**
	 * Position of the one expanded group, or -1 when every group is collapsed.
	 */
	private int tag = -1;
	/**
	 * A single Intent, created in initData, that carries the chosen province and city back with
	 * the result.
	 */
	private Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tall_city_list);
	}

	@Override
	public void initView() {
		// Found here because initData later sets the adapter on this same view.
		expandableListView = (ExpandableListView) findView(R.id.expandableListView);
		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			@Instrumented
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				VdsAgent.onGroupClick(this, parent, v, groupPosition, id);
				// Three cases. With none open (tag -1), clicking group 3 expands it and sets tag
				// to 3. Clicking 3 again collapses it and sets tag back to -1. With 3 open,
				// clicking 5 collapses 3, expands 5 and sets tag to 5.
				if (tag == -1) {
					expandableListView.expandGroup(groupPosition);
					// Scrolls the opened group to the top so its city grid is visible.
					expandableListView.setSelectedGroup(groupPosition);
					tag = groupPosition;
				} else if (tag == groupPosition) {
					expandableListView.collapseGroup(tag);
					tag = -1;
				} else {
					expandableListView.collapseGroup(tag);
					expandableListView.expandGroup(groupPosition);
					expandableListView.setSelectedGroup(groupPosition);
					tag = groupPosition;
				}
				VdsAgent.handleClickResult(new Boolean(true));
				// Returning true marks the click as handled, so ExpandableListView skips its own
				// expand or collapse toggle, which would otherwise undo the state set above.
				return true;
			}
		});
	}

	@Override
	public void initData() {
		intent = new Intent();
		Gson gson = new Gson();
		String json = "{ \"data\": [  {\"cities\": [ \"西安\", \"铜川\", \"宝鸡\", \"咸阳\", \"渭南\", \"延安\", \"汉中\", \"榆林\", \"安康\", \"商洛\"],\"province\": \"陕西\"  },  {\"cities\": [ \"成都\", \"自贡\", \"攀枝花\", \"泸州\", \"德阳\", \"绵阳\", \"广元\", \"遂宁\", \"内江\", \"乐山\", \"南充\", \"宜宾\", \"广安\", \"达州\", \"巴中\", \"眉山\", \"资阳\", \"阿坝藏族羌族自治州\", \"甘孜藏族自治州\", \"凉山彝族自治州\", \"雅安\"],\"province\": \"四川\"  },  {\"cities\": [ \"天津\"],\"province\": \"天津\"  },  {\"cities\": [ \"拉萨\", \"那曲\", \"昌都\", \"山南\", \"日喀则\", \"阿里\", \"林芝\"],\"province\": \"西藏\"  },  {\"cities\": [ \"乌鲁木齐\", \"克拉玛依\", \"石河子\", \"阿拉尔\", \"图木舒克\", \"五家渠\", \"吐鲁番\", \"哈密\", \"和田\", \"阿克苏\", \"克孜勒苏柯尔克孜自治州\", \"巴音郭楞蒙古自治州\", \"昌吉回族自治州\", \"博尔塔拉蒙古自治州\", \"伊犁哈萨克自治州\", \"喀什\", \"阿勒泰地区\", \"塔城地区\"],\"province\": \"新疆\"  },  {\"cities\": [ \"宁波\", \"温州\", \"嘉兴\", \"湖州\", \"绍兴\", \"金华\", \"舟山\", \"台州\", \"丽水\", \"杭州\", \"衢州\", \"义乌\"],\"province\": \"浙江\"  },  {\"cities\": [ \"昆明\", \"曲靖\", \"玉溪\", \"保山\", \"昭通\", \"普洱\", \"临沧\", \"丽江\", \"文山壮族苗族自治州\", \"红河哈尼族彝族自治州\", \"西双版纳傣族自治州\", \"楚雄彝族自治州\", \"大理白族自治州\", \"德宏傣族景颇族自治州\", \"怒江傈僳族自治州\", \"迪庆藏族自治州\"],\"province\": \"云南\"  },  {\"cities\": [ \"武汉\", \"黄石\", \"襄樊\", \"十堰\", \"荆州\", \"宜昌\", \"荆门\", \"鄂州\", \"孝感\", \"黄冈\", \"咸宁\", \"随州\", \"仙桃\", \"天门\", \"潜江\", \"神农架林区\", \"恩施土家族苗族自治州\"],\"province\": \"湖北\"  },  {\"cities\": [ \"南昌\", \"景德镇\", \"萍乡\", \"新余\", \"九江\", \"鹰潭\", \"赣州\", \"吉安\", \"宜春\", \"抚州\", \"上饶\"],\"province\": \"江西\"  },  {\"cities\": [ \"重庆\"],\"province\": \"重庆\"  },  {\"cities\": [ \"银川\", \"石嘴山\", \"吴忠\", \"中卫\", \"固原\"],\"province\": \"宁夏\"  },  {\"cities\": [ \"西宁\", \"海东\", \"海北藏族自治州\", \"黄南藏族自治州\", \"海南藏族自治州\", \"果洛藏族自治州\", \"玉树藏族自治州\", \"海西蒙古族藏族自治州\"],\"province\": \"青海\"  },  {\"cities\": [ \"上海\"],\"province\": \"上海\"  },  {\"cities\": [ \"云浮\", \"广州\", \"深圳\", \"珠海\", \"汕头\", \"韶关\", \"河源\", \"梅州\", \"惠州\", \"汕尾\", \"东莞\", \"中山\", \"江门\", \"佛山\", \"阳江\", \"湛江\", \"茂名\", \"肇庆\", \"清远\", \"潮州\", \"揭阳\"],\"province\": \"广东\"  },  {\"cities\": [ \"太原\", \"大同\", \"阳泉\", \"长治\", \"晋城\", \"朔州\", \"晋中\", \"忻州\", \"临汾\", \"运城\", \"吕梁\"],\"province\": \"山西\"  },  {\"cities\": [ \"聊城\", \"滨州\", \"菏泽\", \"潍坊\", \"日照\", \"济南\", \"青岛\", \"淄博\", \"枣庄\", \"东营\", \"烟台\", \"威海\", \"济宁\", \"泰安\", \"莱芜\", \"德州\", \"临沂\"],\"province\": \"山东\"  },  {\"cities\": [ \"阜阳\", \"合肥\", \"芜湖\", \"蚌埠\", \"淮南\", \"马鞍山\", \"淮北\", \"铜陵\", \"安庆\", \"黄山\", \"滁州\", \"宿州\", \"巢湖\", \"六安\", \"亳州\", \"池州\", \"宣城\"],\"province\": \"安徽\"  },  {\"cities\": [ \"北京\"],\"province\": \"北京\"  },  {\"cities\": [ \"福州\", \"厦门\", \"三明\", \"莆田\", \"泉州\", \"漳州\", \"南平\", \"龙岩\", \"宁德\"],\"province\": \"福建\"  },  {\"cities\": [ \"甘南藏族自治州\", \"兰州\", \"金昌\", \"白银\", \"天水\", \"嘉峪关\", \"武威\", \"张掖\", \"平凉\", \"酒泉\", \"庆阳\", \"定西\", \"陇南\", \"临夏回族自治州\"],\"province\": \"甘肃\"  },  {\"cities\": [ \"百色\", \"南宁\", \"柳州\", \"桂林\", \"梧州\", \"北海\", \"防城港\", \"钦州\", \"贵港\", \"玉林\", \"贺州\", \"河池\", \"来宾\", \"崇左\"],\"province\": \"广西\"  },  {\"cities\": [ \"黔东南苗族侗族自治州\", \"贵阳\", \"六盘水\", \"遵义\", \"安顺\", \"铜仁\", \"毕节\", \"黔西南布依族苗族自治州\", \"黔南布依族苗族自治州\"],\"province\": \"贵州\"  },  {\"cities\": [ \"保亭黎族苗族自治县\", \"南沙群岛\", \"西沙群岛\", \"中沙群岛的岛礁及其海域\", \"海口\", \"三亚\", \"五指山\", \"琼海\", \"儋州\", \"文昌\", \"万宁\", \"东方\", \"澄迈县\", \"定安县\", \"屯昌县\", \"临高县\", \"白沙黎族自治县\", \"昌江黎族自治县\", \"乐东黎族自治县\", \"陵水黎族自治县\", \"琼中黎族苗族自治县\"],\"province\": \"海南\"  },  {\"cities\": [ \"石家庄\", \"唐山\", \"秦皇岛\", \"邯郸\", \"邢台\", \"保定\", \"张家口\", \"承德\", \"沧州\", \"廊坊\", \"衡水\"],\"province\": \"河北\"  },  {\"cities\": [ \"郑州\", \"鹤壁\", \"开封\", \"洛阳\", \"平顶山\", \"焦作\", \"新乡\", \"安阳\", \"濮阳\", \"许昌\", \"漯河\", \"三门峡\", \"南阳\", \"商丘\", \"信阳\", \"周口\", \"驻马店\"],\"province\": \"河南\"  },  {\"cities\": [ \"哈尔滨\", \"齐齐哈尔\", \"鹤岗\", \"双鸭山\", \"鸡西\", \"大庆\", \"伊春\", \"牡丹江\", \"佳木斯\", \"七台河\", \"黑河\", \"绥化\", \"大兴安岭\"],\"province\": \"黑龙江\"  },  {\"cities\": [ \"长沙\", \"株洲\", \"湘潭\", \"衡阳\", \"邵阳\", \"岳阳\", \"常德\", \"张家界\", \"益阳\", \"郴州\", \"永州\", \"怀化\", \"娄底\", \"湘西土家族苗族自治州\"],\"province\": \"湖南\"  },  {\"cities\": [ \"长春\", \"吉林\", \"四平\", \"辽源\", \"通化\", \"白山\", \"松原\", \"白城\", \"延边朝鲜族自治州\"],\"province\": \"吉林\"  },  {\"cities\": [ \"南京\", \"徐州\", \"连云港\", \"淮安\", \"宿迁\", \"盐城\", \"扬州\", \"泰州\", \"南通\", \"镇江\", \"常州\", \"无锡\", \"苏州\"],\"province\": \"江苏\"  },  {\"cities\": [ \"本溪\", \"沈阳\", \"大连\", \"鞍山\", \"抚顺\", \"丹东\", \"锦州\", \"葫芦岛\", \"营口\", \"盘锦\", \"阜新\", \"辽阳\", \"铁岭\", \"朝阳\"],\"province\": \"辽宁\"  },  {\"cities\": [ \"乌兰察布\", \"锡林郭勒盟\", \"巴彦淖尔\", \"阿拉善盟\", \"兴安盟\", \"呼和浩特\", \"包头\", \"乌海\", \"赤峰\", \"通辽\", \"鄂尔多斯\", \"呼伦贝尔\"],\"province\": \"内蒙古\"  },  {\"cities\": [ \"香港\"],\"province\": \"香港\"  },  {\"cities\": [ \"台湾\"],\"province\": \"台湾\"  },  {\"cities\": [ \"澳门\"],\"province\": \"澳门\"  } ]}";
		TCities result = gson.fromJson(json, TCities.class);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		// Converts the parsed province list; each CityEntry reuses the city list object from the
		// parsed data.
		sourceDateList = filledData(result.data);
		// Sorts in place with PinyinComparator; group positions refer to this sorted order from
		// here on.
		Collections.sort(sourceDateList, pinyinComparator);
		cityAdapter = new CityExpandableAdapter(sourceDateList);
		expandableListView.setAdapter(cityAdapter);
	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param cities
	 * @return
	 */

	private List<CityEntry> filledData(List<TCities.City> cities) {
		// Keeps the input order; sorting happens later in initData.
		List<CityEntry> mSortList = new ArrayList<CityEntry>();

		for (int i = 0; i < cities.size(); i++) {
			CityEntry cityEntry = new CityEntry();
			TCities.City city = cities.get(i);
			cityEntry.setProvince(city.province);
			cityEntry.setCities(city.cities);
			String pinyin = characterParser.getPinyin(city.province);
			// Takes the first pinyin character in upper case, so a pinyin that starts with "g"
			// gives "G".
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// A first character outside A–Z puts the province under "#".
			if (sortString.matches("[A-Z]")) {
				// The province 重庆 is always filed under "C", whatever letter getPinyin yields for
				// it.
				if (city.province.equals("重庆")) {
					cityEntry.setSortLetter("C");
				} else {
					cityEntry.setSortLetter(sortString.toUpperCase());
				}
			} else {
				cityEntry.setSortLetter("#");
			}
			mSortList.add(cityEntry);
		}
		return mSortList;

	}

	/**
	 * Backs the city grid inside one group's child row. BaseListAdapter calls createViewHolder and
	 * bindViewHolder, and these pass the work on to the typed helpers below.
	 */
	class ChildCityAdapter extends BaseListAdapter {

		public ChildCityAdapter(List<String> datas) {
			super(datas);
		}
		
		public ChildViewHolder inflateChildHolder(LayoutInflater inflater,int viewType) {
			View itemView = ViewHelper2.inflate(R.layout.item_city_child);
			return new ChildViewHolder(itemView);
		}

		/**
		 * The string bound here is one item of the list given to the constructor, which is a city
		 * name when the adapter is built in getChildView.
		 */
		public void bindChildText(ChildViewHolder childHolder,int position,String province) {
			childHolder.childTextView.setText(province);
		}
		
		private class ChildViewHolder extends BaseViewHolder {
			public TextView childTextView;
			protected ChildViewHolder(View itemView) {
				super(itemView);
				childTextView = (TextView) itemView.findViewById(R.id.city_child_textView);
			}
		}

		@Override
		public BaseViewHolder createViewHolder(LayoutInflater inflater,int viewType) {
			return inflateChildHolder(inflater, viewType);
		}

		@Override
		public void bindViewHolder(BaseViewHolder baseHolder, int position,Object data) {
			// The casts hold because createViewHolder makes only ChildViewHolder and the data list
			// holds strings.
			bindChildText((ChildViewHolder) baseHolder,position,(String) data);
		}
	}

	/**
	 * gridView 缓存类
	 */
	static class GridViewHolder {
		/**
		 * Stored as the child row's view tag, so a recycled row reuses its grid without calling
		 * findViewById again.
		 */
		TMGridView gridView;
	}

	/**
	 * groupText 缓存类
	 */
	static class GroupViewHolder {
		/**
		 * Stored as the group row's view tag for the same reuse; the arrow image shows whether the
		 * group is open.
		 */
		TextView cityTextView;
		ImageView arrowImage;
	}

	// 逻辑处理
	class CityExpandableAdapter extends BaseExpandableListAdapter {
		/**
		 * The same sorted list the activity holds; the group count, labels and the chosen city all
		 * read from it by position.
		 */
		List<CityEntry> cityGroups;

		CityExpandableAdapter(List<CityEntry> cityGroups) {
			this.cityGroups = cityGroups;
		}

		@Override
		public int getGroupCount() {
			// There is one group per province entry.
			return cityGroups.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return 0;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupViewHolder holder = null;

			// A recycled row already carries its holder in its tag, while a newly inflated row
			// gets a holder built and tagged once.
			if (convertView != null) {
				holder = (GroupViewHolder) convertView.getTag();
			} else {
				convertView = ViewHelper2.inflate(R.layout.item_city);
				holder = new GroupViewHolder();
				holder.cityTextView = (TextView) convertView
						.findViewById(R.id.city_textView);
				holder.arrowImage = (ImageView) convertView
						.findViewById(R.id.img_arrow);
				convertView.setTag(holder);
			}
			CityEntry cityEntry = cityGroups.get(groupPosition);
			// Shows the sort letter, two spaces and the province name, for example "C  重庆".
			holder.cityTextView.setText(cityEntry.getSortLetter() + "  "
					+ cityEntry.getProvince());
			// An open group gets the up arrow and the main colour, and a closed one gets the
			// drop-down arrow and grey text. Both branches set both values because the row may be
			// recycled from a group in the other state.
			if (isExpanded) {
				holder.arrowImage.setImageResource(R.mipmap.ico_arrow_up);
				holder.cityTextView.setTextColor(convertView.getResources()
						.getColor(R.color.main_color_6));
			} else {
				holder.arrowImage
						.setImageResource(R.mipmap.ico_qa_drop_downarrow);
				holder.cityTextView.setTextColor(0xff666666);
			}
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Each group has exactly one child row, the grid that holds all of that province's
			// cities.
			return 1;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public View getChildView(final int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			GridViewHolder holder = null;

			// The grid view is reused, but its adapter and listener are set again below on every
			// call.
			if (convertView != null) {
				holder = (GridViewHolder) convertView.getTag();
			} else {
				convertView = ViewHelper2.inflate(R.layout.item_allcity);
				TMGridView childView = (TMGridView) convertView
						.findViewById(R.id.gridView_allcity);
				holder = new GridViewHolder();
				holder.gridView = childView;
				convertView.setTag(holder);
			}
			// A new adapter is built on each bind because a recycled row may have shown another
			// province's cities.
			ChildCityAdapter cityGroupgridAdapter = new ChildCityAdapter(cityGroups.get(groupPosition).cities);
			holder.gridView.setAdapter(cityGroupgridAdapter);
			// The listener is replaced on each bind so it captures the current groupPosition and
			// not the one from the row's earlier use.
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					// The grid position indexes the same cities list that backs the grid adapter,
					// so the name returned matches the tapped cell.
					intent.putExtra("province", cityGroups.get(groupPosition).getProvince());
					intent.putExtra("city", cityGroups.get(groupPosition).cities.get(position));
					// Returns the result to the caller and closes the screen, so only one city is
					// ever chosen per launch.
					setResult(RESULT_OK, intent);
					finish();
				}
			});
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Children must be selectable for the row to pass touches on to the grid inside it.
			return true;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

	}
}
