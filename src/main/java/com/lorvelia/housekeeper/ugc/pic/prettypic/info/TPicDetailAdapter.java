/*
 * Drives the staggered-grid list on a picture detail screen. One detail object, handed in through
 * notifyData, is split into an optional author/info header, an optional case card, a comment block
 * and one square cell per recommended image. getItemCount and getItemViewType both derive the row
 * layout from the same emptiness checks on that object, and the image bind turns a row position
 * back into a recommend-list index. The adapter handles clicks on the designer and case areas
 * itself by routing and reporting a tracking event, while image and label taps go to a
 * PicDetailListener.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.view.TDetailCommentFragment;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicDetail;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

import app.gallery.PrettyPicTracker;

import common.StringUtils;

import imageload.ImageLoader;

import common.ToastUtils;

/**
 * 美图详情内容
 */
public class TPicDetailAdapter extends RecyclerView.Adapter implements View.OnClickListener {


  /**
   * View-type ids returned by getItemViewType and matched in onCreateViewHolder; any value other
   * than INFO, COMMENT or CASE inflates an image cell.
   */
  private static final int    INFO    = 1;           //作者信息cell
  private static final int    CASE    = 2;           //案例信息cell
  private static final int    COMMENT = 3;        //无更多评论cell
  private static final int    VIEW    = 4;           //图片cell
  private final        String uid;                     //自己的uid
  /**
   * Stays null until notifyData; getItemCount returns 0 while it is null, so no other method that
   * dereferences it runs before then.
   */
  private              TPrettyPicDetail mPic;                   //美图信息
  private final        Context context;
  /**
   * Optional receiver for image and label taps; each call site checks it for null.
   */
  private              PicDetailListener mListener;

  /**
   * The context must be a FragmentActivity, because CommentHolder casts it to look up the comment
   * fragment.
   */
  TPicDetailAdapter(Context context) {
    this.context = context;
    uid = TUserManager.getInstance().getuid();
  }

  /**
   * Header rows (info, comment, case) are made full-span so they cross every grid column, and the
   * adapter registers itself as click listener for the designer and case areas.
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == INFO) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.pretty_pic_immersion_fragment_info, parent, false);
      // The cast only holds when the parent RecyclerView uses a StaggeredGridLayoutManager, which
      // generates these layout params.
      StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
      layoutParams.setFullSpan(true);
      view.setLayoutParams(layoutParams);

      InfoHolder holder = new InfoHolder(view);
      holder.mLyDesigner.setOnClickListener(this);
      return holder;
    } else if (viewType == COMMENT) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.pretty_pic_immersion_fragment_comment, parent, false);
      StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
      layoutParams.setFullSpan(true);
      view.setLayoutParams(layoutParams);

      CommentHolder holder = new CommentHolder(view);
      // The comment fragment is pointed at this picture once, when the holder is created, so mPic
      // must already be set.
      holder.mCommentFragment.setObjectId(mPic.getOldaid(), "beautyChart",mPic.getAuthorId());
      return holder;
    } else if (viewType == CASE) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.pretty_pic_immersion_fragment_case, parent, false);
      StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
      layoutParams.setFullSpan(true);
      view.setLayoutParams(layoutParams);

      CaseHolder holder = new CaseHolder(view);
      holder.mLyCase.setOnClickListener(this);
      return holder;
    } else {
      View    view   = LayoutInflater.from(context)
              .inflate(R.layout.pretty_pic_immersion_detail_item, parent, false);
      // Image cells keep the default span, so they fill one grid column each.
      return new ImageHolder(view);
    }
  }

  /**
   * A non-empty payload comes only from refreshFocusStatus here; it redraws just the follow
   * buttons of the info row instead of rebinding the whole header.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                               @NonNull List payloads) {
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // Follow buttons are handled only when getAuthorIdentity() is 0 and the row is INFO; other
      // payload binds change nothing.
      if (mPic.getAuthorIdentity() == 0 && getItemViewType(position) == INFO) {
        InfoHolder infoHolder = (InfoHolder) holder;
        // Both buttons are hidden and their listeners dropped first, so that only the one matching
        // isFocus() is shown afterwards.
        if (infoHolder.mUnfollowTv.getVisibility() == View.VISIBLE) {
          infoHolder.mUnfollowTv.setOnClickListener(null);
          infoHolder.mUnfollowTv.setVisibility(View.GONE);
        }
        if (infoHolder.mFollowTv.getVisibility() == View.VISIBLE) {
          infoHolder.mFollowTv.setOnClickListener(null);
          infoHolder.mFollowTv.setVisibility(View.GONE);
        }
        if (mPic.isFocus()) {
          infoHolder.mUnfollowTv.setVisibility(View.VISIBLE);
          infoHolder.mUnfollowTv.setClickable(true);
          infoHolder.mUnfollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (LoginHelper.checkLogin(context)) {
                // The button is made unclickable while the request runs, so repeated taps cannot
                // send duplicate requests; onError makes it clickable again.
                infoHolder.mUnfollowTv.setClickable(false);
                TFollowApi.unfollow(context, String.valueOf(mPic.getUid()),
                        new ResponseCallback<TFollowApi.TFollowResBean>() {
                  @Override
                  public void onSuccess(TFollowApi.TFollowResBean tFollowResBean) {
                    ToastUtils.show(R.string.unfollow_success_toast);
                    mPic.setFocus(false);
                    // This triggers another payload bind of row 0, which swaps in the follow
                    // button with a fresh listener.
                    refreshFocusStatus(false);
                  }

                  @Override
                  public void onError(ApiError error) {
                    infoHolder.mUnfollowTv.setClickable(true);
                  }
                });
              }
            }
          });
        } else {
          infoHolder.mFollowTv.setVisibility(View.VISIBLE);
          infoHolder.mFollowTv.setClickable(true);
          infoHolder.mFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (LoginHelper.checkLogin(context)) {
                infoHolder.mFollowTv.setClickable(false);
                TFollowApi.follow(context, String.valueOf(mPic.getUid()),
                        new ResponseCallback<TFollowApi.TFollowResBean>() {
                  @Override
                  public void onSuccess(TFollowApi.TFollowResBean tFollowResBean) {
                    ToastUtils.show(R.string.follow_success_toast);
                    mPic.setFocus(true);
                    refreshFocusStatus(true);
                  }

                  @Override
                  public void onError(ApiError error) {
                    infoHolder.mFollowTv.setClickable(true);
                  }
                });
              }
            }
          });
        }
      }
    }

  }

  /**
   * Always targets position 0 with a non-empty payload, so the partial bind above runs; when there
   * is no info row, position 0 is not INFO and nothing is redrawn.
   */
  void refreshFocusStatus(boolean focus) {
    mPic.setFocus(focus);
    notifyItemChanged(0, "刷新关注按钮");
  }

