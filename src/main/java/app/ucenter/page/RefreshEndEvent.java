/*
 * Data-less marker that DelegateManager turns into onEndRefresh calls; only this package can
 * create it.
 */
package app.ucenter.page;

final class RefreshEndEvent {
}
