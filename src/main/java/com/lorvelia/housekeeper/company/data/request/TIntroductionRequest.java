package com.lorvelia.housekeeper.company.data.request;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TBasePhpRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfo;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;

/**
 * GET request for a company's introduction, decoded as TPhpCompany wrapping TIntroduceInfo.
 */
public class TIntroductionRequest extends TBasePhpRequest {

    private int companyId;

    public TIntroductionRequest(int companyId){

        this.companyId = companyId;
    }

    @Override
    public Type getBackType() {

        // An anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose.
        return new TypeToken<TPhpCompany<TIntroduceInfo>>(){}.getType();
    }

    @Override
    public MediaType getPostMediaType() {

        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {

        return ReqType.GET;
    }

    @Override
    public String getAction() {

        return "CompanyInfo";
    }

    @Override
    public String getHost() {

        return "http://api.example/index/";
    }

    @Override
    public String getModel() {

        return "Company";
    }

    @Override
    public String getPath() {

        return "";
    }
}
