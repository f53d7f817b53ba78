/*
 * A centered confirmation popup that shows styled text with cancel and confirm buttons. The show
 * type picks the confirm button's style: SHOW_TYPE_CONFIRM only changes its color, while
 * SHOW_TYPE_DEL changes its color and sets the delete label. Cancel dismisses the popup. Confirm
 * only calls the listener and does not dismiss.
 */
package com.evrelin.antpool.feature.miner.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AutoSplitTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MinerTipsDialog extends CenterPopupView {

    private OnConfirmListener mConfirmListener;

    TextView cancelTv;

    TextView confirmTv;

    AutoSplitTextView contentTv;

    /**
     * Any value other than SHOW_TYPE_CONFIRM or SHOW_TYPE_DEL keeps the layout's default confirm
     * button.
     */
    private int mShowType;



    SpannableString mContent;

    public static final int SHOW_TYPE_CONFIRM = 1;
    public static final int SHOW_TYPE_DEL = 2;

    public MinerTipsDialog(Context context, int type, SpannableString content) {
        super(context);
        this.mShowType = type;
        this.mContent = content;
    }
    /**
     * Defaults to SHOW_TYPE_CONFIRM.
     */
    public MinerTipsDialog(Context context, SpannableString content) {
        super(context);
        this.mShowType = SHOW_TYPE_CONFIRM;
        this.mContent = content;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_miner_confirm_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        contentTv = (AutoSplitTextView) findViewById(R.id.content_tv);
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        confirmTv = (TextView) findViewById(R.id.tv_confirm);

        if (mShowType == SHOW_TYPE_CONFIRM) {
            confirmTv.setTextColor(getContext().getResources().getColor(R.color.color_5_0CC054));
        }else if (mShowType == SHOW_TYPE_DEL) {
            confirmTv.setTextColor(getContext().getResources().getColor(R.color.color_5_F23838));
            confirmTv.setText(getContext().getResources().getText(R.string.dialog_del));
        }

        contentTv.setText(mContent);

        cancelTv.setOnClickListener(view -> dismiss());

        // The listener is read at click time, so setConfirmListener can be called after the popup
        // is shown; with no listener, the click does nothing.
        confirmTv.setOnClickListener(view -> {
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });

    }



    @Override
    protected void onShow() {
        super.onShow();
    }

    public OnConfirmListener getConfirmListener() {
        return mConfirmListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }


    /**
     * Returns null until onCreate has run.
     */
    public TextView getContentTv(){
        return contentTv;
    }
}
