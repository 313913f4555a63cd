/*
 * Static helpers for the list screens: one attaches a watcher that constrains an amount field
 * while the user types, and the others route to the add, modify or detail screens.
 */
package com.lorvelia.tally.list;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class ListHelper {

    //限制金额小数点后的位数
    public static void limitDecimalInput(final EditText ediit, final int decimals) {
        ediit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // 限制小数点后的位数
                if (s.toString().contains(".")) {  //判断是否包含小数点
                    // The number of digits after the dot is length minus one minus the dot index.
                    // With decimals 2, "12.345" has 3 such digits, so it is cut to its first 2+2+1
                    // = 5 characters, "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > decimals) { //如果超过限定小数位数
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + decimals + 1); //去掉多出的小数位
                        ediit.setText(s);
                        ediit.setSelection(s.length());  //重新设置光标位置
                    }
                }
                // 判断第一位输入的是否是小数点
                if (".".equals(s.toString().trim())) {
                    s = "0" + s;
                    ediit.setText(s);
                    ediit.setSelection(2);
                }
                // 首位是0时，后面只能是小数点
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // Only the second character is checked: "05" is reset to "0" and the method
                    // returns, while "0.5" passes.
                    if (!".".equals(s.toString().substring(1, 2))) {
                        ediit.setText(s.subSequence(0, 1));
                        ediit.setSelection(1);
                        return;
                    }
                }

                if(TextUtils.isEmpty(s)) return;

                try {
                    // 限制每个购买最大金额
                    if(Float.parseFloat(s.toString())>10000000){
                        s = s.toString().subSequence(0, s.length()-1);
                        ediit.setText(s);
                        ediit.setSelection(s.length());  //重新设置光标位置
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
    }

    //添加清单
    public static void openListAdd(Activity context,String type) {
        TListAddActivity.startListAdd(context,type);
    }

    //修改或详情
    public static void openListModifyOrDetail(Activity context,String name, String id, String type){
        // Only type "1" opens the editable screen; any other value opens the read-only detail.
        if(type.equals("1")){
            //可以增删改查
            TListModifyActivity.startModifyActivity(context,name,id);
        }else{
            //查看信息
            TListDetailActivity.startListDetail(context,name,id);
        }
    }
}
