/*
 * Models one entry in a multi-type form list. The constructor fixes the type that getItemType
 * returns. Each entry holds display text, an input value with its hint, and a button list set up
 * for single or multiple selection with a column count.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeInfoProviderBean implements MultiItemEntity {

    public int type ;
    public String cover ;
    public String title ;
    public String subTitle ;
    public String showTip ;//约束内容提示
    public String inputValue ;//用户输入值
    public String inputTip ;//输入框提示
    public boolean isMultiSelect ;//是否多选或者单选
    public List<HomeInfoSelectButtonBean> buttonList ;//按钮列表
    public int column ;//多选列数

    public HomeInfoProviderBean(int type) {
        this.type = type;
    }

    /**
     * Scans in list order and returns the id of the first button whose isSelect is true. It
     * returns -1 when the list is null or empty, or when no button is selected.
     */
    public int getSingleSelectedButtonId(){
        if (buttonList!=null){
            for (int i = 0; i < buttonList.size(); i++) {
                if (buttonList.get(i).isSelect()){
                    return buttonList.get(i).getId();
                }
            }
        }
        return -1;
    }
    /**
     * Creates the list on first use, then appends the button; a null button still creates the list
     * but adds nothing.
     */
    public void setButton(HomeInfoSelectButtonBean button){
        if (buttonList==null){
            buttonList = new ArrayList<>();
        }
        if (button!=null){
            buttonList.add(button);
        }
    }

    public void setButtonConfig(boolean isMultiSelect,int column){
        this.isMultiSelect = isMultiSelect;
        this.column = column;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
