package com.lorvelia.housekeeper.base.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagingManagerTest {

  static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Adapter() {
      super(android.R.layout.simple_list_item_1, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
  }

  private static List<String> page(String... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  @Test
  public void pagesAreRequestedInTurnAppendedAndResetStartsOverFromTheFirst() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView recyclerView = new RecyclerView(activity);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    final List<Integer> requested = new ArrayList<>();
    final List<String> events = new ArrayList<>();
    PagingConfig config = PagingConfig.builder()
        .setPageSize(2)
        .setRequester((pageNo, pageSize) -> requested.add(pageNo * 100 + pageSize))
        .setListener(new FirstLoadListener() {
          @Override
          public void onFirstLoadSuccess() {
            events.add("success");
          }

          @Override
          public void onFirstLoadEmpty() {
            events.add("empty");
          }

          @Override
          public void onFirstLoadFail() {
            events.add("fail");
          }
        })
        .build();
    Adapter adapter = new Adapter();
    PagingManager<String, BaseViewHolder> paging = new PagingManager<>(config, recyclerView, adapter);

    paging.resetPaging(false);
    paging.onPagingLoadSuccess(page("a", "b"), false);
    paging.loadNextPage();
    paging.onPagingLoadSuccess(page("c", "d"), false);
    assertEquals(Arrays.asList(102, 202), requested);
    assertEquals(Arrays.asList("a", "b", "c", "d"), adapter.getData());
    assertEquals(3, paging.getCurrentPage());

    paging.resetPaging(false);
    assertTrue(adapter.getData().isEmpty());
    assertEquals(Integer.valueOf(102), requested.get(2));
    paging.onPagingLoadSuccess(page(), false);
    assertEquals(Arrays.asList("success", "empty"), events);
    assertEquals(1, paging.getCurrentPage());
  }
}
