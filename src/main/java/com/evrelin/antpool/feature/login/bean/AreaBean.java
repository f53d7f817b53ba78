package com.evrelin.antpool.feature.login.bean;

import com.evrelin.util.language.LanguageSettings;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 国家简介bean
 */
public class AreaBean implements Serializable, IPickerViewData {
    public String locale;
    public String code;
    public String code3;
    public String name;
    public String native_name;
    public String cn_name;
    public String language;
    public String phone_code;

    /**
     * Returns the first letter of code, or an empty string if code is empty, and throws if code is null.
     */
    public String getLetter() {
        return code.substring(0, Math.min(1, code.length()));
    }

    public String getFormatPhoneCode(){
        // Prefixes a plus sign, so a phone_code of 86 gives +86; a null code gives +null.
        return "+" + phone_code;
    }

    public String getLocalName(){
        return LanguageSettings.getInstance().isChinese() ? cn_name : name;
    }

    @Override
    public String getPickerViewText() {
        // Shown in the picker as the local name followed by the formatted phone code.
        return getLocalName() + " " + getFormatPhoneCode();
    }
}
