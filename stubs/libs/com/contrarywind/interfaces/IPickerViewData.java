// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel, not served
// here): the text a picker lists for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
