package binding;

/**
 * Ids of the bindable properties of the api entities (the values that
 * com.lorvelia.api.DataBinderMapperImpl names: 0 is every property).
 */
public final class BindingPropertyIds {
    public static final int _all = 0;
    public static final int AREA = 1;
    public static final int authorAvatar = 2;
    public static final int authorName = 3;
    public static final int COMMUNITY = 4;
    public static final int HOME_TYPE = 5;
    public static final int IDENTIFICATION_DESC = 6;
    public static final int IDENTIFICATION_PIC = 7;
    public static final int IDENTIFICATION_STATUS = 8;
    public static final int IDENTIFICATION_TIME = 9;
    public static final int IDENTIFICATION_TYPE = 10;
    public static final int phoneNumber = 11;

    private BindingPropertyIds() {
    }
}
