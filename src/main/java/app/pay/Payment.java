package app.pay;

/**
 * 支付操作类
 *
 */
public interface Payment {
    /**
     * 发起支付
     */
    void pay();

    /**
     * 注册支付回调
     *
     * @param l 交易状态监听
     */
    void addListener(PayCallback l);
}
