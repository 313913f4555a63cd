/*
 * Sets the backgrounds of three image views from an exact bank code string: a code-specific icon,
 * a code-specific background and one of five shared colour panels. The class holds no fields, so
 * one instance can serve any number of views, for example across recycled list rows.
 */
package com.lorvelia.housekeeper.money.bank;

import android.widget.ImageView;

import com.lorvelia.housekeeper.R;

/**
 * 根据银行代码应用样式
 */
public class BankStyleApplier {
    public void applyBankStyle(String bankCode, ImageView bankIv, ImageView bgIv, ImageView contentIv) {
        // Matching uses String.equals, so "1" or " 001" match no case. A null bankCode makes the
        // String switch throw NullPointerException before any view is touched.
        switch (bankCode) {
            // Every case sets all three views with setBackgroundResource, so it changes each
            // view's background and leaves any image source as it was. The icon and background
            // drawables carry the code in their names, while the content panel uses a shared
            // colour drawable.
            case "001":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_001);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_001);
                // The red panel is shared by codes 001, 004, 005, 008, 010, 014, 030, 036, 047 and
                // 050, ten codes in all.
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "002":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_002);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_002);
                // money_bank_content_bg_bule is the panel for codes 002, 006, 009, 011, 012, 016,
                // 042, 048 and 049.
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "003":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_003);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_003);
                // The green panel is used only by codes 003, 018 and 037.
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_green);
                break;
            case "004":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_004);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_004);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "005":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_005);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_005);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "006":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_006);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_006);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "007":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_007);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_007);
                // Code 007 is the only one given the violet panel.
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_violet);
                break;
            case "008":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_008);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_008);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "009":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_009);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_009);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "010":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_010);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_010);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "011":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_011);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_011);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "012":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_012);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_012);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "013":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_013);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_013);
                // The yellow panel is shared by codes 013, 019 and 043.
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_yellow);
                break;
            case "014":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_014);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_014);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            // Codes 015 and 017 have no case here, so they fall through to default like any other
            // unlisted code.
            case "016":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_016);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_016);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "018":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_018);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_018);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_green);
                break;
            case "019":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_019);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_019);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_yellow);
                break;
            case "030":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_030);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_030);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "036":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_036);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_036);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "037":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_037);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_037);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_green);
                break;
            case "042":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_042);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_042);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "043":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_043);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_043);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_yellow);
                break;
            case "047":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_047);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_047);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            case "048":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_048);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_048);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "049":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_049);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_049);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_bule);
                break;
            case "050":
                bankIv.setBackgroundResource(R.drawable.money_bank_icon_050);
                bgIv.setBackgroundResource(R.drawable.money_bank_bg_050);
                contentIv.setBackgroundResource(R.drawable.money_bank_content_bg_red);
                break;
            // An unlisted code changes none of the three views, so a reused view keeps whatever
            // backgrounds it had before. Supporting a new code needs its icon and background
            // drawables plus a new case naming a panel colour.
            default:
                break;
        }
    }
}
