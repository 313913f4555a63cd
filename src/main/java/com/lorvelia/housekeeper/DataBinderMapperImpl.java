/*
 * Maps this app module's data-binding layouts to their binding classes. A static SparseIntArray
 * turns each R.layout id into a small local index. getDataBinder switches on that index, checks
 * that the root view's tag names the expected layout, and builds the binding: directly for four
 * layouts, and by class name through newBinding for two. InnerLayoutIdLookup maps a tag string
 * back to a layout id, and InnerBrLookup maps BR ids to property names. collectDependencies lists
 * the mappers of the base library and of the other modules, which the data-binding framework also
 * consults.
 */
package com.lorvelia.housekeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.housekeeper.databinding.CommunityDialogTopicSelectBindingImpl;
import com.lorvelia.housekeeper.databinding.MoneyExpertPayResultBindingImpl;
import com.lorvelia.housekeeper.databinding.QualityBindingImpl;
import com.lorvelia.housekeeper.databinding.UcenterActivcityAccountSafeBindingImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * leaves 0 free to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_COMMUNITYDIALOGTOPICSELECT = 1;

  private static final int LAYOUT_MONEYACTIVITYDEPOSITMANANGER = 2;

  private static final int LAYOUT_MONEYACTIVITYEXPERTCASHIERDESK = 3;

  private static final int LAYOUT_MONEYEXPERTPAYRESULT = 4;

  private static final int LAYOUT_NHFRAGMENTCOMMENTQUALITY = 5;

  private static final int LAYOUT_UCENTERACTIVCITYACCOUNTSAFE = 6;

  /**
   * The capacity of 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_dialog_topic_select, LAYOUT_COMMUNITYDIALOGTOPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_activity_deposit_mananger, LAYOUT_MONEYACTIVITYDEPOSITMANANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_activity_expert_cashier_desk, LAYOUT_MONEYACTIVITYEXPERTCASHIERDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_expert_pay_result, LAYOUT_MONEYEXPERTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nh_fragment_comment_quality, LAYOUT_NHFRAGMENTCOMMENTQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucenter_activcity_account_safe, LAYOUT_UCENTERACTIVCITYACCOUNTSAFE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module, such as the login screens, gets 0 here, skips the switch
    // and ends in null, so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views inflated through data binding carry a layout tag on their root. An untagged view
      // with a known layout id is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYDIALOGTOPICSELECT: {
          // Only the one tag string known for each layout is accepted. Any other tag on a matching
          // layout id throws IllegalArgumentException rather than returning null or building the
          // wrong binding.
          if("layout/community_dialog_topic_select_0".equals(tag)) {
            return new CommunityDialogTopicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_dialog_topic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYACTIVITYDEPOSITMANANGER: {
          if("layout/money_activity_deposit_mananger_0".equals(tag)) {
            // Unlike the directly constructed cases, this branch can return null even though the
            // tag matched, because newBinding returns null when the class or its constructor
            // cannot be reached.
            return newBinding("com.lorvelia.housekeeper.databinding.DepositBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for money_activity_deposit_mananger is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYACTIVITYEXPERTCASHIERDESK: {
          if("layout/money_activity_expert_cashier_desk_0".equals(tag)) {
            return newBinding("com.lorvelia.housekeeper.databinding.MoneyActivityExpertCashierDeskBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for money_activity_expert_cashier_desk is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYEXPERTPAYRESULT: {
          if("layout/money_expert_pay_result_0".equals(tag)) {
            return new MoneyExpertPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_expert_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NHFRAGMENTCOMMENTQUALITY: {
          if("layout/nh_fragment_comment_quality_0".equals(tag)) {
            return new QualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nh_fragment_comment_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_UCENTERACTIVCITYACCOUNTSAFE: {
          if("layout/ucenter_activcity_account_safe_0".equals(tag)) {
            return new UcenterActivcityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ucenter_activcity_account_safe is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** The binding made by its class name: null while the screen's module, and so its binding, is not in the app. */
  private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
    try {
      // Looks up the public (DataBindingComponent, View) constructor that generated binding
      // classes declare, then calls it with the same arguments the direct cases pass.
      return (ViewDataBinding) Class.forName(className).getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is used for layouts whose root holds several views. A null or empty array
    // gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only on the first root view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is bound from several roots. A known layout id with a tagged
      // first view therefore still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/money_expert_pay_result_0" gives R.layout.money_expert_pay_result. A
    // missing key gives null, which is turned into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 48.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvelia.api.DataBinderMapperImpl());
    result.add(new com.lorvelia.apicomponent.DataBinderMapperImpl());
    result.add(new com.lorvelia.housekeeper.assign.DataBinderMapperImpl());
    result.add(new com.lorvelia.housekeeper.base.DataBinderMapperImpl());
    result.add(new com.lorvelia.housekeeper.module.temp.DataBinderMapperImpl());
    result.add(new com.lorvelia.module.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class's static block runs only when sKeys is first read, so the table is built on
   * first use and not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 48 with no gaps. After "_all" at 0, the names are in sorted order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "DepositItem");
      sKeys.put(2, "activity");
      sKeys.put(3, "agree");
      sKeys.put(4, "area");
      sKeys.put(5, "authorAvatar");
      sKeys.put(6, "authorName");
      sKeys.put(7, "balance");
      sKeys.put(8, "biz");
      sKeys.put(9, "code");
      sKeys.put(10, "comment");
      sKeys.put(11, "commentTag");
      sKeys.put(12, "community");
      sKeys.put(13, "credits");
      sKeys.put(14, "deadline");
      sKeys.put(15, "depositOrder");
      sKeys.put(16, "emptyTxt");
      sKeys.put(17, "errorTxt");
      sKeys.put(18, "homeType");
      sKeys.put(19, "identificationDesc");
      sKeys.put(20, "identificationPic");
      sKeys.put(21, "identificationStatus");
      sKeys.put(22, "identificationTime");
      sKeys.put(23, "identificationType");
      sKeys.put(24, "imgUrl");
      sKeys.put(25, "item");
      sKeys.put(26, "loadState");
      sKeys.put(27, "loadingTxt");
      sKeys.put(28, "model");
      sKeys.put(29, "money");
      sKeys.put(30, "name");
      sKeys.put(31, "orderInfo");
      sKeys.put(32, "pageData");
      sKeys.put(33, "payMoney");
      sKeys.put(34, "payType");
      sKeys.put(35, "phoneNumber");
      sKeys.put(36, "rest");
      sKeys.put(37, "score");
      sKeys.put(38, "showAdTv");
      sKeys.put(39, "statusName");
      sKeys.put(40, "tabList");
      sKeys.put(41, "tags");
      sKeys.put(42, "title");
      sKeys.put(43, "totalMoney");
      sKeys.put(44, "totalPay");
      sKeys.put(45, "user");
      sKeys.put(46, "value");
      sKeys.put(47, "walletMoney");
      sKeys.put(48, "warn");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, each paired with its layout
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/community_dialog_topic_select_0", com.lorvelia.housekeeper.R.layout.community_dialog_topic_select);
      sKeys.put("layout/money_activity_deposit_mananger_0", com.lorvelia.housekeeper.R.layout.money_activity_deposit_mananger);
      sKeys.put("layout/money_activity_expert_cashier_desk_0", com.lorvelia.housekeeper.R.layout.money_activity_expert_cashier_desk);
      sKeys.put("layout/money_expert_pay_result_0", com.lorvelia.housekeeper.R.layout.money_expert_pay_result);
      sKeys.put("layout/nh_fragment_comment_quality_0", com.lorvelia.housekeeper.R.layout.nh_fragment_comment_quality);
      sKeys.put("layout/ucenter_activcity_account_safe_0", com.lorvelia.housekeeper.R.layout.ucenter_activcity_account_safe);
    }
  }
}
