/*
 * Shows the signed-in user's profile as a fixed list of rows and lets the user edit the avatar,
 * homepage cover, gender, birthday, location, nickname and signature. onCreate fetches the profile
 * from the server and stores it in ownerInfoResponseBean. The same object is handed to the
 * adapter, so edits made through either reference are seen by both. Each row click is routed by
 * its InfoItemType to a picker, an editor activity or the gallery. Results come back through
 * picker callbacks or onActivityResult, which update the shared TUser in place, refresh the list
 * and send one action/value pair to the update endpoint through modifyUserInfo.
 */
package com.lorvelia.housekeeper.ucenter.ui.information;

import common.DensityUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.user.TPortrait;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.city.TLocationSelectActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.steward.ui.shopmall.TShoppingMallActivity;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import netcallback.ResponseCallback;
import common.ToastUtils;
import dialog.CommonDialog;
import imageload.ImageLoader;
import shopmall.ShopMallPages;
import app.user.events.AppStateListener;

import org.json.JSONException;
import org.json.JSONObject;

import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnTimeSelectListener;

import pickerview.OptionsPickerView;
import pickerview.TimePickerView;

/**
 * Registered under a router path so other modules can open the screen by path; startActivity below
 * opens it directly by class.
 */
@Route(path = "/person/profile")
public class TOwnInfoActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    /**
     * Request codes that onActivityResult dispatches on, so they must stay distinct;
     * EDIT_PERSON_COVER is also passed through onModifyPersonalCoverClicked as the crop activity's
     * request code.
     */
    private static final int EDIT_NICK_NAME_CODE = 100;
    private static final int EDIT_PERSON_INTRODUCE = 101;
    private static final int EDIT_PERSON_COVER = 102;
    private static final int EDIT_PERSON_LOCATION = 103;
    private static final int CROP_IMG_CODE = 108;
    private static final int SELECT_IMG_CODE = 104;

    /**
     * Placeholder text for the signature row when the signature is null or empty.
     */
    private static final String DEFAULT_SIGNATURE = "未填写";
    /**
     * Names sent as the "action" parameter of modifyUserInfo, each paired with the value to store
     * for that field.
     */
    private static final String MODEL_CITY = "cityId";
    private static final String MODEL_SEX = "sex";
    private static final String MODEL_BIRTHDAY = "birthday";
    private static final String MODEL_HOME_PAGE = "homepageCover";

    RecyclerView recyclerView;
    PersonalInfoAdapter adapter;
    /**
     * Null until fetchOwnerInfo succeeds; afterwards it is the very instance held by the adapter,
     * so setters called on it also change what the list shows.
     */
    private TUser ownerInfoResponseBean;

    /**
     * Both pickers are built on first click and then reused, so their initial selection comes from
     * the profile as it was at first open.
     */
    OptionsPickerView genderPickerView;
    PickerOptions.Builder pickerBuilder;

    TimePickerView birthdayPickerView;

    /**
     * Declaration order is the row order: row i shows values()[i], and getItemViewType returns the
     * position, so reordering or adding constants changes the list and the click routing together.
     */
    enum InfoItemType {
        type_head_photo,//头像
        type_nick_name, //昵称
        type_id, //ID
        type_gender,//性别
        type_location,//位置
        type_birth,//出生
        type_desc,//个性签名,
        type_personal_cover //个人主页封面
    }

    /**
     * After a sign-in, copies the fresh account's avatar, nickname and credits into the loaded
     * profile and redraws the list.
     */
    private AppStateListener userStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            // setUserData does nothing while the profile has not been fetched yet.
            setUserData(TUserManager.getInstance().getUnNullUser());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_towner_info_new);

        recyclerView = findViewById(R.id.activity_owner_info_recycler);
        // Maps a clicked row's type to its edit flow; the ID row matches no branch, so clicking it
        // does nothing.
        adapter = new PersonalInfoAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(InfoItemType type) {
                if (type == InfoItemType.type_head_photo) {//头像item 修改
                    checkEditAvat();
                } else if (type == InfoItemType.type_personal_cover) {//个人主页封面 修改
                    onModifyPersonalCoverClicked(EDIT_PERSON_COVER);
                } else if (type == InfoItemType.type_gender) {//性别
                    onModifyGenderClicked();
                } else if (type == InfoItemType.type_birth) {//生日
                    onModifyBirthdayClicked();
                } else if (type == InfoItemType.type_location) {//位置
                    onModifyLocationClicked();
                } else if (type == InfoItemType.type_nick_name) {//昵称 修改
                    // The nickname editor opens only once the profile is loaded; its result is
                    // later read from TUserManager rather than from the returned intent.
                    if (null != ownerInfoResponseBean) {
                        Intent intent = new Intent(TOwnInfoActivity.this, TEditPersonalNickNameActivity.class);
                        intent.putExtra("result", ownerInfoResponseBean.getNick());
                        startActivityForResult(intent, EDIT_NICK_NAME_CODE);
                    }
                } else if (type == InfoItemType.type_desc) {//个性签名 修改
                    onModifyPersonalDescClicked();
                } else if (type == InfoItemType.type_personal_cover) {//个人主页封面
                    onModifyPersonalDescClicked();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The list shows zero rows until this request succeeds, because getItemCount returns 0
        // while the adapter has no user.
        fetchOwnerInfo();

        // Registers the sign-in listener; onDestroy removes the same instance, so the pair must
        // stay matched to avoid calls into a destroyed activity.
        TUserStatusReceiverHelper.getInstance()
                .init(TBaseModuleApplication.getContext())
                .addOnUserStatusListener2(userStatusImp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TUserStatusReceiverHelper.getInstance()
                .removeOnUserStatusListener2(userStatusImp);
    }

    /**
     * Renders one row per InfoItemType from the held TUser; every update method mutates that TUser
     * and then calls notifyDataSetChanged to redraw all rows.
     */
    private class PersonalInfoAdapter extends RecyclerView.Adapter<InfoViewHolder> {
        ItemClickListener listener;
        TUser user;

        public PersonalInfoAdapter(ItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Both colour helpers ignore a null view; the primary colour marks a filled value and the
         * hint colour marks a placeholder.
         */
        private void applyPrimaryTextColor(TextView textView) {
            if (textView == null) {
                return;
            }
            int color = Color.parseColor("#1A1C1A");
            textView.setTextColor(color);
        }

        private void applyHintTextColor(TextView textView) {
            if (textView == null) {
                return;
            }
            int color = Color.parseColor("#878B99");
            textView.setTextColor(color);
        }

        @Override
        public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
            // The view type equals the adapter position, so this value identifies which
            // InfoItemType the row shows.
            int itemViewType = getItemViewType(holder.getAdapterPosition());
            // The position is read again at click time rather than captured, so the type passed to
            // the listener matches the row as it currently sits.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Converts the position back to its enum constant by ordinal, which relies
                        // on position and ordinal being the same.
                        listener.onItemClick(InfoItemType.values()[holder.getAdapterPosition()]);
                    }
                }
            });

            // With no user the rows keep their inflated defaults; in practice this is not reached
            // because getItemCount is 0 then.
            if (user == null) {
                return;
            }

            // Every branch sets the visibility of cover, content and arrow itself, because the one
            // item layout serves every row kind.
            if (itemViewType == InfoItemType.type_head_photo.ordinal()) {//头像

                holder.coverView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.GONE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.titleView.setText("头像");

                // Sizes the image to 60 by 60 dp, converted to pixels for the current screen
                // density.
                ViewGroup.LayoutParams coverLayoutParams = holder.coverView.getLayoutParams();
                coverLayoutParams.width = DensityUtil.dp2px(
                        holder.itemView.getContext(), 60);
                coverLayoutParams.height = DensityUtil.dp2px(
                        holder.itemView.getContext(), 60);
                holder.coverView.setLayoutParams(coverLayoutParams);

                // Loads the avatar URL as a circle, with the default avatar shown while loading or
                // when the URL gives nothing.
                ImageLoader.with(holder.itemView.getContext())
                        .load(user.getAvatar())
                        .circleCrop()
                        .placeholder(R.drawable.default_avator)
                        .into(holder.coverView);
            } else if (itemViewType == InfoItemType.type_nick_name.ordinal()) {//昵称

                holder.coverView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.titleView.setText("昵称");

                holder.contentView.setText(user.getNick());

                // The nickname row is the only one that touches defaultNickButton, so other rows
                // keep the layout's own setting for it.
                if (user.isDefaultName()) {
                    holder.defaultNickButton.setVisibility(View.VISIBLE);
                } else {
                    holder.defaultNickButton.setVisibility(View.GONE);
                }
            } else if (itemViewType == InfoItemType.type_id.ordinal()) {//ID
                // The ID row hides its arrow since no edit flow is attached to it.
                holder.coverView.setVisibility(View.GONE);
                holder.rightArrowView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.titleView.setText("ID");

                holder.contentView.setText(String.valueOf(user.getUserId()));

            } else if (itemViewType == InfoItemType.type_gender.ordinal()) {//性别
                holder.coverView.setVisibility(View.GONE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.titleView.setText("性别");

                // Sex codes map as "1" to 男 and "2" to 女; any other value, including null, shows
                // 未选择 in the hint colour.
                String ret = "未选择";
                String gender = user.getSex();
                if (TextUtils.equals(gender, "1")) {
                    ret = "男";
                    applyPrimaryTextColor(holder.contentView);
                } else if (TextUtils.equals(gender, "2")) {
                    ret = "女";
                    applyPrimaryTextColor(holder.contentView);
                } else {
                    applyHintTextColor(holder.contentView);
                }

                holder.contentView.setText(ret);
            } else if (itemViewType == InfoItemType.type_location.ordinal()) { //位置
                holder.coverView.setVisibility(View.GONE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.titleView.setText("位置");

                // A null or empty position name shows the placeholder text instead.
                if (TextUtils.isEmpty(user.getPositionName())) {
                    holder.contentView.setText("未选择");
                    applyHintTextColor(holder.contentView);
                } else {
                    holder.contentView.setText(user.getPositionName());
                    applyPrimaryTextColor(holder.contentView);
                }
            } else if (itemViewType == InfoItemType.type_birth.ordinal()) {
                holder.coverView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.titleView.setText("生日");

                // The birthday string is shown as stored; onModifyBirthdayClicked expects it in
                // yyyy-MM-dd form when parsing.
                if (TextUtils.isEmpty(user.getBirthday())) {
                    holder.contentView.setText("未选择");
                    applyHintTextColor(holder.contentView);
                } else {
                    holder.contentView.setText(user.getBirthday());
                    applyPrimaryTextColor(holder.contentView);
                }
            } else if (itemViewType == InfoItemType.type_desc.ordinal()) { //个性签名
                holder.coverView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.titleView.setText("个性签名");

                String personDesc = user.getSignature();
                if (TextUtils.isEmpty(personDesc)) {
                    holder.contentView.setText(DEFAULT_SIGNATURE);
                    applyHintTextColor(holder.contentView);
                } else {
                    holder.contentView.setText(personDesc);
                    applyPrimaryTextColor(holder.contentView);
                }
            } else if (itemViewType == InfoItemType.type_personal_cover.ordinal()) { //个人主页封面
                holder.coverView.setVisibility(View.VISIBLE);
                holder.rightArrowView.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.GONE);
                holder.titleView.setText("个人主页封面");

                // The cover thumbnail is drawn at 47 by 31 dp, a wider box than the square avatar.
                ViewGroup.LayoutParams coverLayoutParams = holder.coverView.getLayoutParams();
                coverLayoutParams.width = DensityUtil.dp2px(
                        holder.itemView.getContext(), 47);
                coverLayoutParams.height = DensityUtil.dp2px(
                        holder.itemView.getContext(), 31);
                holder.coverView.setLayoutParams(coverLayoutParams);
                ImageLoader.with(holder.itemView.getContext())
                        .load(user.getHomepageCover())
                        .placeholder(R.drawable.default_pic)
                        .into(holder.coverView);
            }
        }

        @NonNull
        @Override
        public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_owner_info_activity_item, parent, false));
        }

        @Override
        public int getItemCount() {
            // No rows at all until a user is set; once set the count is fixed at the number of
            // InfoItemType constants.
            if (null == user) return 0;
            return InfoItemType.values().length;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, which lets onBindViewHolder branch on it.
            return position;
        }

        /**
         * A null argument is ignored, so the list keeps whatever user it already had.
         */
        public void setUser(TUser user) {
            if (null != user) {
                this.user = user;
                notifyDataSetChanged();
            }
        }

        /**
         * Ignores an empty URL or a missing user, leaving the current avatar on screen.
         */
        public void updateAvatar(String urlPath) {
            if (!TextUtils.isEmpty(urlPath) && null != user) {
                user.setAvatar(urlPath);
                notifyDataSetChanged();
            }
        }

        /**
         * Skips empty values and values equal to the stored birthday, avoiding a needless redraw.
         */
        public void updateBirthday(String birthday) {
            if (TextUtils.isEmpty(birthday)) {
                return;
            }

            if (null != user && !birthday.equals(user.getBirthday())) {
                user.setBirthday(birthday);
                notifyDataSetChanged();
            }
        }

        /**
         * Same rule as updateBirthday: empty or unchanged names cause no change.
         */
        public void updatePositionName(String name) {
            if (TextUtils.isEmpty(name)) {
                return;
            }

            if (null != user && !name.equals(user.getPositionName())) {
                user.setPositionName(name);
                notifyDataSetChanged();
            }
        }

        /**
         * Receives the local cropped file path, so the row shows the new cover before its upload
         * finishes.
         */
        public void updateHomepageCover(String coverPath) {
            if (!TextUtils.isEmpty(coverPath)) {
                user.setHomepageCover(coverPath);
                notifyDataSetChanged();
            }
        }

        /**
         * Accepts any value, including null, which the gender row then shows as 未选择.
         */
        public void updateSex(String sex) {
            if (null != user) {
                user.setSex(sex);
                notifyDataSetChanged();
            }
        }

        public void updateNick(String newNick) {
            if (!TextUtils.isEmpty(newNick) && null != user) {
                user.setNick(newNick);
                notifyDataSetChanged();
            }
        }

        /**
         * Stores the signature as given; a null or empty value makes the row show
         * DEFAULT_SIGNATURE.
         */
        public void updateSignature(String signature) {
            if (null != user) {
                user.setSignature(signature);
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Only avatar, nickname and credits are copied; every other field keeps the value from the
     * last fetch.
     */
    private void setUserData(TUser user) {
        if (user != null && ownerInfoResponseBean != null) {
            ownerInfoResponseBean.setAvatar(user.getAvatar());
            ownerInfoResponseBean.setNick(user.getNick());
            ownerInfoResponseBean.setCredits(user.getCredits());
            adapter.setUser(ownerInfoResponseBean);
        }
    }

    /**
     * Posts the current uid to the detail endpoint; the TypeToken tells the request how to parse
     * the response body into a TUser.
     */
    private void fetchOwnerInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", TUserManager.getInstance().getuid());

        TCommonJavaC2PostRequest<TUser> request
                = new TCommonJavaC2PostRequest<>("user/app/detail/info/v2", param, new TypeToken<TUser>() {
        }.getType());

        // The request is registered against this activity through NetManager and then started.
        NetManager.getFragmentActivityGroupManager(TOwnInfoActivity.this)
                .addRequest(request, new ResponseCallback<TUser>() {
                    @Override
                    public void onSuccess(TUser bean) {
                        // An empty response body is treated like a failure and shows the error
                        // view.
                        if (null == bean) {
                            showErrorView();
                        } else {
                            // The fetched object becomes both the activity's profile and the
                            // adapter's user, so later edits through either reference stay in
                            // step.
                            ownerInfoResponseBean = bean;

                            adapter.setUser(bean);

                            // Also hands the fetched profile to TUserManager, which other flows
                            // here, such as the nickname and avatar results, read from.
                            TUserManager.getInstance().invalidateUser(bean);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        showErrorView();

                        ToastUtils.show(error.getMessage());
                    }
                })
                .start();
    }

    /**
     * Reveals the error layout; no shown code hides it again.
     */
    private void showErrorView() {

        findViewById(R.id.activity_owner_info_error).setVisibility(View.VISIBLE);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TOwnInfoActivity.class);
        context.startActivity(intent);
    }

    interface ItemClickListener {
        void onItemClick(InfoItemType type);
    }

    /**
     * Caches the row's child views once so binding does no lookups.
     */
    private class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        ImageView coverView;
        ImageView rightArrowView;

        TMUIRoundButton defaultNickButton;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_owner_info_activity_item_title);
            contentView = itemView.findViewById(R.id.item_owner_info_activity_item_content_tv);
            coverView = itemView.findViewById(R.id.item_owner_info_activity_item_cover_iv);
            rightArrowView = itemView.findViewById(R.id.item_owner_info_activity_item_right_arrow_iv);
            defaultNickButton = itemView.findViewById(R.id.btn_def_nick);
        }
    }

    /**
     * Dispatches on request code first and then on the result code that the launched screen
     * returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery selection sends the first chosen file to cropping; the crop result arrives
        // under CROP_IMG_CODE.
        if (requestCode == SELECT_IMG_CODE && resultCode == RESULT_OK) {
            if (data == null)
                return;
            List<LocalFile> update_bean = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (update_bean == null || update_bean.size() == 0) {
                return;
            }
            Intent intent = new Intent(TOwnInfoActivity.this, TCropActivity.class);
            intent.putExtra("picPath", update_bean.get(0).getPath());
            startActivityForResult(intent, CROP_IMG_CODE);
        } else if (requestCode == CROP_IMG_CODE && resultCode == 2) {//修改个人头像
            if (data == null)
                return;
            List<LocalFile> update_bean = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (update_bean == null || update_bean.size() == 0) {
                return;
            }

            netModifyAvatar(update_bean.get(0).getPath());
        } else if (requestCode == EDIT_PERSON_COVER && resultCode == 2) {//修改个人主页封面
            if (data == null)
                return;
            List<LocalFile> coverList = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (coverList == null || coverList.size() == 0) {
                return;
            }
            String coverPath = coverList.get(0).getPath();
            try2ModifyUserCover(coverPath);

            adapter.updateHomepageCover(coverPath);
        } else if (requestCode == EDIT_NICK_NAME_CODE && resultCode == RESULT_OK) {//修改昵称
            TUser user = TUserManager.getInstance().getUser();
            if (user != null) {
                adapter.updateNick(user.getNick());
            }

        } else if (resultCode == RESULT_OK && requestCode == EDIT_PERSON_INTRODUCE) { //个性签名
            if (data == null) {
                return;
            }

            boolean isChange = data.getBooleanExtra("flag", false);//判断是否修改signature
            if (!isChange) return;

            String signature = data.getStringExtra("result");
            if (null != ownerInfoResponseBean) {
                if (signature != null && !signature.equals(ownerInfoResponseBean.getSignature())) {
                    // ownerInfoResponseBean and the adapter's user are normally the same object,
                    // so these two calls set the same field.
                    ownerInfoResponseBean.setSignature(signature);
                    adapter.updateSignature(signature);
                }
            }
        } else if (requestCode == EDIT_PERSON_LOCATION) {//修改位置信息
            if (data == null)
                return;

            TCity city = (TCity) data.getSerializableExtra("city");

            if (city == null) {
                return;
            }

            try2ModifyUserCity(city);
        }
    }


    /**
     * Uploads the file at filePath through TUserApi; on success the returned path becomes the
     * avatar of TUserManager's user and of the list row.
     */
    private void netModifyAvatar(String filePath) {//修改个人头像
        TUserApi userApi = new TUserApi();
        userApi.uploadUserHeader(this, filePath, new ResponseCallback<TPortrait>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(TPortrait response) {
                TUser user = TUserManager.getInstance().getUser();
                // If TUserManager has no user or the response is empty, the row keeps the old
                // avatar.
                if (null == user || response == null) {
                    return;
                }

                user.setAvatar(response.getPath());
                // The toast appears only for a positive score; for example a score of 5 shows
                // 修改完成+5 followed by the currency word.
                if (response.getScore() > 0) {
                    ToastUtils.show("修改完成+" + response.getScore() + "兔币");
                }
                netFinished(response.getPath());
            }
        });
    }

    /**
     * The row and the server are updated only when the city name differs from the shown city. The
     * server receives the city id as a string.
     */
    private void try2ModifyUserCity(TCity city) {
        if (null == city) return;

        // Comparing by name means choosing the already shown city sends no request; a null
        // position name on the profile counts as different.
        if (!city.getName().equals(ownerInfoResponseBean.getPositionName())) {
            adapter.updatePositionName(city.getName());

            modifyUserInfo(MODEL_CITY, String.valueOf(city.getCityId()));
        }
    }

    /**
     * Passes the code as given by the gender picker, "1" or "2".
     */
    private void try2ModifyUserGender(String gender) {
        modifyUserInfo(MODEL_SEX, gender);
    }

    /**
     * birthStr is the yyyy-MM-dd text shown and compared, while birthData is the same moment in
     * seconds, which is what the server receives.
     */
    private void try2ModifyUserBirth(String birthStr, long birthData) {
        if (null != ownerInfoResponseBean && !TextUtils.equals(ownerInfoResponseBean.getBirthday(), birthStr)) {
            adapter.updateBirthday(birthStr);

            modifyUserInfo(MODEL_BIRTHDAY, birthData);
        }
    }

    /**
     * Uploads the local file with the "personal" label; the first returned URL is then stored as
     * the homepage cover, and an empty URL list sends nothing.
     */
    private void try2ModifyUserCover(String coverPath) {
        TSDKUploadManage.getInstance()
                .getUploadFactory()
                .uploadFilePath(this, "personal", coverPath, new OnUploadCallbackImp() {
                    @Override
                    public void onUploadResponse(UploadResponse response, List<File> originFile, List<String> filePathList, List<String> netUrllist) {
                        super.onUploadResponse(response, originFile, filePathList, netUrllist);

                        if (null != netUrllist && !netUrllist.isEmpty()) {
                            String netUrl = netUrllist.get(0);
                            modifyUserInfo(MODEL_HOME_PAGE, netUrl);
                        }
                    }
                });
    }

    /**
     * Posts action, value and uid to the update endpoint; an empty action is dropped before any
     * request is made.
     */
    private void modifyUserInfo(String action, Object value) {
        if (TextUtils.isEmpty(action)) return;

        HashMap<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("value", value);
        param.put("uid", TUserManager.getInstance().getuid());

        NetManager.getFragmentActivityGroupManager(TOwnInfoActivity.this)
                .addRequest(new TCommonJavaC2PostRequest<Object>("user/app/update/info",
                                param, new TypeToken<Object>() {
                        }.getType()),
                        new ResponseCallback<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // A non-empty string body is shown as a toast; any other body type
                                // is ignored.
                                if (response instanceof String) {
                                    String message = (String) response;
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.show(message);
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                // Errors are only toasted; rows changed before this call keep
                                // their new values whatever the outcome.
                                if (null != error && !TextUtils.isEmpty(error.getMessage())) {
                                    ToastUtils.show(error.getMessage());
                                }
                            }
                        })
                .start();
    }

    private void onModifyLocationClicked() {
        Intent intent = new Intent(this, TLocationSelectActivity.class);
        // Passes the current city to the picker only when the profile has a non-empty one.
        if (null != ownerInfoResponseBean && !TextUtils.isEmpty(ownerInfoResponseBean.getCity())) {
            intent.putExtra("current_city", ownerInfoResponseBean.getCity());
        }

        startActivityForResult(intent, EDIT_PERSON_LOCATION);
    }

    private void onModifyPersonalCoverClicked(int requestCode) {//个人主页封面 修改

        // Opens the gallery; the first picked item goes to cropping with a fixed crop ratio and
        // title, and the crop result returns under the given request code.
        GalleryBuilder.create(this)
                .setLegacyImageMode(1)
                .setLegacyImageMode(1)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity context, List<MediaData> data, int from, int legacyImageMode) {
                        if (null != data && !data.isEmpty()) {
                            Intent intent = new Intent(TOwnInfoActivity.this, TCropActivity.class);
                            intent.putExtra("picPath", data.get(0).filePath);
                            intent.putExtra("clipRatio", 0.6555555462837219);
                            intent.putExtra("title", "裁剪封面");
                            startActivityForResult(intent, requestCode);
                        }
                    }
                })
                .open(4);
    }

    private void onModifyPersonalDescClicked() { //个性签名 修改
        if (null != ownerInfoResponseBean) {
            Intent intent = new Intent(TOwnInfoActivity.this, TEditPersonalIntroduceActivity.class);
            intent.putExtra("result", ownerInfoResponseBean.getSignature());
            startActivityForResult(intent, EDIT_PERSON_INTRODUCE);
        }
    }

    private void onModifyAddressClicked() {

        TShoppingMallActivity.start(this, "收货地址", ShopMallPages.addressPage());
    }

    /**
     * Built once; the start date is the stored birthday parsed as yyyy-MM-dd, falling back to
     * today when it is empty or does not parse.
     */
    private void onModifyBirthdayClicked() {
        if (null == birthdayPickerView) {
            final Calendar selectedDate = Calendar.getInstance();

            if (null != ownerInfoResponseBean && !TextUtils.isEmpty(ownerInfoResponseBean.getBirthday())) {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = dateFormat.parse(ownerInfoResponseBean.getBirthday());
                    if (null != date) {
                        selectedDate.setTime(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            final Calendar startDate = Calendar.getInstance();

            // Calendar months start at 0, so this is 1 January 1900, the earliest selectable date.
            startDate.set(1900, 0, 1);

            // The end date is the moment the picker is built, so later dates cannot be chosen.
            final Calendar endDate = Calendar.getInstance();

            PickerOptions.Builder builder = new PickerOptions.Builder(this, 2)
                    .setTimeSelectListener(new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Formats the picked date as yyyy-MM-dd for display and comparison,
                            // and divides the epoch milliseconds by 1000 for the server; for
                            // example 1000000000000 ms is sent as 1000000000.
                            String birthStr = com.lorvelia.housekeeper.base.util.AppUtils.formatTime("yyyy-MM-dd", date.getTime());

                            try2ModifyUserBirth(birthStr, date.getTime() / 1000);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("请选择生日");

            PickerOptions options = builder.setRangeDate(startDate, endDate).build();

            birthdayPickerView = new TimePickerView(options);
            birthdayPickerView.setDate(selectedDate);
        }

        birthdayPickerView.show();
    }

    private void onModifyGenderClicked() {
        if (null == pickerBuilder) {
            // Initial selection index: 0 for "1" or any unknown value, 1 for "2".
            final int[] selected = {0};

            if (null != ownerInfoResponseBean) {
                String gender = ownerInfoResponseBean.getSex();
                if (TextUtils.equals(gender, "1")) {
                    selected[0] = 0;
                } else if (TextUtils.equals(gender, "2")) {
                    selected[0] = 1;
                }
            }

            List<String> genderList = new ArrayList<>();
            genderList.add("男");
            genderList.add("女");

            pickerBuilder = new PickerOptions.Builder(this)
                    .setOptionsCount(1)
                    .setSelectOptions(selected)
                    .setTitleText("请选择性别")
                    .setOptionsSelectListener(new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int[] options1, View v) {
                            // Maps the picker index back to a code: 0 gives "1", 1 gives "2", and
                            // any other index keeps the default "1".
                            String gender = "1";
                            if (options1 == null || options1.length == 0) {
                                return;
                            }

                            int realSelectPos = options1[0];
                            if (realSelectPos == 0) gender = "1";
                            else if (realSelectPos == 1) gender = "2";

                            // Because the adapter shares this object, updateSex also changes this
                            // profile's sex, so the next pick compares against the new value;
                            // picking the current one sends nothing.
                            if (!TextUtils.equals(ownerInfoResponseBean.getSex(), gender)) {
                                adapter.updateSex(gender);

                                try2ModifyUserGender(gender);
                            }
                        }
                    });

            genderPickerView = new OptionsPickerView(pickerBuilder.build());
            // The single column lists 男 then 女, matching indices 0 and 1 above.
            genderPickerView.setPicker(genderList);
        }

        if (null != genderPickerView) {
            genderPickerView.show();
        }
    }

    /**
     * Skips the row update when the activity is finishing, since the upload callback can arrive
     * late.
     */
    private void netFinished(String url) {//修改个人头像返回头像url
        if (!this.isFinishing()) {
            adapter.updateAvatar(url);
        }
    }

    /**
     * Opens the gallery and sends the first picked image to cropping without a set ratio; the
     * result returns under CROP_IMG_CODE.
     */
    private void modifyHeadPic() {

        GalleryBuilder.create(this)
                .setLegacyImageMode(1)
                .setLegacyImageMode(1)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity context, List<MediaData> data, int from, int legacyImageMode) {
                        if (null != data && !data.isEmpty()) {
                            Intent intent = new Intent(TOwnInfoActivity.this, TCropActivity.class);
                            intent.putExtra("picPath", data.get(0).filePath);
                            startActivityForResult(intent, CROP_IMG_CODE);
                        }
                    }
                })
                .open(4);
    }


    /**
     * Asks the server whether the avatar may be edited; only a success response opens the gallery,
     * while an error is shown as a toast.
     */
    private void onModifyHeadPicClicked() {


        TCommonJavaC2PostRequest<Object> request
                = new TCommonJavaC2PostRequest<Object>("user/avatar/edit/check", null, new TypeToken<Object>() {
        }.getType());
        NetManager.getFragmentActivityGroupManager(TOwnInfoActivity.this)
                .addRequest(request, new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        modifyHeadPic();
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (error != null) {
                            ToastUtils.show(error.getMessage());
                        }
                    }
                }).start();

    }
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }




    /**
     * 检查是否允许编辑用户头像
     */
    public void checkEditAvat() {
        // Fetches a JSON string and reads allowModAvatar: a value of 1 shows the allow dialog,
        // anything else the refusal dialog, both with the avatarHint text.
        TUcenterApi.getDefaultNickName(new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // A failed request is only logged; no dialog appears.
                Log.i("osmd", "" + error.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                Log.i("osmd", ":checkCanEdt:" + response);
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("allowModAvatar") != 1) {
                        showNtAllowDialog(json.getString("avatarHint"));
                    } else {
                        showAllowDialog(json.getString("avatarHint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //允许编辑头像
    public void showAllowDialog(String msg) {
        // The allow dialog's confirm button closes the dialog and starts the server-side edit
        // check, which then opens the gallery.
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentLayout(R.layout.dialog_edtuserinfo_notif);
        builder.setGravity(Gravity.CENTER);
        final CommonDialog dialog = builder.build();
        builder.setHeight(common.DensityUtil.dp2px(this, 200F));
        builder.setClickListener(R.id.tv_ok, new View.OnClickListener() {//去编辑点击

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onModifyHeadPicClicked();
            }
        });
        builder.setClickListener(R.id.tv_cancle, new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Fills the message view with the hint text from the permission response.
        TextView tv = dialog.findViewById(R.id.tv_msg);
        tv.setText(msg);
        tv.setTextColor(Color.parseColor("#979997"));
        dialog.show();
    }

    //不允许编辑头像
    public void showNtAllowDialog(String msg) {
        // Reuses the same layout as the allow dialog, but hides the two-button row and shows a
        // single close button instead.
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentLayout(R.layout.dialog_edtuserinfo_notif);
        builder.setGravity(Gravity.CENTER);
        final CommonDialog dialog = builder.build();
        builder.setClickListener(R.id.tv_singlecancle, new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        builder.setHeight(common.DensityUtil.dp2px(this, 230F));
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        ((TextView) dialog.findViewById(R.id.tv_hint)).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_hint)).setText("");
        dialog.findViewById(R.id.lv_action).setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_singlecancle).setVisibility(View.VISIBLE);
        // Gives the content root the same 230 dp minimum height that is set on the builder.
        dialog.findViewById(R.id.lv_root).setMinimumHeight(common.DensityUtil.dp2px(this, 230F));
        dialog.show();
    }

}
