package category;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.newask.manager.TCategoryBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * The Q&A categories, read at once from the bundled asset askcategory.json (a list of typeId and
 * name); null when it can't be read.
 */
public class CategoryProvider {

    private final Context context;

    public CategoryProvider(Context context) {
        this.context = context;
    }

    public List<TCategoryBean> getCategoryList() {
        try (Reader reader = new InputStreamReader(context.getAssets().open("askcategory.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<TCategoryBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
