/*
 * Holds the payment detail of one bill order (contract id, order type, flags, amounts kept as
 * strings, and lists of deduction, fund and payment-method entries) and lets it be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair
 * that write and read the same fifteen values in the same order, and CREATOR hands that
 * constructor to the framework. The two Serializable nested beans travel inside generic lists.
 * ItemPayMethodBean is Parcelable in its own right and serves both as a list element and as the
 * single msg value.
 */
package com.lorvelia.housekeeper.money.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable: setters store the given list or object reference as is and getters return
 * that same reference, so editing a returned list changes this bean.
 */
public class TMoneyBillOrderDetailBean implements Parcelable {


    /**
     * 是否 试点城市 1 是 0否
     */
    public static final int IS_BIZ_CITY = 1;
    /**
     * depositOrder 1 代表【定金】 2 代表【尾款】
     */
    private int depositOrder;
    /**
     * 是否有未支付的订单  仅限尾款订单使用
     */
    private int hasUnpayOrder;
    /**
     * ht_money 表示合同总金额
     */
    private String ht_money;

    /**
     * 是否 试点城市 1 是 0否
     */
    private int isPilotCity;


    /**
     * 二尾款不允许单独支付定金时的提示文案
     */
    private String loanNote;
    /**
     * ViewType_BALANCES	1	尾款
     * ViewType_DEPOSIT	20	定金
     * ViewType_DEPOSIT_STAGING	170	定金分期
     * ViewType_PHASE_START	172	尾款现金支付
     * ViewType_PHASE_END	174	尾款后置定金抵扣现金场景
     * <p>
     * <p>
     * 	现金支付type	170 172	      101
     * 	VIEWTYPE	170 172 174	        20
     * <p>
     * 	项目主类型	   111
     */
    private String orderType;


    /**
     * 客户尾号 +姓名
     */
    private String projectName;

    /**
     * totalMoney 应付：表示可支付金额，定金.尾款金额
     */
    private String totalMoney;

    /**
     * 合同Id
     */
    private int yid;

    /**
     * 抵扣信息
     * 仅定金有该字段
     */
    private List<DeductionBean> deduction;

    /**
     * 抵扣信息
     * 仅定金有该字段
     */
    private List<ItemFundListBean> itemFundList;

    /**
     * 支付方式
     * 仅定金有该字段
     */
    private List<ItemPayMethodBean> itemPayMethod;

    /**
     * Parceled after lottery; a bean from the no-arg constructor holds 0 here, which is not the
     * success value 1.
     */
    private int code;//1 - 成功

    /**
     * Uses the ItemPayMethodBean type and is written with writeParcelable, so null is allowed and
     * comes back as null.
     */
    private ItemPayMethodBean msg;

    /**
     * Leaves every int at 0 and every reference, the three lists included, at null; only the
     * Parcel constructor always creates the lists.
     */
    public TMoneyBillOrderDetailBean() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null on a bean built with the no-arg constructor until it is set; a bean rebuilt from a
     * Parcel always has a list here, possibly empty.
     */
    public List<DeductionBean> getDeduction() {
        return deduction;
    }

    public int getDepositOrder() {
        return depositOrder;
    }

    public int getHasUnpayOrder() {
        return hasUnpayOrder;
    }

    /**
     * Returned as the raw string; this class does no numeric parsing or formatting of amounts.
     */
    public String getHt_money() {
        return ht_money;
    }

    /**
     * IS_BIZ_CITY holds 1, the value both doc comments give for yes; the default 0 means no.
     */
    public int getIsPilotCity() {
        return isPilotCity;
    }

    /**
     * Same null rule as getDeduction.
     */
    public List<ItemFundListBean> getItemFundList() {
        return itemFundList;
    }

    /**
     * Same null rule as getDeduction; the elements are Parcelable ItemPayMethodBean objects.
     */
    public List<ItemPayMethodBean> getItemPayMethod() {
        return itemPayMethod;
    }

    public String getLoanNote() {
        return loanNote;
    }

    /**
     * The lottery field is declared below writeToParcel; Java lets methods use a field declared
     * later in the class.
     */
    public int getLottery() {
        return lottery;
    }

