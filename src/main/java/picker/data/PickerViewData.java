package picker.data;

/**
 * Each picker item supplies its own display text through this method.
 */
public interface PickerViewData {
    /**
     * 作为 pickerView 显示的字符串
     * @return String
     */
    String getPickerViewText();
}
