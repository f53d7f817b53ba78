/*
 * Keeps the app language in a lazily created singleton, saves its code through SPUtil under a
 * fixed file name and key, and applies a code by rewriting the locale in a Context's resources.
 * setLanguage(Context) takes the saved code, or derives one from the device locale when none is
 * saved, updates the enum field, and then takes either the API 24+ path or the legacy path.
 * onChangeLanguage only records the choice, so nothing on screen changes until setLanguage runs
 * again.
 */
package com.evrelin.util.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.evrelin.util.SPUtil;

import java.util.Locale;

public class LanguageSettings {

    /**
     * Defaults to EN_US until setLanguage(Context) or onChangeLanguage sets it; isChinese reads
     * it.
     */
    public Language language = Language.EN_US;

    private static LanguageSettings instance;

    private LanguageSettings() {}

    public static LanguageSettings getInstance() {

        if (instance == null) {

            instance = new LanguageSettings();

        }

        return instance;

    }

    private static final String SP_LANGUAGE_FILENAME = "language_file";

    private static final String language_key = "language_key";

    public String getLanguage(Context context) {

        // Returns the saved code, or "en" when none is saved; it does not look at the device
        // locale.
        return (String) SPUtil.get(context, SP_LANGUAGE_FILENAME, language_key, Language.EN_US.getLanguage());

    }

    public void onChangeLanguage(Context context, Language language) {

        this.language = language;

        SPUtil.put(context, SP_LANGUAGE_FILENAME, language_key, language.getLanguage());

    }

    /**
     * Applies the given code without saving it or changing the language field.
     */
    public Context setLanguage(Context context, String language) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //language系统版本类型

            return updateResources(context, language);

        }

        return updateResourcesLegacy(context, language);

    }

    public Context setLanguage(Context context) {

        String language;

        if (SPUtil.contains(context, SP_LANGUAGE_FILENAME, language_key)) {

            language = (String) SPUtil.get(context, SP_LANGUAGE_FILENAME, language_key, Language.EN_US.getLanguage());

        } else {

            Locale locale = Locale.getDefault();

            // Only Chinese with no country or with country CN counts: zh_CN gives "zh", while
            // zh_TW or fr_FR gives "en".
            if (locale.getLanguage().equals("zh") && (TextUtils.isEmpty(locale.getCountry()) || locale.getCountry().equals("CN"))) {

                language = Locale.getDefault().getLanguage();

            } else {

                language = Language.EN_US.getLanguage();

            }

        }

        // getEnum turns any code other than "en" into ZH_CN.
        this.language = Language.getEnum(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //language系统版本类型

            return updateResources(context, language);

        }

        return updateResourcesLegacy(context, language);

    }

    public boolean isChinese() {
        return language == Language.ZH_CN;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResources(Context context, String language) {

        Locale locale = new Locale(language);

        Configuration configuration = context.getResources().getConfiguration();

        LocaleList localeList = new LocaleList(locale);

        // This replaces the process-wide default locale list, not just the locale of this context.
        LocaleList.setDefault(localeList);

        configuration.setLocales(localeList);

        //局部Application通知整个app的context变动

        if (context.getApplicationContext() != null) {

            // Updating the application's resources as well makes strings read through the
            // application context follow the new language.
            Resources resources = context.getApplicationContext().getResources();

            DisplayMetrics dm = resources.getDisplayMetrics();

            resources.updateConfiguration(configuration, dm);

        }

        // Callers must use the returned context, which carries the new locale configuration.
        return context.createConfigurationContext(configuration);

    }

    private Context updateResourcesLegacy(Context context, String language) {

        Locale locale = new Locale(language);

        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();

        // Below API 24 the locale is set through this field, and the passed context's resources
        // are updated in place, so the same context is returned.
        configuration.locale = locale;

        DisplayMetrics dm = resources.getDisplayMetrics();

        resources.updateConfiguration(configuration, dm);

        //局部application通知整个app的context变动

        if (context.getApplicationContext() != null) {

            Resources application_resources = context.getApplicationContext().getResources();

            DisplayMetrics dm1 = application_resources.getDisplayMetrics();

            application_resources.updateConfiguration(configuration, dm1);

        }

        return context;

    }

}
