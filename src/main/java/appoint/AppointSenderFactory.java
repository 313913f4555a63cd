/*
 * Maps a popShowType to a sender. 1 gives DesignerAppointSender, 3 and 13 give
 * DiscountAppointSender, and any other value gives DefaultAppointSender.
 */
package appoint;

public class AppointSenderFactory {
    public static BaseAppointSender createSender(int popType) {
        BaseAppointSender appointSender;
        switch (popType) {
            case 1: {
                appointSender = new DesignerAppointSender();
                break;
            }
            case 3:
            case 13: {
                appointSender = new DiscountAppointSender();
                break;
            }
            default: {
                appointSender = new DefaultAppointSender();
            }
        }
        return appointSender;
    }
}
