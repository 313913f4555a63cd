package payment;

/**
 * Result and event codes of the payment screens: PAY_RESULT_OK is the result a paid order's screen
 * ends with (PaymentFlow's), PAY_SUCCESS the order event type of a finished payment.
 */
public class ResultCodes {
    public static final int PAY_RESULT_OK = 546;
    public static final int PAY_SUCCESS = 1;
}
