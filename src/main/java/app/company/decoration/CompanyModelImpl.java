package app.company.decoration;

import com.lorvelia.housekeeper.company.decoration.model.DecorationMarker;

/**
 * 装修公司接口实现
 */
public class CompanyModelImpl implements DecorationMarker {
}
