package com.lorvelia.housekeeper.newhome.project;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.database.entity.verify.TStateData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.config.TBankEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.PaymentApi;
import com.lorvelia.housekeeper.base.core.AddImageManager;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCustomBarActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.ActivityVerifyRemitBinding;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import netcallback.ResponseCallback;

/**
 * 确认打款: the owner tells how the stage's payment was remitted (channel from the node's "banks",
 * the paying bank from its "bankConfig", account, name, amount, date, time and the receipts), sent
 * by {@link PaymentApi#submitPaymentInfo}; a done answer (code 1) closes the page with RESULT_OK.
 */
@Route(path = "/project/verify/remit")
public class TVerifyRemitActivity extends TCheckCustomBarActivity {

    private static final int IMG_ALBUM_REQUEST = 2;
    private static final int CHANNEL_REQUEST = 11;
    private static final int BANK_REQUEST = 12;

    private ActivityVerifyRemitBinding binding;
    private AddImageManager addImageManager;
    private String yid;
    private String newStage;
    private String newCaiwu;
    private List<TBankEntity> channels;
    private List<TBankEntity> banks;
    private TBankEntity channel;
    private TBankEntity bank;

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        yid = bundle.getString("yid");
        newStage = bundle.getString("newStage");
        newCaiwu = bundle.getString("newcaiwu");
        channels = parseBanks(bundle.getString("banks"));
        banks = parseBanks(bundle.getString("bankConfig"));
    }

    private static List<TBankEntity> parseBanks(String json) {
        List<TBankEntity> list = TextUtils.isEmpty(json) ? null
                : new Gson().<List<TBankEntity>>fromJson(json, new TypeToken<List<TBankEntity>>() {}.getType());
        return list != null ? list : new ArrayList<TBankEntity>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyRemitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("确认打款");
        binding.editRemitName.setHint("汇款人姓名");
        binding.editPayNum.setHint("汇款账号");
        binding.editRemitPrice.setHint("汇款金额");
        binding.editRemitChannel.setHint("请选择汇款渠道");
        binding.editBankName.setHint("请选择汇款银行");
        binding.editRemitDate.setHint("请选择汇款日期");
        binding.editRemitTime.setHint("请选择汇款时间");
        // The paying bank is asked only when the node gives banks to pick from.
        int bankVisibility = banks.isEmpty() ? View.GONE : View.VISIBLE;
        binding.layoutBank.setVisibility(bankVisibility);
        binding.viewBankLine.setVisibility(bankVisibility);
        binding.linearRemitChannel.setOnClickListener(v -> pick(channels, "汇款渠道", CHANNEL_REQUEST));
        binding.editRemitChannel.setOnClickListener(v -> pick(channels, "汇款渠道", CHANNEL_REQUEST));
        binding.layoutBank.setOnClickListener(v -> pick(banks, "汇款银行", BANK_REQUEST));
        binding.editBankName.setOnClickListener(v -> pick(banks, "汇款银行", BANK_REQUEST));
        binding.linearRemitDate.setOnClickListener(v -> pickDate());
        binding.editRemitDate.setOnClickListener(v -> pickDate());
        binding.linearRemitTime.setOnClickListener(v -> pickTime());
        binding.editRemitTime.setOnClickListener(v -> pickTime());
        addImageManager = new AddImageManager(binding.gridAddImg);
        addImageManager.setMaxCount(TTxtPicSubmitActivity.MAX_NUMBER);
        addImageManager.setAddClickListener(v -> {
            Intent intent = new Intent(this, TMultipleImageSelectActivity.class);
            intent.putExtra("maxnumber", TTxtPicSubmitActivity.MAX_NUMBER - addImageManager.getImageCount());
            startActivityForResult(intent, IMG_ALBUM_REQUEST);
        });
    }

    private void pick(List<TBankEntity> items, String title, int requestCode) {
        ArrayList<String> names = new ArrayList<>();
        for (TBankEntity item : items) {
            names.add(item.getName());
        }
        TStringSelectActivity.Builder builder = new TStringSelectActivity.Builder(this);
        builder.setItems(names);
        builder.setMaxCount(1).setTitle2(title);
        startActivityForResult(builder.getIntent(), requestCode);
    }

    private void pickDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> binding.editRemitDate.setText(
                String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH),
                now.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        new TimePickerDialog(this, (view, hour, minute) -> binding.editRemitTime.setText(
                String.format(Locale.CHINA, "%02d:%02d", hour, minute)),
                now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE), true).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == IMG_ALBUM_REQUEST) {
            @SuppressWarnings("unchecked")
            List<LocalFile> files = (List<LocalFile>) data.getSerializableExtra("localFiles");
            if (files != null) {
                for (LocalFile file : files) {
                    addImageManager.addImage(file.getPath());
                }
            }
        } else if (requestCode == CHANNEL_REQUEST || requestCode == BANK_REQUEST) {
            int[] picked = TSelectActivity.getResultData(data.getExtras());
            if (picked == null || picked.length == 0) {
                return;
            }
            if (requestCode == CHANNEL_REQUEST) {
                channel = channels.get(picked[0]);
                binding.editRemitChannel.setText(channel.getName());
            } else {
                bank = banks.get(picked[0]);
                binding.editBankName.setText(bank.getName());
            }
        } else {
            addImageManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getMenuResId() {
        return R.menu.submit;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_submit) {
            return super.onOptionsItemSelected(item);
        }
        String missing = channel == null ? "请选择汇款渠道"
                : !banks.isEmpty() && bank == null ? "请选择汇款银行"
                : isBlank(binding.editPayNum) ? "请输入汇款账号"
                : isBlank(binding.editRemitName) ? "请输入汇款人姓名"
                : isBlank(binding.editRemitPrice) ? "请输入汇款金额"
                : isBlank(binding.editRemitDate) ? "请选择汇款日期"
                : isBlank(binding.editRemitTime) ? "请选择汇款时间" : null;
        if (missing != null) {
            toast(missing);
            return true;
        }
        AppUtils.showTitledConfirmCancel(this, "提示", "确定提交打款信息吗？", (DialogInterface dialog, int which) -> {
            showLoadView();
            List<String> pics = addImageManager.getImageUrls();
            if (pics.isEmpty()) {
                submit(pics);
                return;
            }
            TSDKUploadManage.getInstance().getUploadFactory().setCompress(true).uploadFilePath(this, "gongdiPic", pics,
                    new OnUploadCallbackImp() {
                        @Override
                        public void onUploadResponse(UploadResponse response, List<File> files, List<String> path, List<String> url) {
                            super.onUploadResponse(response, files, path, url);
                            submit(url);
                        }
                    });
        });
        return true;
    }

    private static boolean isBlank(TextView view) {
        return TextUtils.isEmpty(view.getText().toString().trim());
    }

    private void submit(List<String> urls) {
        new PaymentApi().submitPaymentInfo(this, yid, text(binding.editRemitName), text(binding.editPayNum),
                text(binding.editRemitPrice), text(binding.editRemitTime), text(binding.editRemitDate), newCaiwu,
                newStage, channel.getId(), bank != null ? bank.getName() : null, urls, new ResponseCallback<TStateData>() {
                    @Override
                    public void onSuccess(TStateData data) {
                        hideLoadView();
                        String msg = data.getMsg() != null ? data.getMsg().getContent() : null;
                        if (data.getCode() != 1) {
                            AppUtils.showMessageDialog(TVerifyRemitActivity.this, "温馨提示",
                                    TextUtils.isEmpty(msg) ? "提交失败" : msg, null);
                            return;
                        }
                        AppUtils.showMessageDialog(TVerifyRemitActivity.this, null,
                                TextUtils.isEmpty(msg) ? "提交成功" : msg, (dialog, which) -> {
                                    setResult(RESULT_OK);
                                    finish();
                                });
                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoadView();
                        toast(error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "提交失败");
                    }
                });
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
