/*
 * Shows a grid of six material calculators (floor tile, wall brick, floor, wallpaper, coating,
 * curtain) laid out two per row in three collapsible rows. A tap on a tile marks it as selected
 * and opens the row below that tile's pair, closing any other open row. It then fills that row
 * with the tile's count and price actions. The arrays calculatorItemInfos, numberEventValues,
 * priceEventValues and linearItems all share one index order, so index i means the same material
 * in every array. showedItem holds the currently selected index and drives which row is open.
 */
package com.lorvelia.steward.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TScaleHeightLinearLayout;

public class TCalculatorActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Per-material titles, target screens and row colour, indexed like linearItems.
	 */
	private CalculatorItemInfo calculatorItemInfos[];
	private LinearLayout linearItems[];
	private TScaleHeightLinearLayout linearRows[];
	/**
	 * Index of the selected tile, or -1 for none; its row is showedItem >> 1.
	 */
	private int showedItem;

	// 统计事件
	private String numberEventValues[];
	private String priceEventValues[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ucenter_activity_calculator);
		initData();
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports a page-view event each time the screen comes to the front.
		iEvent.onEvent("1_20250_8_10010");
	}

	@Override
	public void initData() {
		// Starts with tile 0 selected, so the delayed opener shows row 0 for floor tile unless a
		// click changes this first.
		showedItem = 0;

		calculatorItemInfos = new CalculatorItemInfo[6];
		//地砖实例
		CalculatorItemInfo itemInfo = new CalculatorItemInfo("计算地砖数量", "计算地砖价格",
				com.lorvelia.steward.calculator.TFloorTileActivity.class, TFloorTilePriceActivity.class,
				getResources().getColor(R.color.color_calculator_blue));
		calculatorItemInfos[0] = itemInfo;
		//墙砖实例
		CalculatorItemInfo itemInfo1 = new CalculatorItemInfo("计算墙砖数量", "计算墙砖价格",
				com.lorvelia.steward.calculator.TWallBrickActivity.class, TWallBrickPriceActivity.class,
				getResources().getColor(R.color.color_calculator_orange));
		calculatorItemInfos[1] = itemInfo1;
		//地板实例
		CalculatorItemInfo itemInfo2 = new CalculatorItemInfo("计算地板数量", "计算地板价格",
				com.lorvelia.steward.calculator.TFloorActivity.class, TFloorPriceActivity.class,
				getResources().getColor(R.color.color_calculator_red));
		calculatorItemInfos[2] = itemInfo2;
		//计算壁纸实例
		CalculatorItemInfo itemInfo3 = new CalculatorItemInfo("计算壁纸数量", "计算壁纸价格",
				com.lorvelia.steward.calculator.TWallPaperActivity.class, TWallPaperPriceActivity.class,
				getResources().getColor(R.color.color_calculator_green));
		calculatorItemInfos[3] = itemInfo3;
		//计算涂料实例
		CalculatorItemInfo itemInfo4 = new CalculatorItemInfo("计算涂料数量", "计算涂料价格",
				com.lorvelia.steward.calculator.TCoatingActivity.class, TCoatingPriceActivity.class,
				getResources().getColor(R.color.color_calculator_black));
		calculatorItemInfos[4] = itemInfo4;
		//计算窗帘实例
		CalculatorItemInfo itemInfo5 = new CalculatorItemInfo("计算窗帘数量", "计算窗帘价格",
				com.lorvelia.steward.calculator.TCurtainActivity.class, TCurtainPriceActivity.class,
				getResources().getColor(R.color.color_calculator_purple));
		calculatorItemInfos[5] = itemInfo5;

		// Event names for the count actions, in the same order as calculatorItemInfos;
		// setLinearRow picks one by item index.
		numberEventValues = new String[]{
				"calculate_floor_tile_number",
				"calculate_wall_tile_number",
				"calculate_floor_number",
				"calculate_wallpaper_number",
				"calculate_paint_number",
				"calculate_curtain_number"
		};

		// Event names for the price actions, in the same order as calculatorItemInfos.
		priceEventValues = new String[]{
				"calculate_floor_tile_price",
				"calculate_wall_tile_price",
				"calculate_floor_price",
				"calculate_wallpaper_price",
				"calculate_paint_price",
				"calculate_curtain_price"
		};

	}

	@Override
	public void initView() {
		linearItems = new LinearLayout[6];
		// Tile i belongs to row i >> 1, so tiles 0-1 share row 0, 2-3 row 1 and 4-5 row 2. Slot 4
		// is the coating view and slot 5 the curtain view, matching calculatorItemInfos.
		linearItems[0] = (LinearLayout) findView(R.id.linear_floor_tile);
		linearItems[1] = (LinearLayout) findView(R.id.linear_wall_brick);
		linearItems[2] = (LinearLayout) findView(R.id.linear_floor);
		linearItems[3] = (LinearLayout) findView(R.id.linear_wallpaper);
		linearItems[4] = (LinearLayout) findView(R.id.linear_coating);
		linearItems[5] = (LinearLayout) findView(R.id.linear_curtain);

		linearRows = new TScaleHeightLinearLayout[3];
		linearRows[0] = (TScaleHeightLinearLayout) findView(R.id.linear_row_one);
		linearRows[1] = (TScaleHeightLinearLayout) findView(R.id.linear_row_two);
		linearRows[2] = (TScaleHeightLinearLayout) findView(R.id.linear_row_three);
		//添加监听
		for (int i = 0; i < linearItems.length; i++) {
			// Every tile shares this activity's onClick, which finds the tapped tile by identity
			// comparison.
			linearItems[i].setOnClickListener(this);
		}

		for (int i = 0; i < linearRows.length; i++) {
			// Looks up the row's child views once and keeps them on the row as its tag, so
			// setLinearRow can rebind the row without searching again.
			RowHolder viewHolder = RowHolder.create(linearRows[i]);
			linearRows[i].setTag(viewHolder);
		}

		// The first row opens 600 ms after creation with animation; until then no row is
		// animating, so a click in that window can open another row, and row 0 then stays shut.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// For example, if tile 3 was tapped first, 3 >> 1 = 1, so the opener returns and
				// leaves row 1 as the only open row.
				if ((showedItem >> 1) != 0)
					return;
				linearRows[0].show(true);
				setLinearRow(0, showedItem);
			}
		}, 600);
		// Marks tile 0 as selected at once, matching showedItem = 0 before its row opens.
		linearItems[0].setBackgroundColor(getResources().getColor(R.color.map_bg));
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Instrumentation hook that records the click before any other handling.
		VdsAgent.onClick(this, v);
		//任一行处于动画中时忽略点击
		if (linearRows[0].isAnimating() || linearRows[1].isAnimating() || linearRows[2].isAnimating())
			return;

		// A single pass both highlights the tapped tile and resets every other tile to white.
		for (int i = 0; i < linearItems.length; i++) {
			if (linearItems[i] == v) {

				linearItems[i].setBackgroundColor(getResources().getColor(R.color.map_bg));

				// Two tiles per row: for example, tile 5 gives row 2 and tile 2 gives row 1.
				int rowShow = i >> 1;
				TScaleHeightLinearLayout linearShowed = linearRows[rowShow];

				// With nothing selected, the tapped tile's row is simply opened.
				if (showedItem == -1) {
					linearShowed.show(true);
					showedItem = i;
				} else if (showedItem == i) {

				} else {
					// Only a change of row animates. For example, moving from tile 1 to tile 4
					// hides row 0 and shows row 2. Moving from tile 0 to tile 1 keeps row 0 open
					// and only rebinds its content.
					int showedRow = showedItem >> 1;
					if (showedRow != rowShow) {
						linearRows[showedRow].hide(true);
						linearRows[rowShow].show(true);
					}

					showedItem = i;
				}

				// Rebinds the open row even when the same tile is tapped again, so its listeners
				// and colour always match showedItem.
				if (showedItem != -1)
					setLinearRow(rowShow, showedItem);
			} else {
				linearItems[i].setBackgroundColor(getResources().getColor(R.color.white));
			}
		}
	}

	/**
	 * 设置行中控件显示的内容
	 */
	private void setLinearRow(int rowIndex, int itemIndex) {
		// Fills one row with the count and price actions of one material. Each action gets a
		// listener built from that material's target screen and its event name. The row's titles
		// and background colour are set from the same entry.
		TScaleHeightLinearLayout linearLayout = linearRows[rowIndex];
		CalculatorItemInfo itemInfo = calculatorItemInfos[itemIndex];

		RowHolder viewHolder = (RowHolder) linearLayout.getTag();
		viewHolder.countLayout.setOnClickListener(new EventClickListener(this, itemInfo.getCountActivity(), numberEventValues[itemIndex]));
		viewHolder.priceLayout.setOnClickListener(new EventClickListener(this, itemInfo.getPriceActivity(), priceEventValues[itemIndex]));

		viewHolder.countText.setText(itemInfo.getCountTitle());
		viewHolder.priceText.setText(itemInfo.getPriceTitle());

		linearLayout.setBackgroundColor(itemInfo.getColor());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.calculator_list, menu);
		return true;
	}

	@Override
	@Instrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		VdsAgent.onOptionsItemSelected(this, item);
		int id = item.getItemId();

		//查看计算历史记录
		if (id == R.id.action_history) {
			// Records the history-menu event before opening the history list.
			onStatisticserEventValue("calculate_history");
			Intent intent = new Intent(this, TCalculatorHistoryActivity.class);
			startActivity(intent);
			// Reports the handled result back to the instrumentation hook before returning.
			VdsAgent.handleClickResult(new Boolean(true));
			return true;
		}

		// Any other menu item falls through to the base activity, and its result is reported too.
		boolean handled = super.onOptionsItemSelected(item);
		VdsAgent.handleClickResult(new Boolean(handled));
		return handled;
	}

	/**
	 * Caches the four child views of one row: the count and price tap areas and their title texts.
	 */
	static class RowHolder {
		//相关操作布局
		LinearLayout countLayout, priceLayout;
		//相关操作文字
		TextView countText, priceText;

		public static RowHolder create(TScaleHeightLinearLayout linearLayout) {
			RowHolder viewHolder = new RowHolder();
			viewHolder.countLayout = (LinearLayout) linearLayout.findViewById(R.id.linear_count);
			viewHolder.priceLayout = (LinearLayout) linearLayout.findViewById(R.id.linear_price);
			viewHolder.countText = (TextView) linearLayout.findViewById(R.id.txt_count);
			viewHolder.priceText = (TextView) linearLayout.findViewById(R.id.txt_price);
			return viewHolder;
		}

	}

	/**
	 * Convenience launcher for other screens; it needs only a Context.
	 */
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, TCalculatorActivity.class);
		context.startActivity(intent);
	}

}
