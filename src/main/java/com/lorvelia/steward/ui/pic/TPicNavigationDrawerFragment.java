/*
 * Runs a right-hand filter panel for a picture gallery in one of two modes: residential (style,
 * house type, area) or space (space, part, colour). Tapping one of three tabs fills a slide-in
 * list from the cached filter collection. Picking a row stores a pending selection, updates the
 * tab label and slides the list out. OK copies the pending selections into the committed fields
 * and reports their type ids to the host activity. Clear resets only the pending selections to an
 * "unrestricted" default whose type id is "0". onCreateView must run before onActivityCreated,
 * because view binding reads rootView.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TColor;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.FilterAdapter;
import com.lorvelia.steward.adapter.ColorAdapter;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.steward.util.StatisticsUtil;

import app.config.cache.CacheManager;

@Instrumented
public class TPicNavigationDrawerFragment extends Fragment {

	private View rootView;
	private LinearLayout select1Layout, select2Layout, select3Layout;
	private TextView clearFilterText, okText;

	private TextView selectTitle1, selectTitle2, selectTitle3;
	private TextView selectValue1, selectValue2, selectValue3;

	private LinearLayout typeFilterLayout;

	private TextView cancelText;

	private TextView typeTitleText;

	private ListView filterListView;

	private Context context;

	/**
	 * Shared placeholder with type id "0", assigned to every unset non-colour filter in both
	 * modes. The same instance sits in several fields at once, so changing it changes all of them.
	 */
	TBaseFilter defaultFilter;
	/**
	 * Colour counterpart of defaultFilter. Its value holds the colour code "#eeeeee" and its name
	 * holds the label, which is why the labels read getName for colours.
	 */
	TColor defaultColor;
	/**
	 * Chooses which triple of committed and pending fields every handler reads and writes; the
	 * other triple is left alone.
	 */
	private boolean residentialMode;
	private FilterAdapter filterAdapter;
	private ColorAdapter colorAdapter;
	private ActionBarDrawerToggle drawerToggle;
	private DrawerLayout drawerLayout;
	/**
	 * The committed fields (styleFilter, houseTypeFilter, areaFilter, spaceFilter, partFilter,
	 * colorFilter) hold what was last confirmed with OK and are the values reported to the
	 * listener.
	 */
	private TBaseFilter styleFilter;
	private TBaseFilter houseTypeFilter;
	private TBaseFilter areaFilter;
	/**
	 * The selected* fields are pending picks shown in the tab labels. They become committed only
	 * when OK runs syncFilterState(false).
	 */
	private TBaseFilter selectedStyle;
	private TBaseFilter selectedHouseType;
	private TBaseFilter selectedArea;
	private TBaseFilter spaceFilter;
	private TColor selectedColor;
	private TBaseFilter partFilter;
	private TBaseFilter selectedSpace;
	private TBaseFilter selectedPart;
	private TColor colorFilter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is kept as the Context for loading animations and building list adapters.
		context = getActivity();
		// The listener is set only when the host activity implements the interface. Otherwise OK
		// still commits and closes but reports nothing.
		if (context instanceof FilterConfirmListener) {
			filterConfirmListener = (FilterConfirmListener) context;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Binding happens here rather than in onCreateView, relying on rootView having been
		// inflated there first.
		initViews();
	}

	private void initViews() {
		clearFilterText = (TextView) rootView.findViewById(R.id.txt_clear_filter);
		okText = (TextView) rootView.findViewById(R.id.txt_ok);

		selectTitle1 = (TextView) rootView.findViewById(R.id.txt_select_title_1);
		selectTitle2 = (TextView) rootView.findViewById(R.id.txt_select_title_2);
		selectTitle3 = (TextView) rootView.findViewById(R.id.txt_select_title_3);

		selectValue1 = (TextView) rootView.findViewById(R.id.txt_select_value_1);
		selectValue2 = (TextView) rootView.findViewById(R.id.txt_select_value_2);
		selectValue3 = (TextView) rootView.findViewById(R.id.txt_select_value_3);

		select1Layout = (LinearLayout) rootView.findViewById(R.id.select1_layout);
		select2Layout = (LinearLayout) rootView.findViewById(R.id.select2_layout);
		select3Layout = (LinearLayout) rootView.findViewById(R.id.select3_layout);

		cancelText = (TextView) rootView.findViewById(R.id.txt_type_cancel);
		typeTitleText = (TextView) rootView.findViewById(R.id.txt_type_title);
		filterListView = (ListView) rootView.findViewById(R.id.filter_listview);
		typeFilterLayout = (LinearLayout) rootView.findViewById(R.id.type_filter_layout);

		// Tabs get indexes 1 to 3. The listener shifts them to 4 to 6 in space mode so the
		// row-click switch can tell the modes apart.
		select1Layout.setOnClickListener(new FilterTabClickListener(1));
		select2Layout.setOnClickListener(new FilterTabClickListener(2));
		select3Layout.setOnClickListener(new FilterTabClickListener(3));

		clearFilterText.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
					/*
					 * 点击清除按钮后，将选择项全部恢复默认
					 */
				if (residentialMode) {
					selectedStyle = defaultFilter;
					selectedHouseType = defaultFilter;
					selectedArea = defaultFilter;
				} else {
					selectedSpace = defaultFilter;
					selectedPart = defaultFilter;
					selectedColor = defaultColor;
				}
				refreshFilterLabels();

			}
		});
		cancelText.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Cancel slides the list out without touching any selection.
				hideTypePanel();
			}
		});
		okText.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (drawerLayout != null) {
					drawerLayout.closeDrawer(Gravity.RIGHT);
				}
				// Committing must come before the callback, because the callback reads the
				// committed fields, not the pending ones.
				syncFilterState(false);
				// The space callback takes ids in space, colour, part order, while the tabs show
				// space, part, colour.
				if (filterConfirmListener != null) {
					if (residentialMode) {
							/*
							 * 确定住宅时，将风格、户型与面积的ID回调
							 */
						filterConfirmListener.applyResidentialFilter(styleFilter.getTypeId(), houseTypeFilter.getTypeId(), areaFilter.getTypeId());
					} else {
							/*
							 * 确定空间时，将空间、颜色与局部的ID回调
							 */
						filterConfirmListener.applySpaceFilter(spaceFilter.getTypeId(), colorFilter.getTypeId(), partFilter.getTypeId());
					}
				}

			}
		});

		filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// Example: the third tab in space mode sets currentTabIndex to 3 + 3 = 6, so the
				// colour case runs. Each case stores the row as the pending pick, marks it in the
				// adapter, redraws the list, refreshes labels and slides the panel out.
				switch (currentTabIndex) {
					case 1:
						selectedStyle = filterAdapter.getItem(position);
						filterAdapter.setSelectedFilter(selectedStyle);
						filterAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;
					case 2:
						selectedHouseType = filterAdapter.getItem(position);
						filterAdapter.setSelectedFilter(selectedHouseType);
						filterAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;
					case 3:
						selectedArea = filterAdapter.getItem(position);
						filterAdapter.setSelectedFilter(selectedArea);
						filterAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;

					case 4:
						selectedSpace = filterAdapter.getItem(position);
						filterAdapter.setSelectedFilter(selectedSpace);
						filterAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;

					case 5:
						selectedPart = filterAdapter.getItem(position);
						filterAdapter.setSelectedFilter(selectedPart);
						filterAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;
					case 6:
						// Colour rows come from the separate ColorAdapter, so the item is cast to
						// TColor rather than read from filterAdapter.
						selectedColor = (TColor) colorAdapter.getItem(position);
						colorAdapter.setSelectedColor(selectedColor);
						colorAdapter.notifyDataSetChanged();
						refreshFilterLabels();
						hideTypePanel();
						break;
				}

			}
		});

		// Must run after the views above are bound, since it writes the tab titles, icons and
		// values.
		initDefaultFilters();

	}

	/**
	 * Plays right_out and sets the panel INVISIBLE only when the animation ends, so the panel
	 * stays visible while sliding. INVISIBLE keeps its layout space.
	 */
	private void hideTypePanel() {
		Animation animRight = AnimationUtils.loadAnimation(context, R.anim.right_out);
		animRight.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				typeFilterLayout.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		typeFilterLayout.startAnimation(animRight);
	}

	/**
	 * reversed=true copies committed values back into the pending fields; false commits the
	 * pending fields. Only the active mode's three fields are touched.
	 */
	private void syncFilterState(boolean reversed) {
		if (residentialMode) {
			if (reversed) {
				selectedStyle = styleFilter;
				selectedHouseType = houseTypeFilter;
				selectedArea = areaFilter;
			} else {
				styleFilter = selectedStyle;
				houseTypeFilter = selectedHouseType;
				areaFilter = selectedArea;
			}
		} else {
			if (reversed) {
				selectedSpace = spaceFilter;
				selectedPart = partFilter;
				selectedColor = colorFilter;
			} else {
				spaceFilter = selectedSpace;
				partFilter = selectedPart;
				colorFilter = selectedColor;
			}
		}

	}

	/**
	 * Shows the pending selections, so a pick appears in its tab before OK. Every pending field
	 * must be non-null, which initDefaultFilters guarantees on first setup.
	 */
	private void refreshFilterLabels() {
		if (residentialMode) {
			selectValue1.setText(selectedStyle.getValue());
			selectValue2.setText(selectedHouseType.getValue());
			selectValue3.setText(selectedArea.getValue());
		} else {
			selectValue1.setText(selectedSpace.getValue());
			selectValue2.setText(selectedPart.getValue());
			selectValue3.setText(selectedColor.getName());
		}

	}


	/**
	 * Any committed filter still null becomes the default, and its pending field is set to match.
	 * A filter that is already non-null keeps its pending value. The labels here show committed
	 * values, unlike refreshFilterLabels.
	 */
	private void initDefaultFilters() {
		defaultFilter = new TBaseFilter();
		defaultFilter.setTypeId("0");
		defaultFilter.setValue("不限");
		defaultColor = new TColor();
		defaultColor.setValue("#eeeeee");
		defaultColor.setTypeId("0");
		defaultColor.setName("不限");

		if (residentialMode) {
			selectTitle1.setText("风格");
			selectTitle1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_style), null, null, null);

			selectTitle2.setText("户型");
			selectTitle2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_housetype), null, null, null);

			selectTitle3.setText("面积");
			selectTitle3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_area), null, null, null);

			if (styleFilter == null) {
				styleFilter = defaultFilter;
				selectedStyle = styleFilter;
			}
			if (houseTypeFilter == null) {
				houseTypeFilter = defaultFilter;
				selectedHouseType = houseTypeFilter;
			}
			if (areaFilter == null) {
				areaFilter = defaultFilter;
				selectedArea = areaFilter;
			}
			selectValue1.setText(styleFilter.getValue());
			selectValue2.setText(houseTypeFilter.getValue());
			selectValue3.setText(areaFilter.getValue());
		} else {
			selectTitle1.setText("空间");
			selectTitle1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_space), null, null, null);

			selectTitle2.setText("局部");
			selectTitle2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_part), null, null, null);

			selectTitle3.setText("颜色");
			selectTitle3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pic_color), null, null, null);

			if (spaceFilter == null) {
				spaceFilter = defaultFilter;
				selectedSpace = spaceFilter;
			}
			if (partFilter == null) {
				partFilter = defaultFilter;
				selectedPart = partFilter;
			}
			if (colorFilter == null) {
				colorFilter = defaultColor;
				selectedColor = colorFilter;
			}
			selectValue1.setText(spaceFilter.getValue());
			selectValue2.setText(partFilter.getValue());
			selectValue3.setText(colorFilter.getName());
		}


	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.pic_filter_fragment, container, false);
		return rootView;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwards the configuration change only when a drawer toggle has been assigned.
		if (drawerToggle != null) {
			drawerToggle.onConfigurationChanged(newConfig);
		}
	}

	/**
	 * Reads the filter collection from CacheManager once, in the constructor, which runs during
	 * initViews. A later cache update is not seen by these listeners.
	 */
	private class FilterTabClickListener implements View.OnClickListener {
		int tabIndex;
		TFilterCollection filterCollection;

		public FilterTabClickListener(int tabIndex) {
			super();
			this.tabIndex = tabIndex;
			filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);

			if (residentialMode) {
				// In residential mode the stored index equals the tab number.
				currentTabIndex = tabIndex;
				if (tabIndex == 1) {
					StatisticsUtil.onEventValue("tuku_style_sort_click");
					typeTitleText.setText("风格");
					filterAdapter = new FilterAdapter(context, filterCollection.getStyleTag());
					filterAdapter.setSelectedFilter(selectedStyle);
				} else if (tabIndex == 2) {
					StatisticsUtil.onEventValue("tuku_hometype_sort_click");
					typeTitleText.setText("户型");
					filterAdapter = new FilterAdapter(context, filterCollection.getHomeTypes());
					filterAdapter.setSelectedFilter(selectedHouseType);
				} else if (tabIndex == 3) {
					StatisticsUtil.onEventValue("tuku_area_sort_click");
					typeTitleText.setText("面积");
					filterAdapter = new FilterAdapter(context, filterCollection.getAreaTag());
					filterAdapter.setSelectedFilter(selectedArea);
				}
				// A single setAdapter covers all three residential tabs, using whichever
				// FilterAdapter the branch built.
				filterListView.setAdapter(filterAdapter);
			} else {
				// The offset of 3 keeps space tabs (4 to 6) distinct from residential tabs (1 to
				// 3) in the row-click switch.
				currentTabIndex = tabIndex + 3;
				if (tabIndex == 1) {
					StatisticsUtil.onEventValue("tuku_space_sort_click");
					typeTitleText.setText("空间");
					filterAdapter = new FilterAdapter(context, filterCollection.getSpaces());
					filterAdapter.setSelectedFilter(selectedSpace);
					filterListView.setAdapter(filterAdapter);
				} else if (tabIndex == 2) {
					StatisticsUtil.onEventValue("tuku_part_sort_click");
					typeTitleText.setText("局部");
					filterAdapter = new FilterAdapter(context, filterCollection.getParts());
					filterAdapter.setSelectedFilter(selectedPart);
					filterListView.setAdapter(filterAdapter);
				} else if (tabIndex == 3) {
					StatisticsUtil.onEventValue("tuku_color_sort_click");
					typeTitleText.setText("颜色");
					// The colour tab builds a ColorAdapter and leaves filterAdapter as it was.
					colorAdapter = new ColorAdapter(context, filterCollection.getColors());
					colorAdapter.setSelectedColor(selectedColor);
					filterListView.setAdapter(colorAdapter);
				}
			}

			// The panel becomes VISIBLE when right_in starts, so it appears as it slides in.
			// hideTypePanel reverses this.
			Animation animRight = AnimationUtils.loadAnimation(context, R.anim.right_in);
			animRight.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					typeFilterLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			typeFilterLayout.startAnimation(animRight);

		}

	}

	// 选择了的tab的索引
	private int currentTabIndex;

	/**
	 * Each of these lifecycle overrides calls super, then reports the same event to VdsAgent.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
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

	/**
	 * Receives committed type ids as strings. A filter left unrestricted arrives as "0".
	 */
	public interface FilterConfirmListener {
		public void applySpaceFilter(String spaceFilterId, String colorFilterId, String partFilterId);

		public void applyResidentialFilter(String styleId, String houseTypeId, String areaId);
	}

	/**
	 * Null when the host activity does not implement FilterConfirmListener, so it is null-checked
	 * before each use.
	 */
	private FilterConfirmListener filterConfirmListener;
}
