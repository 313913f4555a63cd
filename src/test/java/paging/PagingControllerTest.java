package paging;

import static org.junit.Assert.assertEquals;

import com.lorvelia.supreme.sdk.net.ApiError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * Pages come one after another as the list scrolls, and a pull to refresh starts again at the first.
 */
public class PagingControllerTest {

    @Test
    public void aFailedRefreshKeepsTheShownPagesAndTheNextPageFollowsThem() {
        List<Integer> asked = new ArrayList<>();
        List<ResponseCallback<List<String>>> answers = new ArrayList<>();
        ListPagingAdapter<String> pager = new ListPagingAdapter<>((page, refresh, callback) -> {
            asked.add(page);
            answers.add(callback);
        }, new ResponseCallback<List<String>>() {
            public void onSuccess(List<String> data) {
            }

            public void onError(ApiError error) {
            }
        });
        pager.refresh();
        answers.get(0).onSuccess(Arrays.asList("a", "b"));
        pager.loadMore();
        answers.get(1).onSuccess(Arrays.asList("c", "d"));
        pager.refresh();
        answers.get(2).onError(new ApiError("offline"));
        pager.loadMore();

        assertEquals(Arrays.asList(1, 2, 1, 3), asked);
        assertEquals(Arrays.asList("a", "b", "c", "d"), pager.getItems());
    }
}
