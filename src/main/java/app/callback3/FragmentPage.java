/*
 * Interface for a page: a title string, plus first-show and refresh calls.
 */
package app.callback3;

public interface FragmentPage {
    String getFragmentTitle();

    void firstShow();

    void refreshData();
}
