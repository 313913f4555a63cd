/*
 * Binds a home-page card listing designers who can serve the user, with a more link to the
 * designer list and a vertical recycler built by MyAdapter. Each designer row shows an avatar,
 * name and service price that open the designer's home page. It also shows up to three case
 * thumbnails that open case details, a consult button that starts a private chat, and style
 * labels. Labels matching ExposureStatusHelper's style list are selected and moved to the front.
 * Most exposure events use report flags on the beans so they are sent once per bean; the consult
 * button's exposure is sent on every row bind.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.List;

import antispam.ReportTypeCodes;
import imageload.ImageLoader;
import app.caldabex.CaldaBexHelper;
import common.DensityUtil;

public class ServiceDesignerProvider extends BaseItemProvider<PagerBean.ServiceableDesignerDTOExtend, BaseViewHolder> {
	@Override
	public int viewType() {
		return 7;
	}

	@Override
	public int layout() {
		return R.layout.hm_item_service_designer;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, PagerBean.ServiceableDesignerDTOExtend mData, int position) {
		List<PagerBean.ServiceableDesignerDTO> list = mData.getList();
		// A null list leaves the card as it was last bound, including the previous recycler
		// adapter and click listener.
		if (list == null) {
			return;
		}
		if (!mData.isReport()) {
			mData.setReport(true);
			AppWidgetShowEvent.build().setWidgetUid("v11_myhome_service_more_btn").report();
		}
		// OnDebounceClickListener delivers taps through onSingleClick; the more link reports its
		// click before routing to the designer list.
		helper.getView(R.id.txt_more).setOnClickListener(new OnDebounceClickListener() {
			@Override
			public void onSingleClick(View view) {
				AppWidgetClickEvent.build().setWidgetUid("v11_myhome_service_more_btn").report();
				TRoute.go("/tbt/designer/list");
			}
		});
		RecyclerView recyclerView = helper.getView(R.id.recycler_view);
		// A new layout manager and adapter are made on each bind, so the rows always reflect the
		// current list.
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(new MyAdapter(list));
	}

	/**
	 * Non-static inner class, so rows can use the provider's mContext for navigation and for
	 * inflating labels.
	 */
	public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
		private List<PagerBean.ServiceableDesignerDTO> list;

		public MyAdapter(List<PagerBean.ServiceableDesignerDTO> list) {
			this.list = list;
		}

		@Override
		public int getItemCount() {
			// A null list counts as empty.
			return list == null ? 0 : list.size();
		}

		@Override
		public void onBindViewHolder(@NonNull MyAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
			PagerBean.ServiceableDesignerDTO designerDTO = list.get(position);
			List<PagerBean.ServiceableDesignerDTO.CaseInfoDTO> caseInfo = designerDTO.getCaseInfo();
			// With no author, the avatar and name are cleared so the recycled holder shows nothing stale.
			if (designerDTO.getAuthor() != null) {
				ImageLoader.withView(holder.head).circleCrop().load(designerDTO.getAuthor().getImgUrl()).into(holder.head);
				holder.title.setText(designerDTO.getAuthor().getNickName());
			} else {
				ImageLoader.withView(holder.head).clear(holder.head);
				holder.title.setText("");
			}
			// Price text is also cleared when absent, for the same reason as the author fields.
			if (designerDTO.getServiceInfo() != null) {
				holder.subTitle.setText(designerDTO.getServiceInfo().getServicePrice());
			} else {
				holder.subTitle.setText("");
			}
			//跳转个人中心
			OnDebounceClickListener toHomePageClickListener = new OnDebounceClickListener() {
				@Override
				public void onSingleClick(View view) {
					// A designer with no author has no home page to open, so the tap does nothing.
					if (designerDTO.getAuthor() == null) {
						return;
					}
					AppWidgetClickEvent.build().setWidgetUid("v11_myhome_service_cell_logo").setWidgetIndex(String.valueOf(position)).putInt("widget_value", designerDTO.getAuthor().getUid()).report();
					TRoute.obtain("/ucenter/homePage").withString("target_uid", designerDTO.getAuthor().getUid() + "").navigation(mContext);
				}
			};
			holder.head.setOnClickListener(toHomePageClickListener);
			holder.title.setOnClickListener(toHomePageClickListener);
			holder.subTitle.setOnClickListener(toHomePageClickListener);

			//跳转案例详情
			holder.img1.setVisibility(View.GONE);
			holder.img2.setVisibility(View.GONE);
			holder.img3.setVisibility(View.GONE);
			// All three thumbnails are hidden first so a recycled row never keeps images from
			// another designer; the loop then shows one per case, and cases after the third are
			// not shown.
			if (caseInfo != null && !caseInfo.isEmpty()) {
				for (int i = 0; i < caseInfo.size(); i++) {
					if (i == 0) {
						holder.img1.setVisibility(View.VISIBLE);
						ImageLoader.withView(holder.img1).roundedCorners(8).load(caseInfo.get(i).getThumb()).into(holder.img1);
						holder.img1.setOnClickListener(new OnDebounceClickListener() {
							@Override
							public void onSingleClick(View view) {
								// The click event needs the author's uid, so it is skipped without
								// an author, but the case detail still opens.
								if (designerDTO.getAuthor() != null) AppWidgetClickEvent.build().setWidgetUid("v11_myhome_service_cell_image").setWidgetTitle(caseInfo.get(0).getTitle()).setWidgetIndex(String.valueOf(0)).putInt("widget_value", designerDTO.getAuthor().getUid()).report();
								TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", caseInfo.get(0).getCaseId())
										.withInt("type", 5).navigation();
							}
						});
					} else if (i == 1) {
						holder.img2.setVisibility(View.VISIBLE);
						ImageLoader.withView(holder.img2).roundedCorners(8).load(caseInfo.get(i).getThumb()).into(holder.img2);
						holder.img2.setOnClickListener(new OnDebounceClickListener() {
							@Override
							public void onSingleClick(View view) {
								if (designerDTO.getAuthor() != null) AppWidgetClickEvent.build().setWidgetUid("v11_myhome_service_cell_image").setWidgetTitle(caseInfo.get(1).getTitle()).setWidgetIndex(String.valueOf(1)).putInt("widget_value", designerDTO.getAuthor().getUid()).report();
								TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", caseInfo.get(1).getCaseId())
										.withInt("type", 5).navigation();
							}
						});
					} else if (i == 2) {
						holder.img3.setVisibility(View.VISIBLE);
						ImageLoader.withView(holder.img3).roundedCorners(8).load(caseInfo.get(i).getThumb()).into(holder.img3);
						holder.img3.setOnClickListener(new OnDebounceClickListener() {
							@Override
							public void onSingleClick(View view) {
								if (designerDTO.getAuthor() != null) AppWidgetClickEvent.build().setWidgetUid("v11_myhome_service_cell_image").setWidgetTitle(caseInfo.get(2).getTitle()).setWidgetIndex(String.valueOf(2)).putInt("widget_value", designerDTO.getAuthor().getUid()).report();
								TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", caseInfo.get(2).getCaseId())
										.withInt("type", 5).navigation();
							}
						});
					}
				}
			}

			// Requiring an author means a row without one is reported, and flagged, only on a
			// later bind that has an author.
			if (!designerDTO.isReport() && designerDTO.getAuthor() != null) {
				designerDTO.setReport(true);
				AppWidgetShowEvent.build().setWidgetUid("v11_myhome_service_cell_logo").setWidgetIndex(String.valueOf(position)).putInt("widget_value", designerDTO.getAuthor().getUid()).report();
			}
			//联系按钮
			holder.tvImBtn.setOnClickListener(new OnDebounceClickListener() {
				@Override
				public void onSingleClick(View view) {
					if (designerDTO.getAuthor() == null) {
						return;
					}
					Log.d("MyAdapter", "onSingleClick() bbc>> with: view = [" + view + "]");
					AppWidgetClickEvent.build().setWidgetUid("v11_myhome_company_cell_im_btn").setWidgetTitle("免费咨询").putInt("widget_type", 1).report();
					// Starts a private chat with the author's account id, passing the last page
					// node's id and previous page as the source.
					CaldaBexHelper.startDesignerPrivateChatWithSource(designerDTO.getAuthor().getAccountId(), ReportTypeCodes.reportCodeSeven, null, "",
							SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage,
							CaldaBexHelper.CHAT_TYPE_COMPANY_QA, "");
				}
			});
			// Unlike the logo exposure, this one has no report flag and is sent on every row bind,
			// including rebinds after scrolling.
			AppWidgetShowEvent.build().setWidgetUid("v11_myhome_company_cell_im_btn").setWidgetTitle("免费咨询").putInt("widget_type", 1).report();
			//风格标签
			int h20 = DensityUtil.dpToPx(20);
			// The tab area starts hidden; the float layout is cleared only when there are labels,
			// so a row without labels keeps old label views inside the hidden area.
			holder.layoutTab.setVisibility(View.GONE);
			if (designerDTO.getGoodStyle() != null && !designerDTO.getGoodStyle().isEmpty()) {
				holder.layoutTab.setVisibility(View.VISIBLE);
				holder.floatLayout.setVisibility(View.VISIBLE);
				holder.floatLayout.removeAllViews();
				List<ComLabel> goodStyles = designerDTO.getGoodStyle();
				for (int index = 0; index < goodStyles.size(); index++) {
					ComLabel bean = goodStyles.get(index);
					// Each label gets a freshly inflated view, which starts unselected, so
					// selection never carries over from an earlier bind.
					View view = View.inflate(mContext, R.layout.hm_item_service_designer_item_btn, null);
					ViewGroup.LayoutParams flpP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h20);
					TMUIRoundButton customButton = view.findViewById(R.id.tv_filter);
					customButton.setText(bean.title);
					List<String> startStyles = ExposureStatusHelper.getInstance().getStyleList();
					if (startStyles != null && !startStyles.isEmpty()) {
						for (int j = 0; j < startStyles.size(); j++) {
							// Matching uses the label's subTitle while the button shows its title.
							if (TextUtils.equals(startStyles.get(j), bean.subTitle)) {
								customButton.setSelected(true);
							}
						}
					}
					// Selected labels go to index 0 and others are appended; for labels A
					// (selected), B and C (selected) the order becomes [A], then [A, B], then [C,
					// A, B].
					if (customButton.isSelected()) {
						holder.floatLayout.addView(view, 0, flpP);
					} else {
						holder.floatLayout.addView(view, flpP);
					}
				}
			}
		}
		
		@NonNull
		@Override
		public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			// Inflating with the parent and false gives the row the parent's layout params without
			// attaching it, as RecyclerView requires.
			View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hm_item_service_designer_item, viewGroup, false);
			return new MyViewHolder(itemView);
		}
		
		/**
		 * Looks up the row's views once so each bind only sets data.
		 */
		public class MyViewHolder extends RecyclerView.ViewHolder {
			private ImageView head, img1, img2, img3;
			private TextView title, subTitle, tvImBtn;
			private TMUIFloatLayout floatLayout;
			private LinearLayout layoutTab;
			public MyViewHolder(@NonNull View itemView) {
				super(itemView);
				head = itemView.findViewById(R.id.img_head);
				title = itemView.findViewById(R.id.txt_title);
				tvImBtn = itemView.findViewById(R.id.tv_im_btn);
				layoutTab = itemView.findViewById(R.id.ll_tab);
				subTitle = itemView.findViewById(R.id.txt_sub_title);
				floatLayout = itemView.findViewById(R.id.fl_tab);
				img1 = itemView.findViewById(R.id.img_1);
				img2 = itemView.findViewById(R.id.img_2);
				img3 = itemView.findViewById(R.id.img_3);
			}
		}
	}
}
