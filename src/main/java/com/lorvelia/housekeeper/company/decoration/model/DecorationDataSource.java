package com.lorvelia.housekeeper.company.decoration.model;

import io.reactivex.Observable;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import java.util.List;

/**
 * Asynchronous source for the decoration company list, its filter configs and its entrances, each
 * returned as an Observable.
 */
public interface DecorationDataSource {
    Observable<List<TCompanyList>> loadCompanies(int pageNumber, TCompanyFilterVo filterVo, String wholeCode);

    public Observable<TFilterConfigs> loadFilterConfigs(int cityId);

    Observable<TDecorationEntrance> loadEntrance(String wholeCode);

}
