package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.newhome.TNewHomeItemService;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.WebUrlHandler;
import com.lorvelia.housekeeper.databinding.NhActivityContractDialogBinding;
import com.lorvelia.housekeeper.databinding.NhHomeActivityContractDialogItemBinding;

import java.util.List;

/**
 * The project's service guarantee and the signing notice, over the calling screen. "json" lists the
 * guarantee's services (a tap opens a service's page); unless "isLive" (the guarantee only shown),
 * the owner agrees once the user's notice ("knowledge", its page opened from the text) is ticked as
 * read. Then "msg", when given, is the notice to confirm. Agreeing to all that is shown gives
 * RESULT_OK; closing gives none.
 */
@Route(path = "/newhome/newHomeContractDialogActivity")
public class TNewHomeContractDialogActivity extends AppCompatActivity {

    private NhActivityContractDialogBinding binding;
    private boolean isLive;
    private boolean lookChecked;
    private String msg;

    public static void startActivity(Activity activity, String json, boolean isLive, String msg, String yid,
                                     String contractId, String knowledge, int requestCode) {
        Intent intent = new Intent(activity, TNewHomeContractDialogActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("isLive", isLive);
        intent.putExtra("msg", msg);
        intent.putExtra("yid", yid);
        intent.putExtra("contractId", contractId);
        intent.putExtra("knowledge", knowledge);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NhActivityContractDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        isLive = intent.getBooleanExtra("isLive", false);
        msg = intent.getStringExtra("msg");
        final String knowledge = intent.getStringExtra("knowledge");
        List<TNewHomeItemService> services = null;
        String json = intent.getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            services = new Gson().fromJson(json, new TypeToken<List<TNewHomeItemService>>() {
            }.getType());
        }
        binding.llClose.setOnClickListener(v -> finish());
        binding.llClose2.setOnClickListener(v -> finish());
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> agreed());
        if (services == null || services.isEmpty()) {
            showMessage();
            return;
        }
        binding.clMsgDialog.setVisibility(View.GONE);
        binding.llServerDialog.setVisibility(View.VISIBLE);
        binding.txtTitle.setText("装修保障服务");
        LayoutInflater inflater = getLayoutInflater();
        for (final TNewHomeItemService service : services) {
            NhHomeActivityContractDialogItemBinding item =
                    NhHomeActivityContractDialogItemBinding.inflate(inflater, binding.llItemGroup, false);
            item.txtContent.setText(service.getName());
            item.imgArrow.setVisibility(TextUtils.isEmpty(service.getUrl()) ? View.GONE : View.VISIBLE);
            item.getRoot().setOnClickListener(v -> openPage(service.getUrl()));
            binding.llItemGroup.addView(item.getRoot());
        }
        binding.clAgreeGroup.setVisibility(isLive ? View.GONE : View.VISIBLE);
        binding.txtLook.setOnClickListener(v -> openPage(knowledge));
        binding.imgLookCheck.setOnClickListener(v -> {
            lookChecked = !lookChecked;
            binding.imgLookCheck.setImageResource(lookChecked ? R.drawable.icon_check_sel : R.drawable.icon_check_unsel);
            binding.butAgree.setEnabled(lookChecked);
        });
        binding.imgLookCheck.setImageResource(R.drawable.icon_check_unsel);
        binding.butAgree.setEnabled(isLive);
        binding.butAgree.setOnClickListener(v -> {
            if (isLive || TextUtils.isEmpty(msg)) {
                agreed();
            } else {
                showMessage();
            }
        });
    }

    private void showMessage() {
        binding.llServerDialog.setVisibility(View.GONE);
        binding.clMsgDialog.setVisibility(View.VISIBLE);
        binding.textView.setText("温馨提示");
        binding.txtMsg.setText(msg);
    }

    private void openPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            WebUrlHandler.openUrl(this, url, null, null);
        }
    }

    private void agreed() {
        setResult(RESULT_OK);
        finish();
    }
}
