/*
 * Shows one coin's mining summary for yesterday from a UserRecvBean: hashrate with its unit,
 * yesterday's earnings, and earnings per unit, over a blurred backdrop. onCreate binds the views,
 * makes the confirm button dismiss the popup, starts the blur view and then fills the text through
 * setData. onDismiss detaches the blur view again, matching the onAttached call made at creation.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.userpannl.bean.UserRecvBean;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.verzqli.blurview.blur.QQBlurView;

public class YesterdayIncomeDialog extends CenterPopupView {


    TextView titleTv;



    ImageView coinIv;

    TextView tipsTv;

    TextView yesterdayHashRateValueTv;

    TextView yesterdayHashRateUnitTv;


    TextView yesterdayIncomeValueTv;

    TextView incomeTypeValueTv;


    LinearLayout dialogRootView;

    TextView coinTypeTv;

    TextView TCoinTypeTv;

    TextView tIncomeTv;

    TextView confirmTv;


    QQBlurView qqBlurView;

    UserRecvBean mData;

    public YesterdayIncomeDialog(Context context, UserRecvBean data) {
        super(context);
        mData =data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.time_title);
        coinIv = findViewById(R.id.coin_type_iv);
        tipsTv = findViewById(R.id.tips_tv);
        yesterdayHashRateValueTv = findViewById(R.id.yesterday_hashrate_value_tv);
        yesterdayHashRateUnitTv = findViewById(R.id.yesterday_hashrate_unit_tv);
        yesterdayIncomeValueTv = findViewById(R.id.yesterday_income_value_tv);
        incomeTypeValueTv = findViewById(R.id.income_type_value_tv);
        dialogRootView = findViewById(R.id.dialog_root_view);
        coinTypeTv = findViewById(R.id.coin_type_tv);
        TCoinTypeTv = findViewById(R.id.t_coin_type_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        tIncomeTv = findViewById(R.id.t_income_tv);
        qqBlurView = findViewById(R.id.blur_view);
        confirmTv.setOnClickListener(v -> {
            dismiss();
        });

        // The blur view acts as its own blur layer and samples the popup's root view, with radius
        // 1 and an opaque white erase colour (0xffffffff in ARGB).
        qqBlurView.setEnableBlur(true);
        qqBlurView.setBlurView(qqBlurView);
        qqBlurView.setTargetView(getRootView());
        qqBlurView.setBlurRadius(1);
        qqBlurView.setEraseColor(0xffffffff);
        qqBlurView.onCreate();
        qqBlurView.onAttached();

        setData();
    }




    private void setData() {
        // The coin name selects the icon URL, and icon_default is passed as the fallback image.
        String imgUrl = ResourceUtil.getImageUrl(mData.coin);
        GlideUtil.loadImage(coinIv,imgUrl,R.mipmap.icon_default);
        titleTv.setText(mData.coin+" "+ AppApplication.getInstance().getResources().getString(R.string.yesterday_income));

        // effectiveHash, earningsYesterday and earningsOfUnit are objects printed with toString,
        // so each must be non-null or this method throws a NullPointerException.
        yesterdayHashRateValueTv.setText(mData.effectiveHash.toString());
        yesterdayHashRateUnitTv.setText(mData.effectiveHashUnit);

        yesterdayIncomeValueTv.setText(mData.earningsYesterday.toString());
        coinTypeTv.setText(mData.coin);

        incomeTypeValueTv.setText(mData.earningsOfUnit.toString());
        // The per-unit label joins the coin and the unit with a slash, so coin BTC with unit X
        // reads "BTC / X".
        TCoinTypeTv.setText(mData.coin+" / "+mData.earningsUnit);

        // The label places the earnings unit between the two localized strings user_income_before
        // and user_income_after.
        tIncomeTv.setText(AppApplication.getInstance().getResources().getString(R.string.user_income_before)+mData.earningsUnit+AppApplication.getInstance().getResources().getString(R.string.user_income_after));

        // tip2 is substituted into the yesterday_dialog_tips format, so indexOf finds where it
        // landed and the span colours only that substring with color_5_0BC053. For example, if
        // tip2 has length 6 and lands at index 10, the span covers indices 10 up to 16, with the
        // end excluded.
        String tip2 = AppApplication.getInstance().getResources().getString(R.string.yesterday_dialog_tips_1);
        String tip1 = AppApplication.getInstance().getResources().getString(R.string.yesterday_dialog_tips,tip2);
        int start = tip1.indexOf(tip2);
        int end = start + tip2.length();
        SpannableString span = new SpannableString(tip1);
        span.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_0BC053)),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipsTv.setText(span);


    }

    @Override
    protected void onShow() {
        super.onShow();


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        qqBlurView.onDetached();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_yesterday_income_layout;
    }

}