  /**
   * Full bind, used directly by RecyclerView and by the payload overload when the payload list is
   * empty.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == INFO) {
      bindHeadHolder(((InfoHolder) holder));
    } else if (getItemViewType(position) == COMMENT) {
      CommentHolder commentHolder = ((CommentHolder) holder);
      // The recommend title inside the comment row is shown only when there are recommended images
      // below it.
      if (isMoreEmpty()) {
        commentHolder.mRecommendTitle.setVisibility(View.GONE);
      } else {
        commentHolder.mRecommendTitle.setVisibility(View.VISIBLE);
      }

    } else if (getItemViewType(position) == CASE) {
      bindCaseHolder((CaseHolder) holder);
    } else {
      if (mPic != null && mPic.getRecommendImage() != null) {
        // Images occupy the last rows, so index = position - (count - images). With info, a case
        // and 3 images, the count is 6, so positions 3..5 map to indexes 0..2.
        int index = position - (getItemCount() -
                mPic.getRecommendImage().size());
        // Positions that fall outside the recommend list are left unbound.
        if (index >= 0 && index < mPic.getRecommendImage().size()) {
          ImageHolder imageHolder = (ImageHolder) holder;
          TPrettyPicDetail.TRecommend bean = mPic.getRecommendImage().get(index);
          // A ratio of 1.0 makes every recommended image cell square.
          imageHolder.image.setHeightRatio(1.0);
          if (!TextUtils.isEmpty(bean.getImgUrl())) {
            ImageLoader.with(context).placeholder(R.drawable.bg_rounded_rect).load(bean.getImgUrl()).scaleType(TSDKScaleType.CenterCrop)
                    .roundCorner(6).into(imageHolder.image);
          }
          imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (mListener != null) {
                // The second argument is the index in getRecommendImage(), not the adapter
                // position.
                mListener.onItemClick(bean, index);
              }
            }
          });
        }
      }
    }
  }

  /**
   * Fills the info row. The designer block is hidden when isEmptyDesigner holds, while the role,
   * description and labels are shown independently of it.
   */
  private void bindHeadHolder(@NonNull InfoHolder headHolder) {
    if (isEmptyDesigner(mPic)) {
      headHolder.mLyDesigner.setVisibility(View.GONE);
    } else {
      headHolder.mLyDesigner.setVisibility(View.VISIBLE);
      headHolder.mTxtName.setText(mPic.getAuthorName());
      TIdentifyEntity identifyEntity = new TIdentifyEntity();
      identifyEntity.setIdentificationHead(
              mPic.getAuthorAvatar());
      identifyEntity.setIdentificationPic(
              mPic.getIdentificationPic());
      identifyEntity.setIdentificationStatus(
              mPic.getIdentificationStatus());
      identifyEntity.setIdentificationType(
              mPic.getIdentificationType());
      headHolder.mImgDesigner.setIdentify(identifyEntity);

      // The city line is hidden when there is no location.
      if (TextUtils.isEmpty(mPic.getLocation())) {
        headHolder.mTxtCity.setVisibility(View.GONE);
      } else {
        headHolder.mTxtCity.setVisibility(View.VISIBLE);
        headHolder.mTxtCity.setText(mPic.getLocation());
      }
    }
    // The role text is set outside the designer check, so it can appear even when the designer
    // block is hidden.
    if (StringUtils.isEmpty(mPic.getAuthorIdentityName())){
      headHolder.mTexRole.setVisibility(View.GONE);

    }else {
      headHolder.mTexRole.setVisibility(View.VISIBLE);
      headHolder.mTexRole.setText(mPic.getAuthorIdentityName());
    }

    // The description is hidden when it is empty.
    if (TextUtils.isEmpty(mPic.getDesc())) {
      headHolder.mInfo.setVisibility(View.GONE);
    } else {
      headHolder.mInfo.setVisibility(View.VISIBLE);
      headHolder.mInfo.setText(mPic.getDesc());
    }
    if (mPic.getLabelList() == null || mPic.getLabelList().size() == 0) {
      headHolder.mFlTag.setVisibility(View.GONE);
    } else {
      // Old label views are removed before rebuilding, so rebinding a recycled holder does not
      // stack duplicate tags.
      headHolder.mFlTag.removeAllViews();
      headHolder.mFlTag.setVisibility(View.VISIBLE);
      for (int i = 0; i < mPic.getLabelList().size(); i++) {
        TPrettyPicDetail.LabelListBean labelListBean = mPic.getLabelList().get(i);
        if (labelListBean != null) {
          // Keeps the index within getLabelList(), including any skipped null entries, so the
          // listener receives the label's list index.
          int position = i;
          TextView textView = (TextView) LayoutInflater.from(context)
                  .inflate(R.layout.pretty_pic_detail_fragment_label, headHolder.mFlTag, false);
          textView.setText("#" + labelListBean.getLabelText());
          textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (mListener != null){
                mListener.onLabelClick(labelListBean,position);
              }
            }
          });
          headHolder.mFlTag.addView(textView);
        }
      }
    }

  }

  /**
   * The case card is hidden unless isCaseEmpty is false; only then are the case image and title
   * read from getCaseDetail().
   */
  private void bindCaseHolder(@NonNull CaseHolder caseHolder) {
    if (isCaseEmpty()) {
      caseHolder.mLyCase.setVisibility(View.GONE);
    } else {
      caseHolder.mLyCase.setVisibility(View.VISIBLE);
      ImageLoader.with(context).placeholder(R.drawable.bg_rounded_rect).load(mPic.getCaseDetail().getImgUrl()).scaleType(TSDKScaleType.CenterCrop)
              .into(caseHolder.mImgCaseBg);
      caseHolder.mTxtCase.setText(mPic.getCaseDetail().getTitle());
    }
  }

  /**
   * A designer counts as missing when the author id is 0, or when both the name and the avatar are
   * empty.
   */
  private boolean isEmptyDesigner(@NonNull TPrettyPicDetail picBoardDetail) {
    return (picBoardDetail.getAuthorId() == 0) ||
            (TextUtils.isEmpty(picBoardDetail.getAuthorName())
                    && TextUtils.isEmpty(picBoardDetail.getAuthorAvatar()));
  }

  /**
   * The info row is dropped only when the designer, the description and the labels are all
   * missing; any one of them keeps the row.
   */
  boolean isEmptyInfo(@NonNull TPrettyPicDetail picBoardDetail) {
    return isEmptyDesigner(picBoardDetail)
            && TextUtils.isEmpty(picBoardDetail.getDesc())
            && (picBoardDetail.getLabelList() == null || picBoardDetail.getLabelList().size() == 0);
  }

  /**
   * True when the recommend list is null or empty; this controls the recommend title and the extra
   * row in getItemCount.
   */
  private boolean isMoreEmpty() {
    return mPic.getRecommendImage() == null
            || mPic.getRecommendImage().size() == 0;
  }

  /**
   * A case id of 0 is treated the same as having no case at all.
   */
  public boolean isCaseEmpty() {
    return mPic.getCaseDetail() == null
            || mPic.getCaseDetail().getCaseId() == 0;

  }

  /**
   * Count = info row (0 or 1) + comment row + one extra row when there are images or a case + one
   * per image. Example: no info, a case, 2 images gives 0 + 1 + 1 + 2 = 4.
   */
  @Override
  public int getItemCount() {
    int count = 0;
    if (mPic != null) {
      count = isEmptyInfo(mPic) ? 0 : 1; //作者信息是否为空 有可能没有作者信息
      count = count + 1;                           //评论肯定有
      if (!isMoreEmpty() || !isCaseEmpty()) {
        count = count + 1;
        if (!isMoreEmpty()) {                       //有推荐图片
          count = count + mPic.getRecommendImage().size();     //加上推荐图片
        }
      }
    }
    return count;
  }

  /**
   * With an info row: 0 is INFO, 1 is CASE when there is a case, 2 is COMMENT. Without one: 0 is
   * CASE when there is a case, 1 is COMMENT. All other positions fall through to VIEW. Example: no
   * info, a case, 2 images gives CASE, COMMENT, VIEW, VIEW.
   */
  @Override
  public int getItemViewType(int position) {
    if (isEmptyInfo(mPic)) {
      if (!isCaseEmpty() && position == 0) {
        return CASE;
      }
      if (position == 1) {
        return COMMENT;
      }
    } else {
      if (position == 0) {
        return INFO;
      }
      if (!isCaseEmpty() && position == 1) {
        return CASE;
      }
      if (position == 2) {
        return COMMENT;
      }
    }
    return VIEW;
  }

  /**
   * The insert position is computed from the data held before mPic is replaced.
   */
  void notifyData(TPrettyPicDetail picBoardDetail) {
    notifyItemInserted(getItemCount() - 1);
    mPic = picBoardDetail;
  }

  /**
   * Shared handler for the case card and the designer block, which are the two views that register
   * this adapter in onCreateViewHolder.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ly_case) {
      // The case source is sent as the route's type and also picks the tracking label.
      int type = mPic.getCaseDetail().getCaseSource();
      TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", mPic.getCaseDetail().getCaseId())
              .withInt("type", mPic.getCaseDetail().getCaseSource()).navigation();
      // case_type maps source 1 to "des_case", 3 to "3d_case" and every other value to "case".
      PrettyPicTracker.buildDesPhotoEvent("appWidgetClick", mPic.getOldaid() + "", mPic.getSource())
              .setPageUid(TImmersionPicInfoActivity.class)
              .putString("widget_uid", "mid_case_detail")//点击位置标识
              .putString("case_type", type == 1 ? "des_case" : (type == 3 ? "3d_case" : "case"))//案例类型
              .putInt("case_id", mPic.getCaseDetail().getCaseId())//案例id
              .putString("case_title", mPic.getCaseDetail().getTitle())//案例单名称
              .report();
    } else if (id == R.id.ly_designer) {
      if (mPic != null) {
        // Source 5 opens a designer home page by designer id, 9 opens a company detail page by
        // author id, and any other source opens the user home page by uid; each branch reports a
        // click event first.
        switch (mPic.getSource()) {
          case 5: {
            PrettyPicTracker.buildDesPhotoEvent("appWidgetClick", mPic.getOldaid() + "", mPic.getSource())
                    .setPageUid(TImmersionPicInfoActivity.class)
                    .putString("widget_uid", "top_author_detail")//点击位置标识
                    .putString("designer_type", "designer")
                    .putInt("designer_id", mPic.getDesigner().getDesignerId())
                    .putString("designer_title", mPic.getDesigner().getName())
                    .putString("photo_author", String.valueOf(mPic.getAuthorId()))
                    .putString("designer_tag", mPic.getLabelList() == null || mPic.getLabelList().isEmpty() ? null : mPic.getLabelList().toString())
                    .report();
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", "" + mPic.getDesigner().getDesignerId())
                    .withBoolean("isSheJiBenDesigner", true)
                    .navigation(context);
            break;
          }
          case 9: {
            PrettyPicTracker.buildDesPhotoEvent("appWidgetClick", mPic.getOldaid() + "", mPic.getSource())
                    .setPageUid(TImmersionPicInfoActivity.class)
                    .putString("widget_uid", "top_author_detail")//点击位置标识
                    .putString("cmp_type", "cmp")
                    .putString("cmp_id", String.valueOf(mPic.getAuthorId()))
                    .putString("cmp_title", mPic.getAuthorName())
                    .putString("photo_author", String.valueOf(mPic.getAuthorId()))
                    .putString("cmp_tag", mPic.getLabelList() == null || mPic.getLabelList().isEmpty() ? null : mPic.getLabelList().toString())
                    .report();
            ARouter.getInstance().build("/company/detail/act")
                    .withInt("companyId",
                            mPic.getAuthorId())
                    .withString("distance", "")
                    .withString("cityName", com.lorvelia.housekeeper.base.util.CityUtils2.getCompanySelectedCity())
                    .navigation();

            break;
          }
          default: {
            PrettyPicTracker.buildDesPhotoEvent("appWidgetClick", mPic.getOldaid() + "", mPic.getSource())
                    .setPageUid(TImmersionPicInfoActivity.class)
                    .putString("widget_uid", "top_author_detail")//点击位置标识
                    .putString("photo_author", String.valueOf(mPic.getAuthorId()))
                    .putString("author_tag", mPic.getLabelList() == null || mPic.getLabelList().isEmpty() ? null : mPic.getLabelList().toString())
                    .report();
            // Uses getUid(), unlike the company branch, which uses getAuthorId().
            ARouter.getInstance().build(
                            "/ucenter/homePage").withString("target_uid", String.valueOf(mPic.getUid()))
                    .navigation();
            break;
          }
        }

      }
    }
  }

  /**
   * Replaces any earlier listener; passing null turns off image and label callbacks.
   */
  public void setListener(PicDetailListener listener) {
    mListener = listener;
  }

  /**
   * Callbacks for recommended-image taps and label taps; both pass a list index, not an adapter
   * position.
   */
  public interface PicDetailListener {
    void onItemClick(TPrettyPicDetail.TRecommend mRecommend, int adapterPosition);

    void onLabelClick(TPrettyPicDetail.LabelListBean cAninterest, int getAdapterPosition);
  }

  /**
   * Holds the rounded image of one recommended-picture cell.
   */
  class ImageHolder extends RecyclerView.ViewHolder {
    private final RoundedImageView image;


    ImageHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.item_img_bg);
    }
  }

  /**
   * Holds the case card's container, which is also the click target, plus its title and background
   * image.
   */
  public class CaseHolder extends RecyclerView.ViewHolder {
    private final ConstraintLayout mLyCase;
    private final TextView         mTxtCase;
    private final ImageView        mImgCaseBg;  //装修单背景

    CaseHolder(View itemView) {
      super(itemView);
      mLyCase = itemView.findViewById(R.id.ly_case);
      mTxtCase = itemView.findViewById(R.id.head_txt_case_title);
      mImgCaseBg = itemView.findViewById(R.id.head_img_case_bg);
    }
  }

  /**
   * Views of the info row. Full binds never touch the follow and unfollow buttons; they change
   * only through the payload bind.
   */
  public class InfoHolder extends RecyclerView.ViewHolder {
    private final TextView          mFollowTv;
    private final TextView          mUnfollowTv;
    private final ConstraintLayout mLyDesigner;
    private final THeadView         mImgDesigner; //美图设计师头像
    private final TextView         mTxtName;    //美图设计师名字
    private final TextView         mTxtCity;    //美图设计师城市
    private final TextView         mInfo;       //美图介绍
    private final FlexboxLayout     mFlTag;      //美图标签
    private final TextView          mTexRole;



    InfoHolder(View itemView) {
      super(itemView);
      mFollowTv = itemView.findViewById(R.id.txt_follow);
      mUnfollowTv = itemView.findViewById(R.id.txt_unfollow);
      mLyDesigner = itemView.findViewById(R.id.ly_designer);
      mImgDesigner = itemView.findViewById(R.id.head_img_designer);
      mTxtName = itemView.findViewById(R.id.head_txt_name);
      mTxtCity = itemView.findViewById(R.id.head_txt_city);
      mInfo = itemView.findViewById(R.id.head_txt_info);
      mFlTag = itemView.findViewById(R.id.head_fl_tag);
      mTexRole = itemView.findViewById(R.id.tv_role);
    }
  }

  /**
   * The comment fragment is looked up in the activity's fragment manager by id, not inside
   * itemView, so it is tied to the hosting activity rather than to this holder's layout.
   */
  public class CommentHolder extends RecyclerView.ViewHolder {
    private final View               mLine;
    TDetailCommentFragment mCommentFragment;
    private final TextView           mRecommendTitle;

    CommentHolder(View itemView) {
      super(itemView);
      mLine = itemView.findViewById(R.id.more_line);
      mCommentFragment = (TDetailCommentFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(
              R.id.comment_fragment);
      mRecommendTitle=itemView.findViewById(R.id.head_txt_recommend_title);
    }
  }
}
