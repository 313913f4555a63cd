/*
 * ListView that wraps every adapter it is given in a SlideExpandableAdapter. It forwards expansion
 * queries, collapsing, listener registration and instance state to that wrapper. Each setAdapter
 * call builds a new wrapper, either the default one or one with explicit button container and
 * toggle ids. Until an adapter is set, queries return false and the other calls do nothing, except
 * restoring expansion state, which needs the wrapper.
 */
package com.lorvelia.housekeeper.base.custom.slideexpandablelistview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

class SlideExpandableListView extends ListView {

	/**
	 * Replaced on each setAdapter or setAdapterWithOptions call, so a listener registered through
	 * setItemExpandCollapseListener stays with the previous wrapper.
	 */
	public SlideExpandableAdapter expandableAdapter;
	
	public SlideExpandableListView(Context context) {
		super(context);
	}
	
	public SlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * 设置适配器
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		this.expandableAdapter = new SlideExpandableAdapter(adapter);
		super.setAdapter(this.expandableAdapter);
	}
	
	public SlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * 在初始化阶段设置需要滑动的展示按钮
	 */
	public void setAdapterWithOptions(ListAdapter adapter, int buttonContainerId, int toggleButtonId) {
		this.expandableAdapter = new SlideExpandableAdapter(adapter, buttonContainerId, toggleButtonId);
		super.setAdapter(this.expandableAdapter);
	}
	/**
	 * 是否有条目展开
	 */
	public boolean isAnyItemExpanded() {
		if(null != this.expandableAdapter) {
			return this.expandableAdapter.isAnyItemExpanded();
		} else {
			return false;
		}
	}

	public boolean isItemExpanded(int position) {
		if(null != this.expandableAdapter) {
			return this.expandableAdapter.isItemExpanded(position);
		} else {
			return false;
		}
	}
	
	/**
	 * Makes a row tap act like a tap on that row's expand toggle button, as located by the
	 * adapter; it relies on getAdapter returning the SlideExpandableAdapter set here.
	 */
	public void enableItemClickToggle() {
		this.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        ((SlideExpandableAdapter)getAdapter()).getExpandToggleButton(view).performClick();
			}
		});
	}
	/**
	 * 折叠所有
	 */
	public void collapseAll() {
		if(this.expandableAdapter != null) {
			this.expandableAdapter.collapseAll();
		}
	}
	/**
	 * 恢复实例状态
	 * */
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// States not produced by the adapter's saveState go straight to ListView.
		if (!(state instanceof AbstractSlideExpandableListAdapter.SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		final AbstractSlideExpandableListAdapter.SavedState ss = (AbstractSlideExpandableListAdapter.SavedState) state;
		// Unwraps the ListView state that saveState packed inside, then hands the expansion state
		// to the current wrapper.
		super.onRestoreInstanceState(ss.getSuperState());
		this.expandableAdapter.restoreState(ss);
	}
	
	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Without an adapter only ListView's own state is saved; otherwise the adapter's saved state wraps it.
		if (this.expandableAdapter == null) {
			return superState;
		}
		return this.expandableAdapter.saveState(superState);
	}
	
	public void setItemExpandCollapseListener(AbstractSlideExpandableListAdapter.ItemExpandCollapseListener itemExpandCollapseListener) {
		if(this.expandableAdapter != null) {
			this.expandableAdapter.setItemExpandCollapseListener(itemExpandCollapseListener);
		}
	}
}
