package com.lorvelia.housekeeper.assign.before;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.before.vm.AddHouseInfoViewModel;
import com.lorvelia.housekeeper.assign.before.vm.MyHouseDesginRequestVM;
import com.lorvelia.housekeeper.assign.databinding.ActivityAddmyhouseinfoBinding;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * "Add my house" (`/assign/addHouseInfo`): community, house type, area and an optional house type
 * picture. With a `groupId` (the chat group's house card) the house info is sent to the group
 * and the screen closes with `close`; otherwise (the house manager's `fromType`, adding or
 * editing with `homeId`/`projectId`) it is added as the home's house type.
 */
@Route(path = "/assign/addHouseInfo")
public class TAddMyHousePicActivity extends AppCompatActivity {

    private ActivityAddmyhouseinfoBinding binding;
    private MyHouseDesginRequestVM houseVM;
    private final THousePic pic = new THousePic();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddmyhouseinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent in = getIntent();
        String community = in.getStringExtra("community");
        pic.communityName = TextUtils.isEmpty(community) ? in.getStringExtra("building") : community;
        pic.communityId = in.getStringExtra("communityId");
        pic.standardCityId = in.getStringExtra("standardCityId");
        pic.cityId = pic.standardCityId;
        pic.districtId = in.getStringExtra("districtId");
        pic.structure = in.getStringExtra("homeType");
        pic.houseTypeImg = in.getStringExtra("houseTypeImg");
        pic.projectId = in.getIntExtra("projectId", 0);
        pic.pageHomeId = in.getIntExtra("homeId", 0);
        binding.tvCommunity.setText(pic.communityName);
        binding.tvHouse.setText(pic.structure);
        binding.edtArea.setText(in.getStringExtra("area"));
        if (!TextUtils.isEmpty(pic.houseTypeImg)) {
            binding.ivCover.setImageURI(Uri.parse(pic.houseTypeImg));
        }

        houseVM = new ViewModelProvider(this).get(MyHouseDesginRequestVM.class);
        AddHouseInfoViewModel infoVM = new ViewModelProvider(this).get(AddHouseInfoViewModel.class);
        infoVM.loadHouseIds();
        binding.rlHouse.setOnClickListener(v -> {
            List<HouseId> ids = infoVM.getHouseIds();
            if (ids == null || ids.isEmpty()) return;
            String[] names = new String[ids.size()];
            for (int i = 0; i < names.length; i++) names[i] = ids.get(i).name;
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                pic.houseId = ids.get(which);
                pic.structure = pic.houseId.name;
                binding.tvHouse.setText(pic.structure);
            }).show();
        });
        View.OnClickListener pick = v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        binding.lvAddlayout.setOnClickListener(pick);
        binding.txtCoverChange.setOnClickListener(pick);
        binding.delete.setOnClickListener(v -> {
            pic.localPicUrl = null;
            pic.houseTypeImg = null;
            binding.ivCover.setImageDrawable(null);
        });
        binding.submit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        File file = new File(getCacheDir(), "house_pic.jpg");
        try (InputStream is = getContentResolver().openInputStream(data.getData());
             OutputStream os = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
            pic.localPicUrl = file.getPath();
            binding.ivCover.setImageURI(Uri.fromFile(file));
        } catch (Exception e) {
            pic.localPicUrl = null;
            binding.ivCover.setImageURI(TextUtils.isEmpty(pic.houseTypeImg) ? null : Uri.parse(pic.houseTypeImg));
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        pic.buildingArea = binding.edtArea.getText().toString().trim();
        String groupId = getIntent().getStringExtra("groupId");
        if (TextUtils.isEmpty(pic.buildingArea) || TextUtils.isEmpty(pic.structure)
                || (!TextUtils.isEmpty(groupId) && pic.houseId == null)) return;
        if (!TextUtils.isEmpty(groupId)) {
            houseVM.updateHousInfoAndSendImMsg(this, pic, groupId, new ResponseCallback() {
                @Override
                public void onSuccess(Object o) {
                    setResult(RESULT_OK, new Intent().putExtra("close", true));
                    finish();
                }

                @Override
                public void onError(ApiError e) {
                }
            });
        } else if (!TextUtils.isEmpty(pic.localPicUrl)) {
            houseVM.v11AddHousePicUpload(this, pic, null);
        } else {
            houseVM.v11AddHousePicSubmit(this, pic.houseTypeImg, null, pic);
        }
    }
}
