/*
 * Binds each feed item to a row layout through BaseQuickAdapter: collect icons, comment count,
 * title, date, a cover sized from the cover's aspect ratio, a type label, a moderation notice and
 * the delete button. convert does the direct binding at once, then posts a Runnable on the cover
 * view. On a later UI-thread pass, that Runnable sizes the tag layer, fills it with the item's
 * picture tags and wires its tap listeners. Taps on the delete, comment, share and collect views
 * are only registered with the adapter, and its child-click listener handles them.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;
import com.lorvelia.housekeeper.base.custom.TPictureTagView;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

import app.ugc.ContentListWidgetReporter;
import app.inspiration.ResourceTextResolver;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TUgcPicShowImageListAdapter extends BaseQuickAdapter<TUgcPicShowListItemInfo, BaseViewHolder> {

	protected Context mContext;

	private final boolean mIsUcenterPic = false;

	private int padding10, padding14, padding18;

	/**
	 * The layout id passed to super is inflated for each row; the 10, 14 and 18 dp paddings are
	 * converted to pixels once here with the given context.
	 */
	public TUgcPicShowImageListAdapter(Context context) {
		super(R.layout.ugc_pic_fragment_darenshuo_list_item);
		this.mContext = context;
		initpadding(context);
	}

	public void initpadding(Context context) {
		padding10 = AppUtils.dpToPx(context, 10);
		padding14 = AppUtils.dpToPx(context, 14);
		padding18 = AppUtils.dpToPx(context, 18);
	}

	/**
	 * Read in convert for every row; this default always shows the delete button, and a subclass
	 * returns false to hide it.
	 */
	protected boolean isDeleteIconVisiable() {
		return true;
	}

	protected void setViewText(TextView textView, int resId) {
		textView.setText(ResourceTextResolver.resolveText(resId));
	}

	/**
	 * Runs for each row shown, including rows reused for another item, so item-dependent views are
	 * set on both branches; a null item leaves the reused row unchanged.
	 */
	@Override protected void convert(BaseViewHolder baseViewHolder, final TUgcPicShowListItemInfo item) {
		Log.d("bug_refresh", "position update:" + baseViewHolder.getLayoutPosition());
		if (item != null) {
			// The flag lives on the item object, so the exposure is reported once per item even
			// when its row is rebound on scroll.
			if (!item.isHadShow()) {
				ContentListWidgetReporter.reportWidgetShow(TUgcPicShowImageListActivity.class,item.getBaseType(), item.getTitle(), item.getId());
				item.setHadShow(true);
			}
			if (!item.isHasUpload()) {
				item.setHasUpload(true);
			}
			//收藏
			if (item.getCollectStatus()) {
				baseViewHolder.getView(R.id.iv_uncollect).setVisibility(View.GONE);
				baseViewHolder.getView(R.id.iv_collected).setVisibility(View.VISIBLE);
			} else {
				baseViewHolder.getView(R.id.iv_uncollect).setVisibility(View.VISIBLE);
				baseViewHolder.getView(R.id.iv_collected).setVisibility(View.GONE);
			}
			//评论数
			if (item.getCommentNum() == 0) {
				// A zero count shows the plain label at 14sp; any other count is resolved to text
				// and shown at 18sp, and a failure there is only printed, leaving the view's
				// earlier text.
				TextView tvCommentNum = baseViewHolder.getView(R.id.tv_comment_num);
				tvCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				tvCommentNum.setText("评论");
			} else {
				try {
					TextView tvCommentNum = baseViewHolder.getView(R.id.tv_comment_num);
					tvCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					tvCommentNum.setText("" + ResourceTextResolver.resolveText(item.getCommentNum()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			//标题
			baseViewHolder.setText(R.id.tv_img_description, item.getTitle());
			baseViewHolder.setText(R.id.tv_public_time, item.getFormatDate());
			// 图片
			final TFixWidthImageView img = baseViewHolder.getView(R.id.img_tag_bg);
			// Height over width, clamped to 0.5–1.3: a 1000×1500 cover gives 1.5 and becomes 1.3,
			// and a 1000×400 cover gives 0.4 and becomes 0.5. The division is in float, so a zero
			// width with a positive height gives infinity, which clamps to 1.3.
			final float ra = (item.getCoverHeight() * 1.0f) / item.getCoverWidth();
			float ratio = ra > 1.3f ? 1.3f : ra < 0.5f ? 0.5f : ra;
			final float finalRatio = ratio;
			final int[] sizes = DisplayUtils.getScreenSize(mContext);
			// Row content width in pixels: screen width minus 30dp; every tag-layer size below is
			// this width times a ratio.
			final int imageSize = sizes[0] - AppUtils.dpToPx(mContext, 30);
			// The image view takes the cover's own ratio, shown no taller than the clamped one that
			// the tag container below uses.
			img.setMaxRatio(1.3f);
			img.setRatio(ra);
			// The placeholder is set first so a reused row does not keep showing the previous
			// item's cover while the new one loads.
			img.setImageResource(R.drawable.bg_rounded_solid_rect_6dp);
			ImageLoader.with(mContext).load(item.getCover()).applyDefaultOptions().into(img);
			baseViewHolder.setVisible(R.id.tv_img_nums, true);
			baseViewHolder.setVisible(R.id.iv_video_play, false);
			baseViewHolder.setVisible(R.id.tv_video_time, false);
			//类型标记（图显示图的数量）
			switch (item.getBaseType()) {
				case 4:
				case 3:
					baseViewHolder.setText(R.id.tv_img_nums, "视频");
					baseViewHolder.setVisible(R.id.tv_video_time, true);
					baseViewHolder.setVisible(R.id.iv_video_play, true);
					break;
				case 2:
					baseViewHolder.setText(R.id.tv_img_nums, "文章");
					break;
				case 1:
					baseViewHolder.setText(R.id.tv_img_nums, item.getImgNum() + "图");
					if (item.getImgNum() == 1) {
						baseViewHolder.setVisible(R.id.tv_img_nums, false);
					}
					break;
			}
			final TPictureTagLayout layout = baseViewHolder.getView(R.id.layout_tag_container);
			ViewGroup.LayoutParams params = layout.getLayoutParams();
			// 设置最初始的布局frame
			params.height = (int) (imageSize * ratio);
			params.width = imageSize;
			layout.setLayoutParams(params);
			final TCustomPingFangRegularTextView tagTv = baseViewHolder.getView(R.id.tv_ugc_pic_tag);
			Runnable runnable = new Runnable() {
				@Override public void run() {
					// 按原始比例与限制后的比例中较大者设置tag布局的宽度
					if (imageSize * ra > imageSize * finalRatio) {
						layout.setLayoutSize((int) (imageSize * ra), (int) (imageSize * finalRatio));
					} else {
						layout.setLayoutSize((int) (imageSize * finalRatio), (int) (imageSize * finalRatio));
					}
					layout.setTagCanMove(false);
					// Clears tags left from the item this reused row showed before; a null tag
					// list leaves the layer empty.
					layout.removeAllViews();
					List<TPictureTag> tags = item.getImgTag();
					if (tags != null) {
						for (TPictureTag tpictureTag : tags) {
							layout.addTag(tpictureTag, true);
						}
					}
					tagTv.setVisibility(View.GONE);
					// This runs after convert has returned, so it replaces the listener set
					// further down in convert; for status 2 and 3 it is removed again just below,
					// as on the direct path.
					layout.setOnLayoutClickListener(new TPictureTagLayout.OnLayoutClickListener() {
						@Override public void onLayoutClick() {
							ContentListWidgetReporter.reportWidgetClick(TUgcPicShowImageListActivity.class, item.getBaseType(),baseViewHolder.getAdapterPosition(),item.getTitle(),item.getId());
							switch (item.getBaseType()) {
								case 3:
									TRoute.obtain("/video/slide")
											.withString("videoId", item.getId() + "")
											.withString("type", "ugc_video")
											.withBoolean("isPlayOrigin", true)
											.navigation(baseViewHolder.itemView.getContext());
									break;
								case 4:
									TRoute.obtain("/video/slide")
											.withString("videoId", item.getId() + "")
											.withString("type", "video")
											.withBoolean("isPlayOrigin", true)
											.navigation(baseViewHolder.itemView.getContext());
									break;
								case 2:
									TRoute.obtain("/ugc/articleDetail")
											.withInt("articleId", item.getId())
											.navigation(mContext);
									break;
								case 1:
									// Picture items open a pager over only the type-1 items, so
									// the adapter position drops by one for each non-picture item
									// before it. With types [2, 1, 3, 1] and a tap at position 3,
									// the list holds two items and the index goes 3 → 2 → 1, the
									// second picture.
									List<TUgcPicShowListItemInfo> list = new ArrayList<>();
									List<TUgcPicShowListItemInfo> datas = getData();
									int itemPosition = baseViewHolder.getAdapterPosition();
									for (int j = 0; j < datas.size(); j++) {
										TUgcPicShowListItemInfo itemInfo = datas.get(j);
										if (itemInfo.getBaseType() == 1) {
											list.add(itemInfo);
										} else if (j < baseViewHolder.getAdapterPosition()) {
											itemPosition--;
										}
									}
									TPrettyDetailActivity.start(mContext, list, itemPosition);
									break;
							}
						}
					});
					if (item.getStatus() == 2 || item.getStatus() == 3) {
						layout.setOnLayoutClickListener(null);
					}
					layout.setOnTagShortClickListener(new TPictureTagLayout.OnTagShortClickListener() {
						@Override public void onTagShortClick(TPictureTagView tagView) {
							TPictureTag tag = tagView.getTagBean();
							// A type-1 tag with a non-empty URL opens that page; every other tag,
							// including a type-1 tag without a URL, opens the sort page for its
							// tag id.
							if (tag.getTagType() == 1 && !TextUtils.isEmpty(tag.getUrl())) {
								if (mContext != null) {
									TWebCollectDetailActivity.startWeb(mContext, "", tag.getUrl());
								}
							} else {
								TWebCollectDetailActivity.goSortPage(mContext,
										String.valueOf(tag.getTagId()));
							}
						}
					});
				}
			};
			// Posting on the cover view defers the tag work to a later pass of the UI thread's
			// queue; the Runnable captures this item and holder, so it binds the item that was
			// current when it was posted.
			img.post(runnable);
			//删除按钮的可视性
			baseViewHolder.setVisible(R.id.iv_delete_image, isDeleteIconVisiable());
			// Status 2 and 3 show a moderation notice and drop the tap listener; any other status
			// hides the notice and sets a tap that opens the base detail page, until the posted
			// Runnable replaces it.
			if (item.getStatus() == 2) {
				baseViewHolder.setVisible(R.id.tv_content_is_delete, true);
				baseViewHolder.setText(R.id.tv_content_is_delete, "该内容未审核通过");
				layout.setOnLayoutClickListener(null);
			} else if (item.getStatus() == 3) {
				baseViewHolder.setVisible(R.id.tv_content_is_delete, true);
				baseViewHolder.setText(R.id.tv_content_is_delete, "该内容已被屏蔽");
				layout.setOnLayoutClickListener(null);
			} else {
				baseViewHolder.setVisible(R.id.tv_content_is_delete, false);
				layout.setOnLayoutClickListener(new TPictureTagLayout.OnLayoutClickListener() {
					@Override public void onLayoutClick() {
						TRoute.obtain("/base/detail").withInt("base_id", item.getId()).navigation();
					}
				});
			}
			//删除按钮可点击
			baseViewHolder.addOnClickListener(R.id.iv_delete_image);
			//评论
			baseViewHolder.addOnClickListener(R.id.layout_comment);
			//分享
			baseViewHolder.addOnClickListener(R.id.tv_share);
			//收藏
			baseViewHolder.addOnClickListener(R.id.iv_uncollect);
			//取消收藏
			baseViewHolder.addOnClickListener(R.id.iv_collected);
		}
	}
}
