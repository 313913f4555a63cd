/*
 * Holds the state of a publish form as LiveData: description, picture list, city, community name,
 * resident choices and the user's own house record. An int bitmask records which parts are valid,
 * and it changes only through addFlag and removeFlag. isPublishValidate is true only when all five
 * field bits are set. The picture list starts with one empty PicItem, and new pictures are
 * inserted before it. getMyHouseInfo(Context) fetches the user's first house record and uses it to
 * fill the city and community name.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.newask.bean.TDiagnosePublishResultBean;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class THouseTypeDiagnosePublishViewModel extends ViewModel {

    /**
     * These are bits 4 and 5 of flag. Together with the three constants below, a fully valid form
     * is 0x3E.
     */
    public static final int FLAG_COMMUNITY = 0x1<<4;
    public static final int FLAG_RESIDENT = 0x1<<5;

    public boolean isCommunityValidate(){
        return hasFlag(FLAG_COMMUNITY);
    }


    public boolean isResidentValidate(){
        return hasFlag(FLAG_RESIDENT);
    }

    public MutableLiveData<String> getCommunityName() {
        return communityName;
    }

    private final MutableLiveData<String> communityName =new MutableLiveData<>();;

    public MutableLiveData<String> getPermanentResident() {
        return permanentResident;
    }

    private final MutableLiveData<String> permanentResident =new MutableLiveData<>();;

    public static final int FLAG_DESC_INFO = 0x1<<1;
    public static final int FLAG_PIC = 0x1<<2;
    public static final int FLAG_CITY = 0x1<<3;

    /**
     * Starts with no bits set, so every validity check is false until addFlag runs.
     */
    private int flag=0x0;

    /**
     * Tests any overlap. Passing several bits OR-ed together is true if at least one of them is
     * set.
     */
    public boolean hasFlag(int flagChild){
        return (flag&flagChild)!=0x0;
    }

    public boolean isDescValidate(){

        return hasFlag(FLAG_DESC_INFO);
    }
    public boolean isPicValidate(){

        return hasFlag(FLAG_PIC);
    }

    public boolean isHouseCityValidate(){

        return hasFlag(FLAG_CITY);
    }

    /**
     * Requires all five bits. With flag 0x1E the resident bit 0x20 is missing, so the result is
     * false.
     */
    public boolean isPublishValidate(){
        return isDescValidate()&&isPicValidate()&&isHouseCityValidate()
                &&isCommunityValidate()&&isResidentValidate();
    }

    /**
     * For example, from 0 adding FLAG_PIC (0x4) and then FLAG_CITY (0x8) gives 0xC. Adding a bit
     * that is already set changes nothing.
     */
    public void addFlag(int flagChild){

        flag |=  flagChild;
    }

    /**
     * Clears only the given bits. For example, 0xC with FLAG_PIC removed becomes 0x8.
     */
    public void removeFlag(int flagChild){

        flag &=~flagChild;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<TOwnDecorInfoBean> getMyHouseInfo() {
        return myHouseInfo;
    }

    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<TOwnDecorInfoBean> myHouseInfo=new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPublishStatusAvailable =new  MutableLiveData<>();
    private final MutableLiveData<TDiagnosePublishResultBean> diagnosePublishResultBean=new  MutableLiveData<>();

    public MutableLiveData<Boolean> getIsPublishStatusAvailable() {
        return isPublishStatusAvailable;
    }

    public MutableLiveData<List<PicItem>> getPicList() {
        return picList;
    }

    public MutableLiveData<TCity> getSelectedCity() {
        return selectedCity;
    }

    private final MutableLiveData<List<PicItem>> picList = new MutableLiveData<>();

    /**
     * The empty PicItem has a null path, which is how getRealPicList and getChoosedPicSize tell it
     * apart from real pictures.
     */
    public THouseTypeDiagnosePublishViewModel() {
        //列表默认只有一项【添加】
        List<PicItem> list = new ArrayList<>();
        list.add(new PicItem());
        picList.setValue(list);
    }

    public MutableLiveData<TDiagnosePublishResultBean> getDiagnosePublishResultBean() {
        return diagnosePublishResultBean;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the empty entry and any path-less
     * items are filtered out.
     */
    public List<PicItem> getRealPicList(){
        List<PicItem> data = picList.getValue();
        List<PicItem> picItemList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getPath())) {
                picItemList.add(data.get(i));
            }
        }
        return picItemList;
    }

    /**
     * Assumes the single empty entry is still in the list. For example, two pictures plus that
     * entry is a size of 3, which gives 2.
     */
    public int getChoosedPicSize(){
        List<PicItem> data = picList.getValue();
        //由于这个列表默认只有一项【添加】，所以这里-1
      return data.size()-1;
    }

    /**
     * A null or empty argument leaves picList untouched and notifies no observers.
     */
    public void addPicList(List<PicItem> picItems) {
        if (picItems == null || picItems.isEmpty()) {
            return;
        }
        List<PicItem> data = picList.getValue();

        if (data != null && !data.isEmpty()) {
            // Inserts before the last element so the empty entry stays at the end. For example,
            // [A, empty] plus [B, C] becomes [A, B, C, empty]. The same list object is mutated and
            // then set again, and setValue notifies observers even though the reference is
            // unchanged.
            data.addAll(data.size() - 1, picItems);
        } else {
            // When there is no current list, the given list itself is stored and no empty entry is
            // added.
            data = picItems;
        }

        picList.setValue(data);
    }

    /**
     * The no-argument form leaves path null and both sizes at 0.
     */
    public static class PicItem {
        String path;
        int width;
        int height;

        public PicItem(String path, int width, int height) {
            this.path = path;
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public PicItem() {

        }

        public int getWidth() {
            return width;
        }
    }

    private final MutableLiveData<TCity> selectedCity =new  MutableLiveData<>();

    List<String> adultInfo=new ArrayList<>();
    List<String> childrenInfo=new ArrayList<>();
    List<String> oldManInfo=new ArrayList<>();
    List<String> petInfo=new ArrayList<>();
    /**
     * Filled lazily by getResidentInfo in the order adult, children, elderly, pets.
     */
    List<List<String>> residentInfo=new ArrayList<>();
    public boolean hasInitResidentInfo=false;

    final int residentSize=9;
    final int residentSizeOld=5;
    final int residentSizeChild=5;
    final int residentSizePet=5;
    /**
     * hasInitResidentInfo guards the build, so repeated calls return the same lists without
     * appending entries again. The adult list gets residentSize entries, "0成人" through "8成人". The
     * other three lists get five entries each, numbered 0 to 4.
     */
    public List<List<String>> getResidentInfo(){
        if(!hasInitResidentInfo){
            hasInitResidentInfo=true;
        for(int index=0;index<residentSize;index++){
            adultInfo.add(index+"成人");
        }
        residentInfo.add(adultInfo);
        for(int index=0;index<residentSizeChild;index++){
            childrenInfo.add(index+"儿童");
        }
        residentInfo.add(childrenInfo);
        for(int index=0;index<residentSizeOld;index++){
            oldManInfo.add(index+"老人");
        }
        residentInfo.add(oldManInfo);
        for(int index=0;index<residentSizePet;index++){
            petInfo.add(index+"宠物");
        }
        residentInfo.add(petInfo);
    }
    return residentInfo;
    }

    List<TImageInfo> imgList = new ArrayList<>(); // 图片数组

    /**
     * Replaces the reference. Later changes to the caller's list are visible here.
     */
    public void setImgList(List<TImageInfo> imgList) {
        this.imgList = imgList;
    }

    /**
     * 请求当前用户的第一套房屋信息，并据此设置城市和小区名；没有房屋信息时使用当前选择的城市
     */
    public void  getMyHouseInfo(Context context){
        // The request asks for page 1 with size 1, filtered by the current user's id, so at most
        // one house record is expected back.
        Map<String,Object> paramMap=new HashMap<>();
        Map<String,Object> child1=new HashMap<>();
        paramMap.put("page", "1");
        paramMap.put("size", "1");
        child1.put("userId", TUserManager.getInstance().getuid());
        paramMap.put("search", child1);
        NetManager.getContextGroupManager(context).enqueue(
                new TCommonJavaC2PostRequest<TOwnDecorInfoBean.BeanList>(paramMap,"views/user/house/page", new TypeToken<TOwnDecorInfoBean.BeanList>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<TOwnDecorInfoBean.BeanList>() {
                    @Override
                    public void onSuccess(TOwnDecorInfoBean.BeanList myHouseInfoList) {
                        // Uses only the first row. An empty or null result falls through to the
                        // currently selected city below.
                        if(myHouseInfoList!=null&&myHouseInfoList.rows!=null&&!myHouseInfoList.rows.isEmpty()){
                            TOwnDecorInfoBean myHouseInfo=myHouseInfoList.rows.get(0);
                            THouseTypeDiagnosePublishViewModel.this.myHouseInfo.setValue(myHouseInfo);
                            // Without a city name on the record, the currently selected city is
                            // used. The id strings go through Integer.parseInt, so "110" becomes
                            // cityId 110.
                            if(TextUtils.isEmpty(myHouseInfo.cityName)) {
                                TCity newCity = new TCity();
                                newCity.setName(CityUtils2.getCompanySelectedCityName());
                                newCity.setCityId(Integer.parseInt(CityUtils2.getSelectedCityId()));
                                selectedCity.setValue(newCity);
                            }else {
                                TCity newCity = new TCity();
                                newCity.setName(myHouseInfo.cityName);
                                newCity.setCityId(Integer.parseInt(myHouseInfo.cityId));
                                selectedCity.setValue(newCity);

                            }
                            //社区名字不能超过11个字，超过了就不填入
                            if(myHouseInfo.communityName!=null&&myHouseInfo.communityName.length()<=11){
                                THouseTypeDiagnosePublishViewModel.this.communityName.setValue(myHouseInfo.communityName);
                            }


                        }else{
                            TCity newCity = new TCity();
                            newCity.setName(CityUtils2.getCompanySelectedCityName());
                            newCity.setCityId(Integer.parseInt(CityUtils2.getSelectedCityId()));
                            selectedCity.setValue(newCity);
                        }
                    }

                    // Nothing is published on error, so myHouseInfo, selectedCity and
                    // communityName keep their previous values.
                    @Override
                    public void onError(ApiError error) {
                    }
                }
        ).execute();
    }
}
