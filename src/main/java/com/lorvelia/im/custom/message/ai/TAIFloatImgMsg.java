/*
 * Reads an image message's picture path, size and router string from the parent's bizObj map, and
 * also holds view references for a floating image banner. A caller binds the views with
 * setRootView first. setData then stores the group info and sizes the image view from its button
 * width and height, so calling setData before setRootView hits a null image view. Parceling and
 * byte decoding are left entirely to the parent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.repository.api.TImAIApi;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:AIFloatImgMsg", flag = 16)
public class TAIFloatImgMsg extends TCommonMsgOne {

    /**
     * Only setAddFootViewByAiDesign sets this, and nothing here clears it. This class does not
     * write it to the parcel.
     */
    public boolean addFootViewByAiDesign;
    public TImAIApi.GetGroupInfoVO getGroupInfoVO;

    /**
     * A Double height is used as is, and a String is parsed, so "240" gives 240.0. A null map, a
     * missing key or any other type gives 0. An unparsable string such as "abc" throws inside the
     * try and also ends at 0.
     */
    public double getImgHeight(){
        try {
            double returnValue = 0;
            if (bizObj == null) {
                return returnValue;
            }

            Object obj = bizObj.get("height");

            if (obj instanceof Double){
                returnValue = (Double) obj;
            }else if (obj instanceof String){
                returnValue = Double.parseDouble((String) obj);
            }
            return returnValue;
        }catch (Exception e){
        }
        return 0;
    }

    /**
     * Gives "" when the map is null or has no "img" key. A present value is cast to String, not
     * converted.
     */
    public String getImgPath() {
        if (bizObj != null && bizObj.containsKey("img")) {
            return (String) bizObj.get("img");
        }
        return "";
    }

    /**
     * Follows the same rules as getImgHeight, applied to the "width" key.
     */
    public double getImgWidth(){
        try {
            double returnValue = 0;
            if (bizObj == null) {
                return returnValue;
            }

            Object obj = bizObj.get("width");

            if (obj instanceof Double){
                returnValue = (Double) obj;
            }else if (obj instanceof String){
                returnValue = Double.parseDouble((String) obj);
            }
            return returnValue;
        } catch (Exception e){

        }
        return 0;
    }

    /**
     * Gives "" when the map or the "router" key is missing. A present value is cast to String.
     */
    public String getRouter() {
        if (bizObj != null && bizObj.containsKey("router")) {
            return (String) bizObj.get("router");
        }
        return "";
    }

    public ImageView imAIFloatImgView;
    public View imAIFloatTripView;
    public TextView imAIFloatTextView;
    public ImageView imAIFloatCloseView;

    public View imAIFloatView;

    public void setAddFootViewByAiDesign(){
        addFootViewByAiDesign = true;
    }

    public void setData(TImAIApi.GetGroupInfoVO getGroupInfoVO) {
        this.getGroupInfoVO = getGroupInfoVO;

        //图片大小
        setImgLayout(getGroupInfoVO);
    }

    /**
     * Edits the image view's existing LayoutParams and sets them back, so the button pixel sizes
     * replace the layout's own. Needs setRootView to have run first, or imAIFloatImgView is null.
     */
    public void setImgLayout(TImAIApi.GetGroupInfoVO getGroupInfoVO) {
        ViewGroup.LayoutParams lp = imAIFloatImgView.getLayoutParams();
        lp.width = getGroupInfoVO.wechatButtonImgWidth;
        lp.height = getGroupInfoVO.wechatButtonImgHeight;

        imAIFloatImgView.setLayoutParams(lp);
    }

    public TAIFloatImgMsg() {
    }

    /**
     * The root itself becomes imAIFloatView. Each child is looked up by id and stays null if the
     * layout lacks it.
     */
    public void setRootView(ViewGroup root) {

        imAIFloatView = root;

        imAIFloatImgView = root.findViewById(R.id.im_ai_float_img);

        imAIFloatTripView = root.findViewById(R.id.im_ai_float_trip_view);
        imAIFloatTextView = root.findViewById(R.id.im_ai_float_text);

        imAIFloatCloseView = root.findViewById(R.id.im_ai_float_close);
    }

    protected TAIFloatImgMsg(Parcel in) {
        super(in);
    }

    /**
     * Adds nothing beyond the parent's data, so the views, the flag and the group info set here
     * are lost across a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TAIFloatImgMsg> CREATOR = new Creator<TAIFloatImgMsg>() {
        @Override
        public TAIFloatImgMsg createFromParcel(Parcel in) {
            return new TAIFloatImgMsg(in);
        }

        @Override
        public TAIFloatImgMsg[] newArray(int size) {
            return new TAIFloatImgMsg[size];
        }
    };

    public TAIFloatImgMsg(byte[] data) {
        super(data);
    }
}
