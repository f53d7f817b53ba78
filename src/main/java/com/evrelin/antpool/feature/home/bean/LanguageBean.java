/*
 * Pairs a display label with a Language value for the options picker. The picker shows
 * getPickerViewText, which returns the same label as getShowTxt, and the code of the chosen item
 * is read back through getCode.
 */
package com.evrelin.antpool.feature.home.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.evrelin.util.language.Language;

/**
 * 语言设置对象
 */
public class LanguageBean implements IPickerViewData {

    String showTxt;
    Language code;

    public LanguageBean(String showTxt, Language code) {
        this.showTxt = showTxt;
        this.code = code;
    }

    public Language getCode() {
        return code;
    }

    public String getShowTxt() {
        return showTxt;
    }

    @Override
    public String getPickerViewText() {
        return showTxt;
    }
}
