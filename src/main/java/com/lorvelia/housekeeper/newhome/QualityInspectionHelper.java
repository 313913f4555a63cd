/*
 * Decides how a request for a quality inspection of a given type goes ahead: it calls the listener
 * with that type, shows a tip refusing it, or shows a radio-choice dialog of inspection types.
 * requestInspection first scans inspectionStatues, then reads which of the codes 2 and 3 appear in
 * selectedTypes, and for types 3 and 5 builds a TApplyQualityTaskDialog for showTaskDialog to
 * render. In the dialog, confirming passes the checked item's type to the same listener. The
 * dialog and selectedIndex fields are written by showTaskDialog and read by its click handlers, so
 * one helper holds one dialog at a time.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.bean.TApplyQualityTaskDialog;
import com.lorvelia.housekeeper.newhome.bean.TApplyQualityTaskDialogItem;

import java.util.ArrayList;
import java.util.List;

public class QualityInspectionHelper {
    /**
     * Holds the most recently created dialog so the button handlers can dismiss it; each
     * showTaskDialog call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Index into the dialog's contentList of the checked radio button; it starts at 0 by Java
     * default, so confirming without a choice picks the first item.
     */
    private int selectedIndex;

    /**
     * Returns without showing anything when the activity is null or finishing, or the item is
     * null; otherwise fills the title, subtitle and up to three radio rows from item.contentList.
     */
    private void showTaskDialog(Activity activity,TApplyQualityTaskDialog item,OnInspectionSelectedListener listener) {
        if(activity == null || activity.isFinishing() || item == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View convertView = LayoutInflater.from(activity).inflate(R.layout.nh_item_dialog_apply_task,null);
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        TextView txtSubTitle = convertView.findViewById(R.id.txt_sub_title);
        RadioButton rb1 = convertView.findViewById(R.id.radio_1);
        RadioButton rb2 = convertView.findViewById(R.id.radio_2);
        RadioButton rb3 = convertView.findViewById(R.id.radio_3);
        RadioGroup radioGroup = convertView.findViewById(R.id.radio_content);
        TextView txtTip1 = convertView.findViewById(R.id.txt_tip_1);
        TextView txtTip2 = convertView.findViewById(R.id.txt_tip_2);
        TextView txtTip3 = convertView.findViewById(R.id.txt_tip_3);
        txtTitle.setText(item.title);
        txtSubTitle.setText(item.subTitle);
        List<TApplyQualityTaskDialogItem> items = item.contentList;
        // Only the first three entries get a row; any further entries are never shown, although
        // the confirm guard still accepts their indexes.
        if(items != null) {
            for (int i = 0; i < items.size(); i++) {
                TApplyQualityTaskDialogItem curItem = items.get(i);
                if(i == 0) {
                    rb1.setVisibility(View.VISIBLE);
                    rb1.setText(curItem.content);
                    txtTip1.setText(curItem.tip);
                }
                if(1 == i) {
                    rb2.setVisibility(View.VISIBLE);
                    rb2.setText(curItem.content);
                    txtTip2.setText(curItem.tip);
                }
                if(2 == i) {
                    rb3.setVisibility(View.VISIBLE);
                    rb3.setText(curItem.content);
                    txtTip3.setText(curItem.tip);
                }
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Any checked id other than radio_1 or radio_2 maps to index 2; for example
                    // checking radio_2 gives 1.
                    selectedIndex = i == R.id.radio_1 ? 0 : i == R.id.radio_2 ? 1 : 2;
                    // Only the tip under the checked option stays visible.
                    txtTip1.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);
                    txtTip2.setVisibility(selectedIndex == 1 ? View.VISIBLE : View.GONE);
                    txtTip3.setVisibility(selectedIndex == 2 ? View.VISIBLE : View.GONE);
                    // Options before the checked one switch to their unSelect text; for example
                    // checking index 2 relabels rows 1 and 2 with unSelect while row 3 keeps its
                    // content.
                    for (int j = 0; j < items.size(); j++) {
                        TApplyQualityTaskDialogItem curItem = items.get(j);
                        if(j == 0) {
                            rb1.setVisibility(View.VISIBLE);
                            rb1.setText(selectedIndex == 1 || selectedIndex == 2 ? curItem.unSelect : curItem.content);
                        }
                        if(1 == j) {
                            rb2.setVisibility(View.VISIBLE);
                            rb2.setText(selectedIndex == 2 ? curItem.unSelect : curItem.content);
                        }
                        if(2 == j) {
                            rb3.setVisibility(View.VISIBLE);
                            rb3.setText(curItem.content);
                        }
                        // Enables the confirm button as soon as any option is checked; it runs
                        // once per item, with the same effect each time.
                        convertView.findViewById(R.id.txt_positive).setEnabled(true);
                    }
                }
            });
        }
        convertView.findViewById(R.id.txt_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        convertView.findViewById(R.id.txt_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the chosen item's type only when a listener exists and selectedIndex is
                // inside contentList; the dialog is dismissed either way.
                if(listener != null && item.contentList != null && selectedIndex < item.contentList.size()) {
                    listener.onInspectionSelected(item.contentList.get(selectedIndex).type);
                }
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setView(convertView);
        // Not cancelable, so the dialog closes only through the two buttons.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示提示消息
     * @param text
     */
    private void showToast(Activity activity,String text) {
        // Does nothing for a null or finishing activity; otherwise the text appears through
        // AppUtils.showTipDialog.
        if(activity == null || activity.isFinishing()) {
            return;
        }
        AppUtils.showTipDialog(activity,text);
    }

    /**
     * Maps the type codes 2, 3 and 5 to display names used in the refusal tip; any other code gets
     * the generic name.
     */
    private String getInspectionName(int type) {
        switch (type) {
            case 2:
                return "水电质检";
            case 3:
                return "泥工质检";
            case 5:
                return "竣工质检";
            default:
                return "质检";
        }
    }
    /**
     * 是否允许发起质检
     * @param activity
     * @param type
     * @param selectedTypes
     * @param inspectionStatues
     * @param listener
     */
    public void requestInspection(Activity activity,int type,List<Integer> selectedTypes,
                                  List<Integer> inspectionStatues,OnInspectionSelectedListener listener) {
        //Flag 1 判断是否已申请
        for (int i = 0; i < inspectionStatues.size(); i++) {
            // Scans in list order: the first status equal to type sends it straight to the
            // listener, and the first status greater than type refuses it. For example, with
            // statuses [2, 5] and type 3, the 2 is skipped and the 5 triggers the tip. Both lists
            // must be non-null.
            int curType = inspectionStatues.get(i);
            if(curType == type) {
                if(listener != null) {
                    listener.onInspectionSelected(type);
                }
                return;
            } else if(curType > type){
                showToast(activity,getInspectionName(inspectionStatues.get(i)) + "已申请，不能发起" + getInspectionName(type));
                return;
            }
        }
        //Flag 2 判断前置条件是否满足
        boolean isWaterInspectionPassed = false;
        boolean isMasonRySiteCleanInspectionPassed = false;
        // Only the presence of codes 2 and 3 in selectedTypes matters; other values and duplicates
        // change nothing.
        int len = selectedTypes.size();
        for (int i = 0; i < len; i++) {
            int type1 = selectedTypes.get(i);
            if(2 == type1) {
                isWaterInspectionPassed = true;
            }
            if(3 == type1) {
                isMasonRySiteCleanInspectionPassed = true;
            }
        }
        //申请水电质检 申请泥工质检 申请竣工质检是否需要
        if(2 == type) {
            if(isWaterInspectionPassed) {
                if(listener != null) {
                    listener.onInspectionSelected(type);
                }
                return;
            } else {
                if(listener != null) {
                    listener.onInspectionSelected(type);
                }
                return;
            }
        } else if(3 == type) {
            // Type 3 shows a two-option dialog only when 2 is in selectedTypes; otherwise the
            // listener is called directly.
            if(isWaterInspectionPassed) {
                // 弹框让用户在水电质检与泥工质检之间选择
                List<TApplyQualityTaskDialogItem> items = new ArrayList<>();
                items.add(new TApplyQualityTaskDialogItem("水电质检验收",2,
                        "施工方将水管电线都开槽布线后，但是还没有封槽的时候，同时泥瓦工、木工材料进场"));
                items.add(new TApplyQualityTaskDialogItem("泥工质检验收",3,
                        "泥工活（瓷砖铺贴等）施工结束（选择即表示放弃申请水电质检）"));
                // This local shadows the dialog field; the field is set inside showTaskDialog.
                TApplyQualityTaskDialog dialog= new TApplyQualityTaskDialog();
                dialog.title = "当前预约泥工质检";
                dialog.subTitle = "发现您水电质检还未申请，请选择:";
                dialog.contentList = items;
                showTaskDialog(activity,dialog,listener);
                return;
            } else {
                if(listener != null) {
                    listener.onInspectionSelected(type);
                }
                return;
            }
        } else if(5 == type) {
            // Type 5 shows three options when both 2 and 3 are in selectedTypes, and two options
            // when only 3 is. Otherwise it goes straight to the listener.
            if(isWaterInspectionPassed && isMasonRySiteCleanInspectionPassed) {
                // 弹框让用户在水电、泥工、竣工质检之间选择
                List<TApplyQualityTaskDialogItem> items = new ArrayList<>();
                items.add(new TApplyQualityTaskDialogItem("水电质检验收",2,
                        "施工方将水管电线都开槽布线后，但是还没有封槽的时候，同时泥瓦工、木工材料进场"));
                items.add(new TApplyQualityTaskDialogItem("泥工质检验收",3,
                        "泥工活（瓷砖铺贴等）施工结束（选择即表示放弃申请水电质检）"));
                items.add(new TApplyQualityTaskDialogItem("竣工质检验收",5,
                        "墙面漆涂刷完毕，五金、开关面板、灯具、洁具安装完毕（选择即表示放弃申请水电和泥工质检）"));
                TApplyQualityTaskDialog dialog= new TApplyQualityTaskDialog();
                dialog.title = "当前预约竣工质检";
                dialog.subTitle = "发现您水电和泥工质检还未申请，请选择:";
                dialog.contentList = items;
                showTaskDialog(activity,dialog,listener);
                return;
            } else if(!isWaterInspectionPassed && isMasonRySiteCleanInspectionPassed) {
                // 弹框让用户在泥工质检与竣工质检之间选择
                List<TApplyQualityTaskDialogItem> items = new ArrayList<>();

                items.add(new TApplyQualityTaskDialogItem("泥工质检验收",3,
                        "泥工活（瓷砖铺贴等）施工结束"));
                items.add(new TApplyQualityTaskDialogItem("竣工质检验收",5,
                        "墙面漆涂刷完毕，五金、开关面板、灯具、洁具安装完毕（选择即表示放弃申请泥工质检）"));
                TApplyQualityTaskDialog dialog= new TApplyQualityTaskDialog();
                dialog.title = "当前预约竣工质检";
                dialog.subTitle = "发现您泥工质检还未申请，请选择:";
                dialog.contentList = items;
                showTaskDialog(activity,dialog,listener);
                return;
            } else {
                if(listener != null) {
                    listener.onInspectionSelected(type);
                }
                return;
            }
        }
    }
    /**
     * Receives the inspection type that was either allowed directly or chosen in the dialog.
     */
    public interface OnInspectionSelectedListener {
        void onInspectionSelected(int type);
    }
}
