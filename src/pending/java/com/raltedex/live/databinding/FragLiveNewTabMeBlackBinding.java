/*
 * Holds typed references to every view of the frag_live_new_tab_me_black layout, whose root is an
 * FPullToRefreshView, so callers reach views through fields instead of repeated id lookups. An
 * instance comes from inflate, which builds the view tree from the layout resource and hands its
 * root to bind, or from calling bind directly on a tree that already exists. bind looks up each
 * view by resource id under the root and fails fast with an exception naming the first view it
 * cannot find. Otherwise it passes every reference to the private constructor, which only stores
 * them. The included sub-layout is wrapped in its own IncludeNewContLinearBinding rather than
 * flattened into fields here, and once built the object keeps no mutable state.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserInfoCommonView;
import com.raltedex.live.appview.LiveUserInfoTabCommonView;
import com.raltedex.live.view.LiveStringDiamondTextView;
import com.raltedex.live.view.LiveStringTicketTextView;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * non-null once an instance has been returned.
 */
public final class FragLiveNewTabMeBlackBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view handed to bind, cast to
   * FPullToRefreshView.
   */
  @NonNull
  private final FPullToRefreshView rootView;

  @NonNull
  public final ImageView icAccount;

  @NonNull
  public final ImageView icAnchor;

  @NonNull
  public final ImageView icDistribution;

  @NonNull
  public final ImageView icLevel;

  @NonNull
  public final ImageView icMyGain;

  @NonNull
  public final ImageView icMySociaty;

  @NonNull
  public final ImageView icMyVip;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final ImageView icSetting;

  /**
   * A nested binding, not a view: the views inside the included layout are reached through this
   * object's own fields. It wraps the view found under R.id.include_cont_linear.
   */
  @NonNull
  public final IncludeNewContLinearBinding includeContLinear;

  @NonNull
  public final FBlurImageView ivBlurHead;

  @NonNull
  public final ImageView ivGameCurrency;

  @NonNull
  public final ImageView ivGamesDistribution;

  /**
   * Typed as RelativeLayout even though it carries the ll prefix used by the LinearLayout fields,
   * so code using it must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llChat;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final LinearLayout llGameCurrencyExchange;

  @NonNull
  public final LinearLayout llOpenPodcastGoods;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShowPodcastGoods;

  @NonNull
  public final LinearLayout llShowPodcastOrder;

  @NonNull
  public final LinearLayout llShowPodcastPai;

  @NonNull
  public final LinearLayout llShowShoppingCart;

  @NonNull
  public final LinearLayout llShowUserOrder;

  @NonNull
  public final LinearLayout llShowUserPai;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout relSociaty;

  @NonNull
  public final RelativeLayout relUpgrade;

  @NonNull
  public final RelativeLayout rlAccout;

  @NonNull
  public final RelativeLayout rlGamesDistribution;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlLayoutTitle;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final TextView tvAccout;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvGameCurrency;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOpenPodcastGoods;

  @NonNull
  public final TextView tvShowPodcastGoods;

  @NonNull
  public final TextView tvShowPodcastOrder;

  @NonNull
  public final TextView tvShowPodcastPai;

  @NonNull
  public final TextView tvShowShoppingCart;

  @NonNull
  public final TextView tvShowUserOrder;

  @NonNull
  public final TextView tvShowUserPai;

  @NonNull
  public final TextView tvSociaty;

  /**
   * Declared with a project view class rather than a platform one, so the layout must place
   * exactly that class under this id for bind to succeed.
   */
  @NonNull
  public final LiveStringTicketTextView tvTicketName;

  @NonNull
  public final LiveStringDiamondTextView tvUseDiamonds;

  @NonNull
  public final TextView tvVType;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final LiveUserInfoCommonView viewLiveUserInfo;

  @NonNull
  public final LiveUserInfoTabCommonView viewLiveUserInfoTab;

  /**
   * Found by its own id lookup in bind and stored apart from rootView, which is taken as given;
   * both fields share the FPullToRefreshView type.
   */
  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  /**
   * Performs no lookups and no checks, so the non-null guarantee rests entirely on bind having
   * checked every argument first. The parameter order must match the argument order in bind's
   * constructor call. Many parameters share a type, so a swapped pair would still compile but
   * would point fields at the wrong views.
   */
  private FragLiveNewTabMeBlackBinding(@NonNull FPullToRefreshView rootView,
      @NonNull ImageView icAccount, @NonNull ImageView icAnchor, @NonNull ImageView icDistribution,
      @NonNull ImageView icLevel, @NonNull ImageView icMyGain, @NonNull ImageView icMySociaty,
      @NonNull ImageView icMyVip, @NonNull ImageView icPay, @NonNull ImageView icSetting,
      @NonNull IncludeNewContLinearBinding includeContLinear, @NonNull FBlurImageView ivBlurHead,
      @NonNull ImageView ivGameCurrency, @NonNull ImageView ivGamesDistribution,
      @NonNull RelativeLayout llChat, @NonNull LinearLayout llDistribution,
      @NonNull LinearLayout llGameCurrencyExchange, @NonNull LinearLayout llOpenPodcastGoods,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShowPodcastGoods, @NonNull LinearLayout llShowPodcastOrder,
      @NonNull LinearLayout llShowPodcastPai, @NonNull LinearLayout llShowShoppingCart,
      @NonNull LinearLayout llShowUserOrder, @NonNull LinearLayout llShowUserPai,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout relSociaty,
      @NonNull RelativeLayout relUpgrade, @NonNull RelativeLayout rlAccout,
      @NonNull RelativeLayout rlGamesDistribution, @NonNull RelativeLayout rlIncome,
      @NonNull RelativeLayout rlLayoutTitle, @NonNull RelativeLayout rlLevel,
      @NonNull TextView tvAccout, @NonNull TextView tvAnchor, @NonNull TextView tvGameCurrency,
      @NonNull TextView tvIncome, @NonNull TextView tvLevel, @NonNull TextView tvOpenPodcastGoods,
      @NonNull TextView tvShowPodcastGoods, @NonNull TextView tvShowPodcastOrder,
      @NonNull TextView tvShowPodcastPai, @NonNull TextView tvShowShoppingCart,
      @NonNull TextView tvShowUserOrder, @NonNull TextView tvShowUserPai,
      @NonNull TextView tvSociaty, @NonNull LiveStringTicketTextView tvTicketName,
      @NonNull LiveStringDiamondTextView tvUseDiamonds, @NonNull TextView tvVType,
      @NonNull TextView tvVip, @NonNull LiveUserInfoCommonView viewLiveUserInfo,
      @NonNull LiveUserInfoTabCommonView viewLiveUserInfoTab,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.icAccount = icAccount;
    this.icAnchor = icAnchor;
    this.icDistribution = icDistribution;
    this.icLevel = icLevel;
    this.icMyGain = icMyGain;
    this.icMySociaty = icMySociaty;
    this.icMyVip = icMyVip;
    this.icPay = icPay;
    this.icSetting = icSetting;
    this.includeContLinear = includeContLinear;
    this.ivBlurHead = ivBlurHead;
    this.ivGameCurrency = ivGameCurrency;
    this.ivGamesDistribution = ivGamesDistribution;
    this.llChat = llChat;
    this.llDistribution = llDistribution;
    this.llGameCurrencyExchange = llGameCurrencyExchange;
    this.llOpenPodcastGoods = llOpenPodcastGoods;
    this.llPay = llPay;
    this.llSearch = llSearch;
    this.llSetting = llSetting;
    this.llShowPodcastGoods = llShowPodcastGoods;
    this.llShowPodcastOrder = llShowPodcastOrder;
    this.llShowPodcastPai = llShowPodcastPai;
    this.llShowShoppingCart = llShowShoppingCart;
    this.llShowUserOrder = llShowUserOrder;
    this.llShowUserPai = llShowUserPai;
    this.llVip = llVip;
    this.relSociaty = relSociaty;
    this.relUpgrade = relUpgrade;
    this.rlAccout = rlAccout;
    this.rlGamesDistribution = rlGamesDistribution;
    this.rlIncome = rlIncome;
    this.rlLayoutTitle = rlLayoutTitle;
    this.rlLevel = rlLevel;
    this.tvAccout = tvAccout;
    this.tvAnchor = tvAnchor;
    this.tvGameCurrency = tvGameCurrency;
    this.tvIncome = tvIncome;
    this.tvLevel = tvLevel;
    this.tvOpenPodcastGoods = tvOpenPodcastGoods;
    this.tvShowPodcastGoods = tvShowPodcastGoods;
    this.tvShowPodcastOrder = tvShowPodcastOrder;
    this.tvShowPodcastPai = tvShowPodcastPai;
    this.tvShowShoppingCart = tvShowShoppingCart;
    this.tvShowUserOrder = tvShowUserOrder;
    this.tvShowUserPai = tvShowUserPai;
    this.tvSociaty = tvSociaty;
    this.tvTicketName = tvTicketName;
    this.tvUseDiamonds = tvUseDiamonds;
    this.tvVType = tvVType;
    this.tvVip = tvVip;
    this.viewLiveUserInfo = viewLiveUserInfo;
    this.viewLiveUserInfoTab = viewLiveUserInfoTab;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  /**
   * Narrows the ViewBinding return type to FPullToRefreshView, so callers can use the
   * pull-to-refresh view's own methods on the root without casting.
   */
  @Override
  @NonNull
  public FPullToRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams from the root's layout attributes.
    // The returned root is detached, and whoever adds it to a hierarchy supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. Passing parent
    // still lets LayoutInflater build the root's LayoutParams from that parent. false makes
    // inflate return the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.frag_live_new_tab_me_black, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // addView with one argument appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is an FPullToRefreshView containing all the listed ids, including
   * one inflated elsewhere. findViewById checks the root and then searches its descendants, so an
   * id that appears twice resolves to whichever match the search reaches first.
   */
  @NonNull
  public static FragLiveNewTabMeBlackBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    // Set only on the failure path, to the field name of the first view that was not found; the
    // throw after the block reads it.
    String missingId;
    // The labelled block gives all failures a single exit. Each failed lookup records a name and
    // breaks to the throw below, while full success returns from inside the block, so the throw
    // runs only on failure.
    missingId: {
      // Lookups run in constructor-parameter order, so the exception names the first missing view
      // in that order, not in layout order. For example, if ic_level is absent, the first three
      // lookups succeed, missingId becomes "icLevel", and no later id is ever looked up.
      id = R.id.ic_account;
      ImageView icAccount = rootView.findViewById(id);
      if (icAccount == null) {
        missingId = "icAccount";
        break missingId;
      }

      id = R.id.ic_anchor;
      ImageView icAnchor = rootView.findViewById(id);
      if (icAnchor == null) {
        missingId = "icAnchor";
        break missingId;
      }

      id = R.id.ic_distribution;
      ImageView icDistribution = rootView.findViewById(id);
      if (icDistribution == null) {
        missingId = "icDistribution";
        break missingId;
      }

      id = R.id.ic_level;
      ImageView icLevel = rootView.findViewById(id);
      if (icLevel == null) {
        missingId = "icLevel";
        break missingId;
      }

      id = R.id.ic_my_gain;
      ImageView icMyGain = rootView.findViewById(id);
      if (icMyGain == null) {
        missingId = "icMyGain";
        break missingId;
      }

      id = R.id.ic_my_sociaty;
      ImageView icMySociaty = rootView.findViewById(id);
      if (icMySociaty == null) {
        missingId = "icMySociaty";
        break missingId;
      }

      id = R.id.ic_my_vip;
      ImageView icMyVip = rootView.findViewById(id);
      if (icMyVip == null) {
        missingId = "icMyVip";
        break missingId;
      }

      id = R.id.ic_pay;
      ImageView icPay = rootView.findViewById(id);
      if (icPay == null) {
        missingId = "icPay";
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = rootView.findViewById(id);
      if (icSetting == null) {
        missingId = "icSetting";
        break missingId;
      }

      id = R.id.include_cont_linear;
      // Looked up as a plain View because the include is bound through its own binding class. This
      // null check covers only the include's root; the views inside it are resolved by
      // IncludeNewContLinearBinding.bind.
      View includeContLinear = rootView.findViewById(id);
      if (includeContLinear == null) {
        missingId = "includeContLinear";
        break missingId;
      }
      // Runs before the remaining lookups of this layout, so any exception raised while binding
      // the included layout surfaces before those later views are checked.
      IncludeNewContLinearBinding binding_includeContLinear = IncludeNewContLinearBinding.bind(includeContLinear);

      id = R.id.iv_blur_head;
      // findViewById is generic, so assignment to the declared type carries an implicit cast. A
      // view of another class under this id throws ClassCastException here instead of being
      // reported as missing.
      FBlurImageView ivBlurHead = rootView.findViewById(id);
      if (ivBlurHead == null) {
        missingId = "ivBlurHead";
        break missingId;
      }

      id = R.id.iv_game_currency;
      ImageView ivGameCurrency = rootView.findViewById(id);
      if (ivGameCurrency == null) {
        missingId = "ivGameCurrency";
        break missingId;
      }

      id = R.id.iv_games_distribution;
      ImageView ivGamesDistribution = rootView.findViewById(id);
      if (ivGamesDistribution == null) {
        missingId = "ivGamesDistribution";
        break missingId;
      }

      id = R.id.ll_chat;
      // Found with the RelativeLayout type the field declares; a LinearLayout under ll_chat would
      // fail the implicit cast on this assignment.
      RelativeLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        missingId = "llChat";
        break missingId;
      }

      id = R.id.ll_distribution;
      LinearLayout llDistribution = rootView.findViewById(id);
      if (llDistribution == null) {
        missingId = "llDistribution";
        break missingId;
      }

      id = R.id.ll_game_currency_exchange;
      LinearLayout llGameCurrencyExchange = rootView.findViewById(id);
      if (llGameCurrencyExchange == null) {
        missingId = "llGameCurrencyExchange";
        break missingId;
      }

      id = R.id.ll_open_podcast_goods;
      LinearLayout llOpenPodcastGoods = rootView.findViewById(id);
      if (llOpenPodcastGoods == null) {
        missingId = "llOpenPodcastGoods";
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        missingId = "llPay";
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        missingId = "llSetting";
        break missingId;
      }

      id = R.id.ll_show_podcast_goods;
      LinearLayout llShowPodcastGoods = rootView.findViewById(id);
      if (llShowPodcastGoods == null) {
        missingId = "llShowPodcastGoods";
        break missingId;
      }

      id = R.id.ll_show_podcast_order;
      LinearLayout llShowPodcastOrder = rootView.findViewById(id);
      if (llShowPodcastOrder == null) {
        missingId = "llShowPodcastOrder";
        break missingId;
      }

      id = R.id.ll_show_podcast_pai;
      LinearLayout llShowPodcastPai = rootView.findViewById(id);
      if (llShowPodcastPai == null) {
        missingId = "llShowPodcastPai";
        break missingId;
      }

      id = R.id.ll_show_shopping_cart;
      LinearLayout llShowShoppingCart = rootView.findViewById(id);
      if (llShowShoppingCart == null) {
        missingId = "llShowShoppingCart";
        break missingId;
      }

      id = R.id.ll_show_user_order;
      LinearLayout llShowUserOrder = rootView.findViewById(id);
      if (llShowUserOrder == null) {
        missingId = "llShowUserOrder";
        break missingId;
      }

      id = R.id.ll_show_user_pai;
      LinearLayout llShowUserPai = rootView.findViewById(id);
      if (llShowUserPai == null) {
        missingId = "llShowUserPai";
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        missingId = "llVip";
        break missingId;
      }

      id = R.id.rel_sociaty;
      RelativeLayout relSociaty = rootView.findViewById(id);
      if (relSociaty == null) {
        missingId = "relSociaty";
        break missingId;
      }

      id = R.id.rel_upgrade;
      RelativeLayout relUpgrade = rootView.findViewById(id);
      if (relUpgrade == null) {
        missingId = "relUpgrade";
        break missingId;
      }

      id = R.id.rl_accout;
      RelativeLayout rlAccout = rootView.findViewById(id);
      if (rlAccout == null) {
        missingId = "rlAccout";
        break missingId;
      }

      id = R.id.rl_games_distribution;
      RelativeLayout rlGamesDistribution = rootView.findViewById(id);
      if (rlGamesDistribution == null) {
        missingId = "rlGamesDistribution";
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = rootView.findViewById(id);
      if (rlIncome == null) {
        missingId = "rlIncome";
        break missingId;
      }

      id = R.id.rl_layout_title;
      RelativeLayout rlLayoutTitle = rootView.findViewById(id);
      if (rlLayoutTitle == null) {
        missingId = "rlLayoutTitle";
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = rootView.findViewById(id);
      if (rlLevel == null) {
        missingId = "rlLevel";
        break missingId;
      }

      id = R.id.tv_accout;
      TextView tvAccout = rootView.findViewById(id);
      if (tvAccout == null) {
        missingId = "tvAccout";
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = rootView.findViewById(id);
      if (tvAnchor == null) {
        missingId = "tvAnchor";
        break missingId;
      }

      id = R.id.tv_game_currency;
      TextView tvGameCurrency = rootView.findViewById(id);
      if (tvGameCurrency == null) {
        missingId = "tvGameCurrency";
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        missingId = "tvIncome";
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        missingId = "tvLevel";
        break missingId;
      }

      id = R.id.tv_open_podcast_goods;
      TextView tvOpenPodcastGoods = rootView.findViewById(id);
      if (tvOpenPodcastGoods == null) {
        missingId = "tvOpenPodcastGoods";
        break missingId;
      }

      id = R.id.tv_show_podcast_goods;
      TextView tvShowPodcastGoods = rootView.findViewById(id);
      if (tvShowPodcastGoods == null) {
        missingId = "tvShowPodcastGoods";
        break missingId;
      }

      id = R.id.tv_show_podcast_order;
      TextView tvShowPodcastOrder = rootView.findViewById(id);
      if (tvShowPodcastOrder == null) {
        missingId = "tvShowPodcastOrder";
        break missingId;
      }

      id = R.id.tv_show_podcast_pai;
      TextView tvShowPodcastPai = rootView.findViewById(id);
      if (tvShowPodcastPai == null) {
        missingId = "tvShowPodcastPai";
        break missingId;
      }

      id = R.id.tv_show_shopping_cart;
      TextView tvShowShoppingCart = rootView.findViewById(id);
      if (tvShowShoppingCart == null) {
        missingId = "tvShowShoppingCart";
        break missingId;
      }

      id = R.id.tv_show_user_order;
      TextView tvShowUserOrder = rootView.findViewById(id);
      if (tvShowUserOrder == null) {
        missingId = "tvShowUserOrder";
        break missingId;
      }

      id = R.id.tv_show_user_pai;
      TextView tvShowUserPai = rootView.findViewById(id);
      if (tvShowUserPai == null) {
        missingId = "tvShowUserPai";
        break missingId;
      }

      id = R.id.tv_sociaty;
      TextView tvSociaty = rootView.findViewById(id);
      if (tvSociaty == null) {
        missingId = "tvSociaty";
        break missingId;
      }

      id = R.id.tv_ticket_name;
      // Like tvUseDiamonds below, this lookup succeeds only if the layout uses this exact project
      // view class (or a subclass) under the id; any other class fails the cast on assignment.
      LiveStringTicketTextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        missingId = "tvTicketName";
        break missingId;
      }

      id = R.id.tv_use_diamonds;
      LiveStringDiamondTextView tvUseDiamonds = rootView.findViewById(id);
      if (tvUseDiamonds == null) {
        missingId = "tvUseDiamonds";
        break missingId;
      }

      id = R.id.tv_v_type;
      TextView tvVType = rootView.findViewById(id);
      if (tvVType == null) {
        missingId = "tvVType";
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        missingId = "tvVip";
        break missingId;
      }

      id = R.id.view_live_user_info;
      LiveUserInfoCommonView viewLiveUserInfo = rootView.findViewById(id);
      if (viewLiveUserInfo == null) {
        missingId = "viewLiveUserInfo";
        break missingId;
      }

      id = R.id.view_live_user_info_tab;
      LiveUserInfoTabCommonView viewLiveUserInfoTab = rootView.findViewById(id);
      if (viewLiveUserInfoTab == null) {
        missingId = "viewLiveUserInfoTab";
        break missingId;
      }

      id = R.id.view_pull_to_refresh;
      // The last lookup; it runs like every other one, and its result goes into viewPullToRefresh
      // rather than replacing the root passed to the constructor.
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens only here, so a
      // root of the wrong type throws ClassCastException only after all ids were found, not at the
      // start of bind.
      return new FragLiveNewTabMeBlackBinding((FPullToRefreshView) rootView, icAccount, icAnchor,
          icDistribution, icLevel, icMyGain, icMySociaty, icMyVip, icPay, icSetting,
          binding_includeContLinear, ivBlurHead, ivGameCurrency, ivGamesDistribution, llChat,
          llDistribution, llGameCurrencyExchange, llOpenPodcastGoods, llPay, llSearch, llSetting,
          llShowPodcastGoods, llShowPodcastOrder, llShowPodcastPai, llShowShoppingCart,
          llShowUserOrder, llShowUserPai, llVip, relSociaty, relUpgrade, rlAccout,
          rlGamesDistribution, rlIncome, rlLayoutTitle, rlLevel, tvAccout, tvAnchor, tvGameCurrency,
          tvIncome, tvLevel, tvOpenPodcastGoods, tvShowPodcastGoods, tvShowPodcastOrder,
          tvShowPodcastPai, tvShowShoppingCart, tvShowUserOrder, tvShowUserPai, tvSociaty,
          tvTicketName, tvUseDiamonds, tvVType, tvVip, viewLiveUserInfo, viewLiveUserInfoTab,
          viewPullToRefresh);
    }
    // Reached only through a break, so missingId is always set here. The message carries the Java
    // field name rather than the resource name, for example "Missing required view with ID:
    // icMyVip" rather than ic_my_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
