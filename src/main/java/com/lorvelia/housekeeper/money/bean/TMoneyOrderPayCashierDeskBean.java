/*
 * Carries the cashier-desk reply for an order: a code, a message, and a data block of payment
 * fields for several channels. The whole tree is Parcelable, so it can be passed between Android
 * components. Each Parcelable type writes its fields in a fixed order in writeToParcel, and its
 * Parcel constructor reads them back in exactly that order. Nested beans go through
 * writeParcelable and readParcelable with their own class loader. DataBeanX holds the order data.
 * Its DataBean turns its request fields into an encoded key=value string. WxResBean with
 * SigninfoBean holds signing fields that other beans reuse.
 */
package com.lorvelia.housekeeper.money.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TMoneyOrderPayCashierDeskBean implements Parcelable {

    private int code;
    private DataBeanX data;
    private MsgBean msg;

    public TMoneyOrderPayCashierDeskBean() {
    }

    /**
     * Reads code, then data, then msg, the same order writeToParcel writes them. Changing the
     * order on only one side shifts every later read onto the wrong field.
     */
    protected TMoneyOrderPayCashierDeskBean(Parcel in) {
        code = in.readInt();
        // Passing the nested class's loader lets the Parcel find DataBeanX.CREATOR when it
        // rebuilds the child.
        data = in.readParcelable(DataBeanX.class.getClassLoader());
        msg = in.readParcelable(MsgBean.class.getClassLoader());
    }

    /**
     * Entry point the framework uses to rebuild the bean from a Parcel through the protected
     * constructor. newArray only allocates a typed array of the given size.
     */
    public static final Creator<TMoneyOrderPayCashierDeskBean> CREATOR = new Creator<TMoneyOrderPayCashierDeskBean>() {
        @Override
        public TMoneyOrderPayCashierDeskBean createFromParcel(Parcel in) {
            return new TMoneyOrderPayCashierDeskBean(in);
        }

        @Override
        public TMoneyOrderPayCashierDeskBean[] newArray(int size) {
            return new TMoneyOrderPayCashierDeskBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    /**
     * Never returns null. On first call with no data, it creates and stores an empty DataBeanX, so
     * later calls return that same instance. Chained getters such as getDataX().getWx_res() can
     * therefore still return null at the next level.
     */
    public DataBeanX getDataX() {
        if (data == null){
            data = new DataBeanX();
        }
        return data;
    }

    /**
     * Unlike getDataX, this returns null when no message was set or parsed.
     */
    public MsgBean getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Passing null here makes the next getDataX call create a fresh empty DataBeanX.
     */
    public void setDataX(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Returns zero because no field holds a file descriptor or other special object. The nested
     * types do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null data or msg is written as a null marker, and the constructor reads it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(msg, flags);
    }

    /**
     * Order-level payment data: address, amounts, order number, channel links and tokens,
     * receiving-party details, the nested request block and the wx_res block.
     */
    public static class DataBeanX implements Parcelable {

        private String address;
        private String aliPayEncode;
        private String alipaypurl;
        private String appostype;
        private String key_str;
        /**
         * Gson reads and writes this field under the JSON key "data" rather than its Java name
         * dataX.
         */
        @SerializedName("data")
        private DataBean dataX;
        /**
         * Stored raw. getOrderMoney only hands it out as formatted text.
         */
        private double orderMoney;
        private String orderNo;
        private String product;
        private int puttime;
        private String salt;
        private String token;
        private double total;
        private int type;
        private String url;
        private WxResBean wx_res;
        private String wxzfurl;
        private int    cityid;
        private String receivingPartyName;
        private String receivingPartyId;
        private String receivingPartyFullCode;

        public DataBeanX() {
        }

        /**
         * Read order must mirror writeToParcel exactly, which differs from the declaration order
         * above. orderMoney comes before dataX, and the receiving-party fields go FullCode, Id,
         * Name. A field added on only one side corrupts every value read after it.
         */
        protected DataBeanX(Parcel in) {
            address = in.readString();
            aliPayEncode = in.readString();
            alipaypurl = in.readString();
            appostype = in.readString();
            key_str = in.readString();
            orderMoney = in.readDouble();
            // The nested request block may come back null if it was written as null.
            dataX = in.readParcelable(DataBean.class.getClassLoader());
            orderNo = in.readString();
            product = in.readString();
            puttime = in.readInt();
            salt = in.readString();
            token = in.readString();
            total = in.readDouble();
            type = in.readInt();
            url = in.readString();
            wx_res = in.readParcelable(WxResBean.class.getClassLoader());
            wxzfurl = in.readString();
            cityid = in.readInt();
            receivingPartyFullCode = in.readString();
            receivingPartyId = in.readString();
            receivingPartyName = in.readString();
        }

        /**
         * Rebuilds DataBeanX through the protected constructor so the nested readParcelable calls
         * above can restore it.
         */
        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel in) {
                return new DataBeanX(in);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAliPayEncode() {
            return aliPayEncode;
        }

        public String getAlipaypurl() {
            return alipaypurl;
        }

        public String getAppostype() {
            return appostype;
        }

        public int getCityid() {
            return cityid;
        }

        public DataBean getDataX() {
            return dataX;
        }

        public String getKey_str() {
            return key_str;
        }

        /**
         * Returns the amount as text with two decimals: 12.5 gives "12.50" and 3 gives "3.00".
         * setOrderMoney takes the raw double. Rounding is DecimalFormat's default half-even, and
         * the separator follows the default locale.
         */
        public String getOrderMoney() {
            NumberFormat nf = new DecimalFormat("0.00");
            return nf.format(orderMoney);
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProduct() {
            return product;
        }

        public int getPuttime() {
            return puttime;
        }

        public String getReceivingPartyFullCode() {
            return receivingPartyFullCode;
        }

        public String getReceivingPartyId() {
            return receivingPartyId;
        }

        public String getReceivingPartyName() {
            return receivingPartyName;
        }

        public String getSalt() {
            return salt;
        }

        public String getToken() {
            return token;
        }

        /**
         * Unlike getOrderMoney, total is returned as the raw double with no formatting.
         */
        public double getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns null when no wx_res was set or parsed. Callers that chain into it, such as
         * TMoneyOrderPayMethodWxBean, need it present.
         */
        public WxResBean getWx_res() {
            return wx_res;
        }

        public String getWxzfurl() {
            return wxzfurl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAliPayEncode(String aliPayEncode) {
            this.aliPayEncode = aliPayEncode;
        }

        public void setAlipaypurl(String alipaypurl) {
            this.alipaypurl = alipaypurl;
        }

        public void setAppostype(String appostype) {
            this.appostype = appostype;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setDataX(DataBean dataX) {
            this.dataX = dataX;
        }

        public void setKey_str(String key_str) {
            this.key_str = key_str;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setPuttime(int puttime) {
            this.puttime = puttime;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWx_res(WxResBean wx_res) {
            this.wx_res = wx_res;
        }

        public void setWxzfurl(String wxzfurl) {
            this.wxzfurl = wxzfurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here defines the Parcel layout the protected constructor reads. The double
         * and int fields use their fixed-size writers, so mixing up types as well as positions
         * breaks the read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(aliPayEncode);
            dest.writeString(alipaypurl);
            dest.writeString(appostype);
            dest.writeString(key_str);
            dest.writeDouble(orderMoney);
            dest.writeParcelable(dataX, flags);
            dest.writeString(orderNo);
            dest.writeString(product);
            dest.writeInt(puttime);
            dest.writeString(salt);
            dest.writeString(token);
            dest.writeDouble(total);
            dest.writeInt(type);
            dest.writeString(url);
            dest.writeParcelable(wx_res, flags);
            dest.writeString(wxzfurl);
            dest.writeInt(cityid);
            dest.writeString(receivingPartyFullCode);
            dest.writeString(receivingPartyId);
            dest.writeString(receivingPartyName);
        }

        /**
         * Request block made of app id, business content, encoding, flow number, request time,
         * service id and signature. It is Parcelable so it can nest inside DataBeanX.
         */
        public static class DataBean implements Parcelable {

            private String appId;
            private String bizContent;
            private String encoding;
            private String flowNo;
            private String reqDateTime;
            private String reqServiceId;
            private String sign;

            public DataBean() {
            }

            /**
             * Reads the seven strings in the same order writeToParcel writes them.
             */
            protected DataBean(Parcel in) {
                appId = in.readString();
                bizContent = in.readString();
                encoding = in.readString();
                flowNo = in.readString();
                reqDateTime = in.readString();
                reqServiceId = in.readString();
                sign = in.readString();
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            public String getAppId() {
                return appId;
            }

            public String getBizContent() {
                return bizContent;
            }

            public String getEncoding() {
                return encoding;
            }

            public String getFlowNo() {
                return flowNo;
            }

            /**
             * Builds a URL-encoded key=value string joined by &, not JSON, with keys in a fixed
             * order. Each value is encoded with Uri.encode, so a space becomes %20 and = becomes
             * %3D. For example, appId "a b" yields "appId=a%20b&bizContent=...". The encoding
             * keeps values from breaking the pairs apart.
             */
            public String getJson(){
                String result = "appId=" + Uri.encode(appId);
                result += "&bizContent=" + Uri.encode(bizContent);
                result += "&encoding=" + Uri.encode(encoding);
                result += "&flowNo=" + Uri.encode(flowNo);
                result += "&reqDateTime=" + Uri.encode(reqDateTime);
                result += "&reqServiceId=" + Uri.encode(reqServiceId);
                result += "&sign=" + Uri.encode(sign);
                return result;
            }

            public String getReqDateTime() {
                return reqDateTime;
            }

            public String getReqServiceId() {
                return reqServiceId;
            }

            public String getSign() {
                return sign;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setBizContent(String bizContent) {
                this.bizContent = bizContent;
            }

            public void setEncoding(String encoding) {
                this.encoding = encoding;
            }

            public void setFlowNo(String flowNo) {
                this.flowNo = flowNo;
            }

            public void setReqDateTime(String reqDateTime) {
                this.reqDateTime = reqDateTime;
            }

            public void setReqServiceId(String reqServiceId) {
                this.reqServiceId = reqServiceId;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes appId through sign in the order the Parcel constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(appId);
                dest.writeString(bizContent);
                dest.writeString(encoding);
                dest.writeString(flowNo);
                dest.writeString(reqDateTime);
                dest.writeString(reqServiceId);
                dest.writeString(sign);
            }

        }

        /**
         * Result block holding an error code, an error message and the signing fields.
         */
        public static class WxResBean implements Parcelable {
            public WxResBean() {
            }

            /**
             * Reads err_code, err_errMsg, then signinfo, matching writeToParcel. The fields are
             * declared further down, but declaration position has no effect on this order.
             */
            protected WxResBean(Parcel in) {
                err_code = in.readInt();
                err_errMsg = in.readString();
                signinfo = in.readParcelable(SigninfoBean.class.getClassLoader());
            }

            public static final Creator<WxResBean> CREATOR = new Creator<WxResBean>() {
                @Override
                public WxResBean createFromParcel(Parcel in) {
                    return new WxResBean(in);
                }

                @Override
                public WxResBean[] newArray(int size) {
                    return new WxResBean[size];
                }
            };

            public int getErr_code() {
                return err_code;
            }

            public String getErr_errMsg() {
                return err_errMsg;
            }

            /**
             * Returns null when no signing block was set, parsed or parcelled.
             */
            public SigninfoBean getSigninfo() {
                return signinfo;
            }

            public void setErr_code(int err_code) {
                this.err_code = err_code;
            }

            public void setErr_errMsg(String err_errMsg) {
                this.err_errMsg = err_errMsg;
            }

            public void setSigninfo(SigninfoBean signinfo) {
                this.signinfo = signinfo;
            }

            private int err_code;
            private String err_errMsg;
            private SigninfoBean signinfo;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(err_code);
                dest.writeString(err_errMsg);
                dest.writeParcelable(signinfo, flags);
            }

            /**
             * Signing fields. This type is also stored directly by TMoneyOrderPayBizBean.DataBean
             * and TMoneyOrderPayMethodWxBean, so a change here affects those beans too.
             */
            public static class SigninfoBean implements Parcelable {
                public static final Creator<SigninfoBean> CREATOR = new Creator<SigninfoBean>() {
                    @Override
                    public SigninfoBean createFromParcel(Parcel in) {
                        return new SigninfoBean(in);
                    }

                    @Override
                    public SigninfoBean[] newArray(int size) {
                        return new SigninfoBean[size];
                    }
                };

                public SigninfoBean() {
                }

                public String getAppid() {
                    return appid;
                }

                public String getNonceStr() {
                    return nonceStr;
                }

                public String getPackageValue() {
                    return packageValue;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public String getPrepayId() {
                    return prepayId;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public void setNonceStr(String nonceStr) {
                    this.nonceStr = nonceStr;
                }

                public void setPackageValue(String packageValue) {
                    this.packageValue = packageValue;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public void setPrepayId(String prepayId) {
                    this.prepayId = prepayId;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public void setTimeStamp(String timeStamp) {
                    this.timeStamp = timeStamp;
                }

                private String appid;
                private String nonceStr;
                private String packageValue;
                private String partnerId;
                private String prepayId;
                private String sign;

                /**
                 * timeStamp is declared after this constructor but is still read last, matching
                 * its position in writeToParcel.
                 */
                protected SigninfoBean(Parcel in) {
                    appid = in.readString();
                    nonceStr = in.readString();
                    packageValue = in.readString();
                    partnerId = in.readString();
                    prepayId = in.readString();
                    sign = in.readString();
                    timeStamp = in.readString();
                }

                private String timeStamp;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the seven strings in the order the Parcel constructor reads them.
                 * timeStamp stays a String here.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(appid);
                    dest.writeString(nonceStr);
                    dest.writeString(packageValue);
                    dest.writeString(partnerId);
                    dest.writeString(prepayId);
                    dest.writeString(sign);
                    dest.writeString(timeStamp);
                }
            }
        }
    }

    /**
     * Title and content pair of the reply. It is Parcelable so it can be written inside the outer
     * bean's Parcel.
     */
    public static class MsgBean implements Parcelable {
        /**
         * content :
         * title :
         */

        private String content;
        private String title;

        public MsgBean() {
        }

        /**
         * Reads content before title, the same order writeToParcel uses.
         */
        protected MsgBean(Parcel in) {
            content = in.readString();
            title = in.readString();
        }

        public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
            @Override
            public MsgBean createFromParcel(Parcel in) {
                return new MsgBean(in);
            }

            @Override
            public MsgBean[] newArray(int size) {
                return new MsgBean[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(title);
        }
    }
}
