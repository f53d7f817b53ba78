/*
 * Shows an upgrade prompt in a centered XPopup view, with the body rendered as HTML from the
 * UpgradeDTO content. The isOptional flag decides whether the user may decline. When it is false,
 * both the cancel button and the remember checkbox are hidden, so only the confirm button is left,
 * and what it does is entirely up to the caller's listener.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.upgrade.UpgradeDTO;
import com.evrelin.util.SPUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class UpgradeDialog extends CenterPopupView {

    private UpgradeDTO upgradeDTO;
    private boolean isOptional;

    private View.OnClickListener confirmClickListener;

    public UpgradeDialog(Context context, UpgradeDTO upgradeDTO, boolean isOptional, View.OnClickListener confirmClickListener) {
        super(context);
        this.upgradeDTO = upgradeDTO;
        this.isOptional = isOptional;
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        CheckBox cb_remember = findViewById(R.id.cb_remember);
        cb_remember.setVisibility(isOptional ? View.VISIBLE : View.GONE);

        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(Html.fromHtml(upgradeDTO.getContent()));

        View tv_confirm = findViewById(R.id.tv_confirm);
        // The dialog does not dismiss itself on confirm, so the supplied listener has to close it
        // if that is wanted.
        tv_confirm.setOnClickListener(confirmClickListener);

        Button tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(isOptional ? View.VISIBLE : View.GONE);

        // Declining with the box ticked stores upgradeDTO's max version number under key
        // remember_Version in the upgrade_file preferences. If the box is unticked, nothing is
        // saved.
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (cb_remember.isChecked()) {
                // 记录本次版本不升级
                SPUtil.put(getContext(), "upgrade_file", "remember_Version", upgradeDTO.getMaxVersionNum());
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_upgrade_popup;
    }
}
