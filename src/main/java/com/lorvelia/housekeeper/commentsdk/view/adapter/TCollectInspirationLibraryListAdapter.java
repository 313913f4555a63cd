/*
 * Binds a mixed grid of inspiration collections: section titles, a recommended-list header, a
 * not-logged-in view, an empty placeholder, and cards for created, collected and recommended
 * collections. convert picks a branch by item type. Each card binder first resets views that a
 * recycled holder may carry over, then fills in the cover, author, title and counts through a
 * shared binder. Created cards can open an edit screen, or delete the collection after a confirm
 * dialog, and on success the host fragment is asked to reload. The edit flag set through setEdit
 * applies to every created card and rebinds the whole list.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.SpanSizeHelper;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationCollectFragment;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationListFragment;
import com.lorvelia.housekeeper.commentsdk.widget.FourCornerRoundedTransformation;
import com.lorvelia.housekeeper.commentsdk.widget.RoundedCornerTransformation;

import app.inspiration.ActivityUtils;

import placeholder.ItemIndexUtil;

import com.lorvelia.supreme.sdk.net.ApiError;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * Desc 灵感集列表，多种布局
 */

public class TCollectInspirationLibraryListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * Host fragment, used for Glide, for resources and to trigger a reload after a delete.
	 */
	private final Fragment mFragment;
	/**
	 * Center-crop plus four 3-unit rounded corners, used only for the bundled company cover.
	 */
	private final RequestOptions mRequestOptions;
	private final int mImageWidth;

	public TCollectInspirationLibraryListAdapter(@NonNull Fragment fragment) {
		super(new ArrayList<>());
		addItemType(INSPIRATION_ITEM_CREATE, R.layout.item_collect_inspiraction_library_list);//创建的灵感集
		addItemType(INSPIRATION_ITEM_COLLECT, R.layout.item_collect_inspiraction_library_list);//收藏的灵感集
		addItemType(INSPIRATION_ITEM_RECOMMED, R.layout.item_collect_inspiraction_library_list);//推荐的灵感集
		addItemType(EMPTY_TITLE_VIEW, R.layout.inspiration_item_home_decoration);//空的标题视图
		addItemType(EMPTY_TITLE_VIEW_RECOMMED, R.layout.inspiration_item_recommed_view);
		addItemType(INSPIRATION_NO_LOGIN, R.layout.inspiration_home_no_login_layout);//未登录的标题视图
		addItemType(INSPIRATION_CREATE_OR_COLLECT_EMPTY, R.layout.inspiration_item_create_or_collect_empty);
		mFragment = fragment;
		// Half the screen width minus three 2×margin gutters. For example, a 1080 px screen with
		// an 8 dp margin of 24 px gives (1080 - 144) / 2 = 468.
		int margin = AppUtils.dpToPx(fragment.getActivity(), 8.0F);
		this.mImageWidth = (ActivityUtils.getScreenWidth(fragment.getActivity()) - 3 * margin * 2) / 2;
		RequestOptions transform = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new FourCornerRoundedTransformation(3, 3, 3, 3)));
		this.mRequestOptions = transform;
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		// Click targets are registered on every bind for all item types, so any layout that holds
		// one of these ids reports it through the adapter's child-click callback.
		helper.addOnClickListener(R.id.parent);
		helper.addOnClickListener(R.id.tv_refresh_recommend);
		helper.addOnClickListener(R.id.iv_refresh_icon);//刷新灵感集列表
		helper.addOnClickListener(R.id.btn_inspiration_create);//创建灵感集按钮
		helper.addOnClickListener(R.id.btn_list_delete);//删除按钮
		helper.addOnClickListener(R.id.cl_deleted_tip);//被删除、隐藏或审核不通过的提示
		// The cast runs for every item type, so every item in the list must be a
		// TInspirationLibraryBean or binding throws.
		TInspirationLibraryBean itemEntity = (TInspirationLibraryBean) item;
		switch (item.getItemType()) {
			case EMPTY_TITLE_VIEW:
				final TInspirationLibraryBean item1 = (TInspirationLibraryBean) item;
				// A count of zero shows blank text rather than "0".
				if (item1.titleNum == 0) {
					helper.setText(R.id.tv_decoration_num, "");
				} else {
					helper.setText(R.id.tv_decoration_num, item1.titleNum + "");

				}
				// A title of type 2 heads the collected section and hides the create and edit
				// icons. Any other value is treated as the created section.
				if (item1.witchTitle == 2) {//指定标题类型为收藏
					helper.setVisible(R.id.iv_create_library, false);
					helper.setVisible(R.id.iv_edit_library, false);
					if (item1.isMe)
					helper.setText(R.id.tv_decoration_title, "我收藏的灵感集");//标题
					else
						helper.setText(R.id.tv_decoration_title, "收藏的灵感集");//标题
				} else {
					helper.setVisible(R.id.iv_create_library, true);
					helper.setVisible(R.id.iv_edit_library, true);
					if (item1.isMe)
					helper.setText(R.id.tv_decoration_title, "我创建的灵感集");//标题
					else
						helper.setText(R.id.tv_decoration_title, "创建的灵感集");//标题
				}

				TextView tvDataTitle = helper.getView(R.id.tv_decoration_title);
				// The leading arrow icon follows the item's expanded state, so it must be rebound
				// after that state changes.
				if (item1.isExpanded()) {
					tvDataTitle.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.mipmap.inspiration_icon_open), null, null, null);
				} else {
					tvDataTitle.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.mipmap.inspiration_icon_close), null, null, null);
				}

				break;
			case EMPTY_TITLE_VIEW_RECOMMED://灵感列表标题
				if (((TInspirationLibraryBean)item).refreshVisiable){
					helper.setVisible(R.id.tv_refresh_recommend,true);
					helper.setVisible(R.id.iv_refresh_icon,true);
				}else{
					helper.setVisible(R.id.tv_refresh_recommend,false);
					helper.setVisible(R.id.iv_refresh_icon,false);
				}
				// Scans the whole list on each bind. If a not-logged-in item is present, the grey
				// divider is hidden and convert returns at once.
				for (MultiItemEntity datum : getData()) {
					if (datum.getItemType()==INSPIRATION_NO_LOGIN){
						helper.setVisible(R.id.view_grey,false);

						return;
					}
				}
				helper.setVisible(R.id.view_grey,true);
				break;
			case INSPIRATION_CREATE_OR_COLLECT_EMPTY:
				break;
			case INSPIRATION_ITEM_CREATE:
				bindMyCreateData(helper, (TInspirationLibraryBean) item);
				break;

			case INSPIRATION_ITEM_COLLECT:
				bindMyCollectData(helper, (TInspirationLibraryBean) item);
				break;



			case INSPIRATION_ITEM_RECOMMED:
				bindRecommedData(helper, item);
				break;
		}


	}

	/**
	 * Edit mode for created cards. It is read on each bind, and only setEdit changes it.
	 */
	private boolean isEdit;

	public void bindMyCreateData(BaseViewHolder helper, TInspirationLibraryBean item) {
		// Resets the hidden marker, deleted tip, unpass icon and delete-button text before the
		// flags below switch them on.
		setInVisiable(helper);
		TInspirationLibraryBean itemEntity = item;
		bindCoverNameAuthor(helper, itemEntity);
		if (item.visible == 0) {//0表示不可见
			helper.setVisible(R.id.iv_inspiration_visiable, true);
		}
		// The edit and delete controls show only while edit mode is on.
		helper.getView(R.id.iv_head_operation).setVisibility(isEdit() ? View.VISIBLE:View.GONE);
		helper.getView(R.id.iv_head_edit).setOnClickListener(v -> {//灵感集的编辑
			// Opens the editing screen with the collection's id, title, description, count and
			// visibility as extras, and "edit" as the action type.
			ARouter.getInstance().build("/interaction/inspiration/act")
					.withInt("libraryId", item.id)
					.withString("action_type", "edit")
					.withString("title", item.title)
					.withString("desc", item.description)
					.withInt("num", item.collectNum)
					.withInt("visible", item.visible)
					.navigation(mContext);
		});

		helper.getView(R.id.iv_head_delete).setOnClickListener(v -> {//灵感集的删除
			showDeleteConfirmDialog(item.id, item.title);
		});
	}

	/**
	 * The negative button has no handler, so cancelling only dismisses the dialog. Only the
	 * positive button starts the delete.
	 */
	private void showDeleteConfirmDialog(int id, String title) {
		new AlertDialog.Builder(mContext)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton("确定", (dialog, which) -> deleteInspiration(id))
				.setTitle("确定删除灵感集「" + title + "」吗？")
				.setCancelable(true)
				.create()
				.show();
	}

	/**
	 * Counts created-collection items in the current list and returns true when there are zero or
	 * one.
	 */
	private boolean isSingerInspiration() {
		int times = 0;
		if (mData != null && mData.size() > 0) {
			for (MultiItemEntity mDatum : mData) {
				if (mDatum.getItemType() == INSPIRATION_ITEM_CREATE) {
					times++;
				}

			}
		}
		return times > 1 ? false : true;
	}

	private void deleteInspiration(int id) {

		// Refuses the delete when this is the last created collection shown, so the user always
		// keeps at least one.
		if (isSingerInspiration()) {
			ToastUtils.show("至少保留一个灵感集哦~");
			return;
		}
		TInteractionHelper.getInstance().deleteInspiration(id, new RequestCallback<TBaseResponse>() {
			@Override
			public void onError(ApiError e) {
				ToastUtils.show(e.getMessage());
			}

			@Override
			public void onSuccess(TBaseResponse data) {
				ToastUtils.show("删除成功");
				// After a successful delete, only these two host fragment types are asked to
				// reload. In any other host the list stays as it was.
				if (mFragment instanceof TInspirationCollectFragment) {
					((TInspirationCollectFragment) mFragment).onRefresh();
				}
				if (mFragment instanceof TInspirationListFragment) {
					((TInspirationListFragment) mFragment).refresh();//删除后刷新列表
				}

			}
		});
	}

	/**
	 * Recommended cards only reset the reused views and bind the common fields. They have no
	 * status or visibility handling.
	 */
	public void bindRecommedData(BaseViewHolder helper, MultiItemEntity item) {
		setInVisiable(helper);
		bindCoverNameAuthor(helper, item);
	}

	public void bindMyCollectData(BaseViewHolder helper, TInspirationLibraryBean item) {
		setInVisiable(helper);
		// A deleted collection shows only the tip and skips the cover and text binding.
		if (item.status == 1) {//表示灵感集已删除

			helper.setVisible(R.id.cl_deleted_tip, true);
			helper.setText(R.id.tv_item_delete_tip, "该灵感集已被删除");
			return;
		}
		// A hidden collection shows a tip but falls through, so its cover and text are still
		// bound.
		if(item.visible==0){//隐藏
			helper.setVisible(R.id.cl_deleted_tip, true);
			helper.setText(R.id.tv_item_delete_tip, "该灵感集已被隐藏");
		}

		// A failed review overrides the hidden tip text and stops before the cover binding. A
		// collection that is both hidden and rejected therefore shows the review message.
		if (item.auditStatus == 2) {//审核不通过
			helper.setVisible(R.id.cl_deleted_tip, true);
			helper.setText(R.id.tv_item_delete_tip, "该灵感集审核不通过");

			return;
		}
		bindCoverNameAuthor(helper, item);

	}

	public void setInVisiable(BaseViewHolder helper) {
		helper.setVisible(R.id.iv_inspiration_visiable, false);
		helper.setVisible(R.id.cl_deleted_tip, false);
		// Sets the delete button to the unfavourite label for every card type.
		helper.setText(R.id.btn_list_delete, "取消收藏");
		helper.setGone(R.id.iv_unpass_icon, false);
	}

	public void bindCoverNameAuthor(BaseViewHolder helper, MultiItemEntity item) {
		TInspirationLibraryBean itemEntity = (TInspirationLibraryBean) item;
		ImageView view = helper.getView(R.id.image);
		// The placeholder and error image come from the holder's adapter position, so the same
		// slot gets the same placeholder.
		int at = ItemIndexUtil.getPlaceholder(helper.getAdapterPosition());
		// The title must not be null. A collection with this exact title uses a bundled icon
		// through Glide with the rounded-corner options. All other covers load from their URL with
		// a 6-unit corner radius.
		if (itemEntity.title.equals("装修公司")) {
			view.setImageResource(R.mipmap.inspiration_icon_company);
			Glide.with(mFragment)
					.load(R.mipmap.inspiration_icon_company)
					.apply(mRequestOptions.placeholder(at).error(at))
					.into(view);

		} else {
			ImageLoader.withContext(mContext).uri(itemEntity.getCoverImg()).cornerRadius(6).placeholder(at).error(at).into(view);
		}

		View authorPhoto = helper.getView(R.id.iv_head_photo);
		ImageLoader.withView(authorPhoto).uri(itemEntity.authorAvatar).placeholder(R.drawable.icon_head_photo_default).error(R.drawable.icon_head_photo_default).into(authorPhoto);
		helper.setText(R.id.tv_author_name, itemEntity.authorName);
		bindAccount(helper, itemEntity);
		helper.setText(R.id.tv_inspiration_name, itemEntity.title);

		// The unpass icon was hidden by setInVisiable, so here it only needs to be turned on.
		if (itemEntity.auditStatus == 2) {//审核不通过
			helper.setVisible(R.id.iv_unpass_icon, true);
		}

	}

	/**
	 * Builds the count line. For example, 12 items with 1500 collectors on a visible collection
	 * gives "12个灵感  999+人收藏", 340 collectors gives "12个灵感  340人收藏", and 0 collectors or a hidden
	 * collection gives just "12个灵感".
	 */
	public void bindAccount(BaseViewHolder helper, TInspirationLibraryBean itemEntity) {
		StringBuilder builder = new StringBuilder();
		builder.append(itemEntity.collectNum);
		builder.append("个灵感");
		if (itemEntity.collectPeopleNum > 0 && itemEntity.visible != 0) {

			if (itemEntity.collectPeopleNum <= 999) {
				builder.append("  ");
				builder.append(itemEntity.collectPeopleNum);
				builder.append("人收藏");
			} else {
				builder.append("  ");
				builder.append("999+人收藏");

			}
		}
		helper.setText(R.id.tv_count, builder.toString());

	}

	/**
	 * Desc 加载圆角图片
	 *
	 * @param cornerRadius 圆角
	 */
	private static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int resId, int cornerRadius) {
		// Builds a Glide request for a drawable resource, centre-cropped and then given rounded
		// corners of the given radius.
		return Glide.with(context).load(resId).apply(new RequestOptions()
				.centerCrop().transform(new RoundedCornerTransformation(cornerRadius)));
	}

	/**
	 * 空视图的占位符
	 */
	public static final int EMPTY_TITLE_VIEW = 0;//灵感集列表标题
	public static final int INSPIRATION_ITEM_CREATE = 1;//创建的灵感集
	public static final int INSPIRATION_ITEM_COLLECT = 2;//收藏的灵感集
	public static final int INSPIRATION_ITEM_RECOMMED = 3;//推荐的灵感集

	public static final int EMPTY_TITLE_VIEW_RECOMMED = 5;//推荐的头部的占位符
	public static final int INSPIRATION_NO_LOGIN = 6;//未登录的头部的占位符
	public static final int INSPIRATION_CREATE_OR_COLLECT_EMPTY = 7;//创建或收藏的占位符

	public boolean isEdit() {
		return isEdit;
	}

	/**
	 * Rebinds every item so that each created card shows or hides its edit controls.
	 */
	public void setEdit(boolean edit) {
		isEdit = edit;

		this.notifyDataSetChanged();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Hands the four title and placeholder types to SpanSizeHelper. The three card types are
		// not passed.
		SpanSizeHelper.applySpanSize(recyclerView, this, EMPTY_TITLE_VIEW, EMPTY_TITLE_VIEW_RECOMMED, INSPIRATION_NO_LOGIN, INSPIRATION_CREATE_OR_COLLECT_EMPTY);

	}

	@Override
	public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Runs on every holder attach, and passes only the section-title type.
		SpanSizeHelper.setFullSpanForType(holder, this, EMPTY_TITLE_VIEW);

	}
}
