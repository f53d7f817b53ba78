// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served here):
// one wheel (an android NumberPicker) listing the items' getPickerViewText() (else toString()),
// under the custom layout, or inside its "optionspicker" group when it has one; returnData() hands
// the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        // Only one level of options exists here; Android-PickerView's OptionsPickerView also
        // offers linked second and third wheels.
        super(pickerOptions);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        ViewGroup wheelParent = contentContainer;
        if (pickerOptions.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(layout);
            int id = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View group = id == 0 ? null : layout.findViewById(id);
            if (group instanceof ViewGroup) wheelParent = (ViewGroup) group;
            if (pickerOptions.customListener != null) pickerOptions.customListener.customLayout(layout);
        }
        wheelParent.addView(wheel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> optionsItems) {
        String[] texts = new String[optionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length > 0 ? texts : new String[]{""});
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    /** Hands the chosen index to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