    public ItemPayMethodBean getMsg() {
        return msg;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Like ht_money, a raw string with no parsing here.
     */
    public String getTotalMoney() {
        return totalMoney;
    }

    public int getYid() {
        return yid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeduction(List<DeductionBean> deduction) {
        this.deduction = deduction;
    }

    public void setDepositOrder(int depositOrder) {
        this.depositOrder = depositOrder;
    }

    public void setHasUnpayOrder(int hasUnpayOrder) {
        this.hasUnpayOrder = hasUnpayOrder;
    }

    public void setHt_money(String ht_money) {
        this.ht_money = ht_money;
    }

    public void setIsPilotCity(int isPilotCity) {
        this.isPilotCity = isPilotCity;
    }

    public void setItemFundList(List<ItemFundListBean> itemFundList) {
        this.itemFundList = itemFundList;
    }

    public void setItemPayMethod(List<ItemPayMethodBean> itemPayMethod) {
        this.itemPayMethod = itemPayMethod;
    }

    public void setLoanNote(String loanNote) {
        this.loanNote = loanNote;
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public void setMsg(ItemPayMethodBean msg) {
        this.msg = msg;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    /**
     * The order of writes is the wire format: the Parcel constructor reads the same fields in the
     * same sequence, so adding, removing or reordering a field needs the same change there, or
     * every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so null strings round-trip
        // unchanged.
        dest.writeInt(this.depositOrder);
        dest.writeInt(this.hasUnpayOrder);
        dest.writeString(this.ht_money);
        dest.writeInt(this.isPilotCity);
        dest.writeString(this.loanNote);
        dest.writeString(this.orderType);
        dest.writeString(this.projectName);
        dest.writeString(this.totalMoney);
        dest.writeInt(this.yid);
        // writeList stores each element by type. DeductionBean and ItemFundListBean are
        // Serializable, so a non-empty list of them is written element by element.
        dest.writeList(this.deduction);
        // Written right after deduction, matching the read order in the constructor.
        dest.writeList(this.itemFundList);
        // These elements are Parcelable, so writeList stores them through their own writeToParcel,
        // and readList rebuilds them through ItemPayMethodBean.CREATOR.
        dest.writeList(this.itemPayMethod);
        // lottery and code come after the lists, so the reader must consume them at this exact
        // position.
        dest.writeInt(this.lottery);
        dest.writeInt(this.code);
        // flags is passed on unchanged to the nested parcelable.
        dest.writeParcelable(this.msg, flags);
    }

    /**
     * 为 1 表示参与过活动，显示“中奖进度”入口
     */
    private int lottery;

    /**
     * Called by CREATOR.createFromParcel; it must read exactly what writeToParcel wrote, one read
     * per write.
     */
    protected TMoneyBillOrderDetailBean(Parcel in) {
        this.depositOrder = in.readInt();
        this.hasUnpayOrder = in.readInt();
        this.ht_money = in.readString();
        this.isPilotCity = in.readInt();
        this.loanNote = in.readString();
        this.orderType = in.readString();
        this.projectName = in.readString();
        this.totalMoney = in.readString();
        this.yid = in.readInt();
        // readList fills an existing list instead of returning one, so each list is created first;
        // a list written as null therefore comes back here as an empty list, not null.
        this.deduction = new ArrayList<DeductionBean>();
        // The class loader is used to resolve the element classes while reading.
        in.readList(this.deduction, DeductionBean.class.getClassLoader());
        this.itemFundList = new ArrayList<ItemFundListBean>();
        in.readList(this.itemFundList, ItemFundListBean.class.getClassLoader());
        this.itemPayMethod = new ArrayList<ItemPayMethodBean>();
        in.readList(this.itemPayMethod, ItemPayMethodBean.class.getClassLoader());
        this.lottery = in.readInt();
        this.code = in.readInt();
        // readParcelable returns null when null was written.
        this.msg = in.readParcelable(ItemPayMethodBean.class.getClassLoader());
    }

    /**
     * The framework finds this public static field by name to recreate instances and typed arrays.
     */
    public static final Creator<TMoneyBillOrderDetailBean> CREATOR = new Creator<TMoneyBillOrderDetailBean>() {
        @Override
        public TMoneyBillOrderDetailBean createFromParcel(Parcel source) {
            return new TMoneyBillOrderDetailBean(source);
        }

        @Override
        public TMoneyBillOrderDetailBean[] newArray(int size) {
            // Slots start null and are filled by the caller.
            return new TMoneyBillOrderDetailBean[size];
        }
    };

    /**
     * Serializable so the outer writeList can store it; with no explicit serialVersionUID, the
     * runtime derives one from the class structure, so changing its fields changes that id.
     */
    public static class DeductionBean implements Serializable {
        /**
         * canPay	number	0：不可抵扣 1：可抵扣
         * checked	number	1：选中 2：未选中
         * content	string	优惠券使用提示文案
         * modeName	string	模式名称
         * modeTitle	string	模式名称标题
         * money	string	可抵扣金额
         */
        private int canPay;
        /**
         * Per the doc above, 1 is selected and 2 unselected, so the default 0 is neither.
         */
        private int checked;
        private String content;
        private String modeName;
        private String modeTitle;
        /**
         * Held as a double, 0.0 when not set.
         */
        private double money;

        public int getCanPay() {
            return canPay;
        }

        public int getChecked() {
            return checked;
        }

        public String getContent() {
            return content;
        }

        public String getModeName() {
            return modeName;
        }

        public String getModeTitle() {
            return modeTitle;
        }

        public double getMoney() {
            return money;
        }

        public void setCanPay(int canPay) {
            this.canPay = canPay;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public void setModeTitle(String modeTitle) {
            this.modeTitle = modeTitle;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Also Serializable for the outer writeList, with the same derived serialVersionUID rule as
     * DeductionBean.
     */
    public static class ItemFundListBean implements Serializable {
        /**
         * canPay	integer	0：不可抵扣 1：可抵扣
         * checked	integer	可抵扣金额标示 1：选中 2：未选中
         * money	string	可抵扣金额
         * content	string	信息描述
         * title	string	title
         * onlinePayShow	integer	是否展示在线支付方式
         * receipts	string	未绑定收款户名
         */
        private int canPay;
        /**
         * Same 1/2 selected scheme as DeductionBean.checked, so 0 is neither.
         */
        private int checked;
        private String content;
        private double money;
        private int onlinePayShow;
        /**
         * Not in the doc table above; a plain string, null when not set.
         */
        private String payStatusName;
        private String receipts;
        private String title;

        public int getCanPay() {
            return canPay;
        }

        public int getChecked() {
            return checked;
        }

        public String getContent() {
            return content;
        }

        public double getMoney() {
            return money;
        }

        public int getOnlinePayShow() {
            return onlinePayShow;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public String getReceipts() {
            return receipts;
        }

        public String getTitle() {
            return title;
        }

        public void setCanPay(int canPay) {
            this.canPay = canPay;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOnlinePayShow(int onlinePayShow) {
            this.onlinePayShow = onlinePayShow;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        public void setReceipts(String receipts) {
            this.receipts = receipts;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Parcelable on its own, so it can sit in the itemPayMethod list and in the outer msg field;
     * its write and read methods share an order that differs from the declaration order, and only
     * that shared order matters.
     */
    public static class ItemPayMethodBean implements Parcelable {
        /**
         * enable	integer	可支付方式 1：可用 2： 不可用
         * method	string	支付方式标识
         * url	string	银行 logo 如果为空 就用微信支付宝的
         * isShow	integer	超大额支付是否展示：0：不展示 1 展示
         * title	string	title
         * content	string	信息描述
         */
        private int enable;
        private String method;
        private String url;
        private int isShow;
        private String title;
        private String content;
        /**
         * Not in the doc table; parceled with writeDouble and read back with readDouble.
         */
        private double remainLimit;
        private String cmbUrl;

        public ItemPayMethodBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCmbUrl() {
            return cmbUrl;
        }

        public String getContent() {
            return content;
        }

        public int getEnable() {
            return enable;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getMethod() {
            return method;
        }

        public double getRemainLimit() {
            return remainLimit;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCmbUrl(String cmbUrl) {
            this.cmbUrl = cmbUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRemainLimit(double remainLimit) {
            this.remainLimit = remainLimit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Writes the fields in alphabetical order of name, from cmbUrl to url; the constructor
         * below reads them back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmbUrl);
            dest.writeString(this.content);
            dest.writeInt(this.enable);
            dest.writeInt(this.isShow);
            dest.writeString(this.method);
            dest.writeDouble(this.remainLimit);
            dest.writeString(this.title);
            dest.writeString(this.url);
        }

        /**
         * A field added to the bean must be written and read at the same position in both methods,
         * or every later field is misread.
         */
        protected ItemPayMethodBean(Parcel in) {
            this.cmbUrl = in.readString();
            this.content = in.readString();
            this.enable = in.readInt();
            this.isShow = in.readInt();
            this.method = in.readString();
            this.remainLimit = in.readDouble();
            this.title = in.readString();
            this.url = in.readString();
        }

        /**
         * Used when the outer bean reads its list and msg back, to rebuild each instance.
         */
        public static final Creator<ItemPayMethodBean> CREATOR = new Creator<ItemPayMethodBean>() {
            @Override
            public ItemPayMethodBean createFromParcel(Parcel source) {
                return new ItemPayMethodBean(source);
            }

            @Override
            public ItemPayMethodBean[] newArray(int size) {
                return new ItemPayMethodBean[size];
            }
        };
    }
}
