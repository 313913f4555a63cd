package app.openinstall;

import java.util.HashMap;

/**
 * Callback through which UMLinkDispatcher hands over the parameters it receives from a link or
 * install.
 */
public interface OpenInstallCallback {

    /**
     * 获取拉取到的参数数据
     *
     * @param hashMap  拉取到的参数集合
     * @param oiChanel openinstall后台的渠道信息
     * @param schemeUrl 跳转链接
     */
    void onResult(HashMap<String, String> hashMap, String oiChanel,String schemeUrl);
}
