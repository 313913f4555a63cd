/*
 * Builds and sends a complaint made of free text, chosen targets and up to nine images, for the
 * project id taken from the "yid" argument. filenames is shared by reference with
 * UploadImgAdapter, so the gallery callback and image-viewer results edit it in place and then
 * refresh the grid. The target picker's boolean array is turned into the label text and into
 * selectedIndexes. submit posts all of it through NewHomeApi, shows a tip dialog and, on code 1,
 * calls the OnSuccessListener.
 */
package com.lorvelia.housekeeper.newhome.complaint.add;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.BaseListItemClickListener;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TComplaintAddFragment extends TBaseUiFragment implements View.OnClickListener, BaseListItemClickListener {

    /**
     * Kept only when the fragment has no arguments; newInstance always sets "yid".
     */
    private int mProjectId = 1411113;
    private RecyclerView mRecyclerView;
    private UploadImgAdapter mAdapter;
    /**
     * The same list instance the adapter draws from; its contents are changed in place so the
     * adapter keeps seeing them.
     */
    private final List<String> filenames = new ArrayList<>();
    private EditText mCommentEt;
    private TextView mRestSizeTv, mCheckTv;
    /**
     * Indexes into nameString stored as strings, e.g. "0" and "2", in ascending order.
     */
    private final List<String> selectedIndexes = new ArrayList<>();//被选中的投诉对象下标
    /**
     * Order matches the slots of the array returned by TCheckActorFragment.
     */
    private final String[] nameString = new String[]{"装修公司", "质检员", "客服", "主材"};
    private OnSuccessListener mOnSuccessListener;

    protected static TComplaintAddFragment newInstance(int projectId) {
        TComplaintAddFragment fragment = new TComplaintAddFragment();
        Bundle args = new Bundle();
        args.putInt("yid", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    private void stopLoading() {
        hideLoadView();
    }

    public void initData() {
        mAdapter = new UploadImgAdapter(getActivity(), filenames);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(mAdapter);

        mCommentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // e.g. 12 characters typed shows 288.
                mRestSizeTv.setText("(还可以输入" + (300 - s.length()) + "字)");
            }
        });
        mAdapter.setOnBaseListItemClickListener(this);



    }

    public void initView(View view) {
        mCommentEt = view.findViewById(R.id.add_complaint_et);
        mCheckTv = view.findViewById(R.id.add_complaint_check_name_tv);
        mRestSizeTv = view.findViewById(R.id.add_complaint_rest_tv);
        mRecyclerView = view.findViewById(R.id.add_complaint_rv);
        view.findViewById(R.id.add_complaint_submit).setOnClickListener(this);

        mCheckTv.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultOwn(requestCode, resultCode, data);
    }

    public void onActivityResultOwn(int requestCode, int resultCode, Intent data) {
        // The returned list replaces filenames wholesale, and the free count becomes 9 minus its
        // size, e.g. 7 images gives 2.
        if (requestCode == TRNBigPicActivity.REQUEST_BIG_DELECT_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null || !data.hasExtra("images")) {
                return;
            }
            List<String> list = (List<String>) data.getSerializableExtra("images");
            if (list != null) {
                filenames.clear();
                filenames.addAll(list);
                mAdapter.setMAX_NUMBER(9 - filenames.size());
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (data == null || !data.hasExtra("actor")) {
                return;
            }
            boolean[] actor = data.getBooleanArrayExtra("actor");
            selectedIndexes.clear();
            String s = "";
            // Any other length leaves selectedIndexes empty and the label blank.
            if (actor.length == 4) {
                for (int i = 0; i < actor.length; i++) {
                    if (actor[i]) {
                        // Each name is followed by the separator; e.g. {true, false, true, false}
                        // builds "装修公司、客服、" and indexes "0", "2".
                        s += nameString[i] + "、";
                        selectedIndexes.add(i + "");
                    }
                }
            }
            // Drops the trailing separator; an empty string is set as is.
            if (s.length() > 1) {
                mCheckTv.setText(s.substring(0, s.length() - 1));
            } else {
                mCheckTv.setText(s);
            }
        }
    }

    int max;
    int type;

    @Override
    public void onBaseListItemClick(View view) {
        // type holds the value last reported by onGalleryData, 0 before the first callback. The
        // picker may add as many images as the 9 cells still leave free.
        GalleryBuilder.create(getActivity()).setLegacyImageMode(type).setMaxSelectCount(9 - filenames.size()).setCallback(new GalleryCallback() {
            @Override
            public void onGalleryData(Activity activity, List<MediaData> list, int _max, int _type) {
                // max and type persist between picker openings; type is passed into the next one.
                max = _max;
                type = _type;
                for (MediaData data : list) {
                    // Picked paths are appended after the existing ones, so grid order follows
                    // selection order.
                    filenames.add(data.filePath);
                }
                mAdapter.setMAX_NUMBER(max);
                mAdapter.notifyDataSetChanged();
            }
        }).open(4);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Request code 300 brings the picker's result back to this fragment's onActivityResult.
        if (id == R.id.add_complaint_check_name_tv) {
            Intent intent = new Intent(getContext(), TCheckActorActivity.class);
            startActivityForResult(intent, 300);
        } else if (id == R.id.add_complaint_submit) {
            Log.e("dev>>>", "onClick: 点击提交了");
            submit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_complaint_add, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            mProjectId = extras.getInt("yid");
        }

        initBaseUi(true, true);

        // initView must run first, because initData attaches the adapter and text watcher to the
        // views it finds.
        initView(view);
        initData();

    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.mOnSuccessListener = onSuccessListener;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    public void submit() {
        showLoadView();
        // Sends the id as a string together with the trimmed text, the index strings and the file
        // paths as they are.
        new NewHomeApi().submitComplaint(this, mProjectId + "", mCommentEt.getText().toString().trim(), selectedIndexes, filenames, new ResponseCallback<TResponseMsg>() {
            @Override
            public void onSuccess(TResponseMsg result) {
                // Both callbacks hide the loading view first, so it is cleared whatever the reply.
                stopLoading();
                if (result != null) {
                    // Only code 1 counts as success; the server's message text is shown when
                    // present, otherwise a fixed success text.
                    if (result.getCode() == 1) {
                        if (result.getMsg().getContent() != null) {
                            AppUtils.showTipDialog(getContext(), result.getMsg().getContent());
                        } else {
                            AppUtils.showTipDialog(getContext(), "提交投诉成功");
                        }
                        if (mOnSuccessListener != null) {
                            // The host activity then adds the complaint list over the form.
                            mOnSuccessListener.onSuccess();
                        }
                    } else {
                        AppUtils.showTipDialog(getContext(), result.getMsg().getContent());
                    }
                } else {
                    // A null result gets a toast instead of a dialog.
                    ToastUtils.show("提交投诉失败,请稍后再试");

                }
            }

            @Override
            public void onError(ApiError error) {
                stopLoading();
                AppUtils.showTipDialog(getContext(), error.getMessage());
            }
        });
    }
}
