package com.lorvelia.housekeeper.company.decoration.model;

import reactive.Observable2;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import java.util.List;

/**
 * Asynchronous source for the decoration company list, its filter configs and its entrances, each
 * returned as an Observable2.
 */
public interface DecorationDataSource {
    Observable2<List<TCompanyList>> loadCompanies(int pageNumber, TCompanyFilterVo filterVo, String wholeCode);

    public Observable2<TFilterConfigs> loadFilterConfigs(int cityId);

    Observable2<TDecorationEntrance> loadEntrance(String wholeCode);

}
