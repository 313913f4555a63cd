/*
 * Looks up city records by name in a city tree bundled as the app asset cityTree.json. On first
 * use, getCity(String) builds a static name-to-city index through buildCityIndex; that calls
 * loadCityTree, which reads the asset with readAssetText and parses it with Gson into provinces
 * whose children are cities. getStandardCityId reads its id from the same lookup. The no-argument
 * getCity does not use the index: it returns the cityName held in the shared public request
 * params.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvelia.api.network.CommonParams;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.CityTree;
import com.lorvelia.housekeeper.base.entity.CityTreeJson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

public class CityUtils {

  /**
   * Keyed by the names of the second-level entries, the cities under each province. When two
   * cities share a name, the later one overwrites the earlier.
   */
  private static final HashMap<String, CityTree> cityMap = new HashMap<>();

  /**
   * Holds the asset text after the first successful read. It stays empty when the read fails, so
   * the next load tries the asset again.
   */
  private static String cityJson = "";

  /** The city that the app's requests name now (the public params' cityName). */
  public static String getCity() {
    return CommonParams.getPublicParams().get("cityName");
  }

  public static CityTree getCity(String cityName) {

    // An empty map means the index was never built, or the asset gave no cities. In the second
    // case the asset is read and parsed again on every call.
    if (cityMap.isEmpty()) {
      buildCityIndex(TBaseModuleApplication.getContext());
    }

    if (!TextUtils.isEmpty(cityName)) {
      CityTree cityTree = cityMap.get(cityName);
      // Falls back to the name with the suffix 市: "杭州" misses, so "杭州市" is tried. A name that
      // already ends in 市 gets no second try.
      if (cityTree == null && !cityName.endsWith("市")) {
        return cityMap.get(cityName + "市");
      }
      return cityTree;
    }
    return null;
  }

  private static List<CityTree> loadCityTree(Context context) {
    if (TextUtils.isEmpty(cityJson)) {
      cityJson = readAssetText(context, "cityTree.json");
    }
    if (!TextUtils.isEmpty(cityJson)) {
      CityTreeJson jsonBean =
          new Gson().fromJson(cityJson, new TypeToken<CityTreeJson>() {
          }.getType());
      if (jsonBean != null) {
        return jsonBean.getResult();
      }
    }
    return null;
  }

  public static int getStandardCityId(String city) {
    CityTree cityTree = getCity(city);
    if (cityTree != null) {
      return cityTree.getTbtStandardId();
    }
    // Returns 0 for an empty name and for a name found under neither form.
    return 0;
  }

  private static void buildCityIndex(Context context) {
    List<CityTree> cityTree = loadCityTree(context);
    if (cityTree != null) {
      for (int i = 0; i < cityTree.size(); i++) {
        CityTree provinceTree = cityTree.get(i);
        // Provinces with no children are skipped. The child entries themselves are not
        // null-checked.
        if (provinceTree == null || provinceTree.getChildren() == null || provinceTree.getChildren().isEmpty()) {
          continue;
        }
        List<CityTree> cityTrees = provinceTree.getChildren();
        for (int j = 0; j < cityTrees.size(); j++) {
          CityTree tree = cityTrees.get(j);
          // Writes the province name into the parsed city object, which the map then shares with
          // every caller of getCity.
          tree.setParentName(provinceTree.getName());
          cityMap.put(tree.getName(), tree);
        }
      }
    }
  }

  private static String readAssetText(Context context, String fileName) {
    String result = "";
    try {
      InputStream is = context.getAssets().open(fileName);
      InputStreamReader streamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
      BufferedReader bufferedReader = new BufferedReader(streamReader);
      String line;
      StringBuilder builder = new StringBuilder();

      // readLine drops line breaks, so the text is all lines joined with nothing between them;
      // JSON still parses because a line break in it can only be whitespace.
      while ((line = bufferedReader.readLine()) != null) {
        builder.append(line);
      }

      is.close();
      streamReader.close();

      result = builder.toString();
    } catch (IOException e) {
    }

    // Returns "" when the asset is missing or any read fails, because the IOException is caught
    // and result keeps its initial value.
    return result;
  }
}
