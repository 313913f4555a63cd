package paging;

/**
 * The state of a list's load-more footer: loading, empty list, network error or no more data.
 * reset() clears them all before one is set.
 */
public class LoadMoreState {
  private boolean loading;
  private boolean empty;
  private boolean netError;
  private boolean noMoreData;

  public void reset() {
    loading = false;
    empty = false;
    netError = false;
    noMoreData = false;
  }

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public boolean isEmpty() {
    return empty;
  }

  public void setEmpty(boolean empty) {
    this.empty = empty;
  }

  public boolean isNetError() {
    return netError;
  }

  public void setNetError(boolean netError) {
    this.netError = netError;
  }

  public boolean isNoMoreData() {
    return noMoreData;
  }

  public void setNoMoreData(boolean noMoreData) {
    this.noMoreData = noMoreData;
  }
}
