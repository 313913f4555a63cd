/*
 * Shows one user row in search results. Constructing the view inflates its layout into this frame
 * and looks up the name, fans, author-type, divider, head and follow-button children.
 * setUserIdentityAndFans then fills in the author type, fan count and head image from a
 * TSearchResultUserModel entry. The name text and the follow button are not set here; they are
 * exposed through getters for callers to fill.
 */
package com.lorvelia.housekeeper.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public class TSearchResultUserView extends FrameLayout {


    ImageView ivAuthorIcon;
    ImageView ivAuthorIdentityIcon;
    TextView tvUserName;
    TextView tvFans;
    TextView tvAuthorType;
    THeadView mHeadView;
    CommonFollow focusButton;
    View funDividerView;

    public TSearchResultUserView(@NonNull Context context) {
        this(context, null);
    }

    public CommonFollow getFocusButton() {
        // Applies the theme each time the button is fetched, before handing it to the caller.
        focusButton.updateTheme(5);
        return focusButton;
    }

    public ImageView getIvAuthorIcon() {
        return ivAuthorIcon;
    }

    public ImageView getIvAuthorIdentityIcon() {
        return ivAuthorIdentityIcon;
    }

    public TextView getTvFans() {
        return tvFans;
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public void setUserIdentityAndFans(TSearchResultUserModel.UserInfoVosBean item) {
        // A null entry leaves whatever the row showed before unchanged.
        if (item == null) {
            return;
        }
        String authorType = item.getAuthorType();
        // A null or empty author type hides both the label and its divider, so no stray separator
        // is left.
        if (!TextUtils.isEmpty(authorType)) {
            tvAuthorType.setText(authorType);
            tvAuthorType.setVisibility(VISIBLE);
            funDividerView.setVisibility(VISIBLE);
        } else {
            tvAuthorType.setVisibility(GONE);
            funDividerView.setVisibility(GONE);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The count is appended unformatted, so fansNum 1200 gives 粉丝·1200.
        stringBuilder.append("粉丝·");
        stringBuilder.append(item.getFansNum());
        tvFans.setText(stringBuilder);
        mHeadView.setHeadInfo(item.getAuthorAvatar(), item.getIdentificationType() , item.getSubCategory());
    }

    public TSearchResultUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSearchResultUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this frame makes the inflated layout its child, which the lookups below
        // rely on. Each lookup returns null for any id that is not in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_search_result_user_item, this, true);
        tvUserName = findViewById(R.id.view_search_result_user_item_tv_name);
        tvFans = findViewById(R.id.view_search_result_user_item_tv_fans);
        tvAuthorType = findViewById(R.id.view_search_result_user_item_tv_author_type);
        mHeadView = findViewById(R.id.search_result_head_view);
        focusButton = findViewById(R.id.view_search_result_user_item_tv_focus);
        funDividerView = findViewById(R.id.view_search_result_user_item_fun_divider);
    }
}
