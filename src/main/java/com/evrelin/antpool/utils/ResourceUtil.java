/*
 * Builds image urls and SpannableStrings whose whole text carries one foreground colour. colored
 * turns any text and colour resource into such a span, reading the colour through the application.
 */
package com.evrelin.antpool.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.net.Env;

/**
 * Coin icon urls and the coloured texts of income changes and payment states.
 */
public class ResourceUtil {

    /**
     * The coin's icon on the static resource server, e.g. .../app/5.0/icons/BTC.png.
     */
    public static String getImageUrl(String coinType) {
        // coinType is inserted as given, with no change of case.
        return Env.POOL_RESOURCE_ICON_IMAGE_URL + coinType + ".png";
    }

    /**
     * The formatted change, e.g. "+1.25%" or "-0.5%": red when it holds a minus sign, green
     * otherwise.
     */
    public static SpannableString getImproveIncomeSS(String improveIncome) {
        // A minus sign anywhere makes it red; null text is shown as empty and green.
        int color = improveIncome != null && improveIncome.contains("-") ? R.color.color_5_F23838 : R.color.color_5_0BC053;
        return colored(improveIncome, color);
    }

    /**
     * The label of a payment state: "PAID" in green, "INIT" and any other state (not paid) in
     * orange.
     */
    public static SpannableString getIncomeStatusSS(String paid) {
        // Comparisons are exact and case-sensitive, so null or "paid" falls through to the
        // not-paid label.
        if ("PAID".equals(paid)) {
            return colored(AppApplication.getInstance().getString(R.string.income_pay), R.color.color_5_0BC053);
        } else if ("INIT".equals(paid)) {
            return colored(AppApplication.getInstance().getString(R.string.income_init), R.color.color_FF8A00);
        }
        return colored(AppApplication.getInstance().getString(R.string.income_not_pay), R.color.color_FF8A00);
    }

    private static SpannableString colored(String text, int colorRes) {
        // Null becomes an empty string, so SpannableString never receives null.
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(colorRes)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
