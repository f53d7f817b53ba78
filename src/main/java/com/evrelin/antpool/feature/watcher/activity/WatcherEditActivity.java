/*
 * Shows one watcher received in the "watcher" extra and lets the user change its remark or delete
 * it. It reports the choice back to the caller instead of saving anything itself. Both outcomes go
 * through finishResult, which puts "edit" or "delete" in the result intent's action and returns
 * the object with the list position it came from. The list screen's onActivityResult uses that
 * position to apply the change.
 */
package com.evrelin.antpool.feature.watcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityWatcherEditBinding;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.watcher.viewmodel.WatcherViewModel;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.lxj.xpopup.XPopup;

/**
 * @Description 编辑观察者
 */
public class WatcherEditActivity extends BaseMvvmActivity<WatcherViewModel, ActivityWatcherEditBinding> {

    /**
     * Set from the intent in onViewBinding. The save and delete handlers mutate and return this
     * object.
     */
    private WatcherModeVO watcherVO;
    /**
     * List position to echo back to the caller, or -1 when the extra is absent.
     */
    private int position;

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        Intent intent = getIntent();
        watcherVO = (WatcherModeVO) intent.getSerializableExtra("watcher");
        position = intent.getIntExtra("position", -1);


        mBindingView.setWatcherVo(watcherVO);

        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();

        mBindingView.backIv.setOnClickListener(v -> finish());
        mBindingView.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When text is present but the cursor sits at offset 0, as after the bound remark
                // is filled in, the cursor is moved to the end so typing continues after the
                // existing text.
                if (!TextUtils.isEmpty(s) && mBindingView.remarkEt.getSelectionEnd() == 0) {
                    mBindingView.remarkEt.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBindingView.saveTv.setOnClickListener(v -> {
            String remark = mBindingView.remarkEt.getText().toString();
            // Any text is accepted, including an empty remark.
            watcherVO.setRemark(remark);

            finishResult("edit", position, watcherVO);
        });

        mBindingView.deleteTv.setOnClickListener(v -> {
            // The confirmation text has the account inserted, and then the part between the first
            // opening and first closing curly quote is coloured. The +1 leaves the opening quote
            // itself uncoloured. The watcher_list_del text must contain both quote marks for this
            // range to be valid.
            String address = String.format(getString(R.string.watcher_list_del), watcherVO.getAccount());
            SpannableString spannableString = new SpannableString(address);
            int start = address.indexOf("\u201c") + 1;
            int end = address.indexOf("\u201d");
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E55D57)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Deletion happens only when the dialog is confirmed. Dismissing the dialog leaves
            // this screen open.
            MinerTipsDialog dialog = new MinerTipsDialog(this, 2, spannableString);
            dialog.setConfirmListener(() -> {
                dialog.dismiss();
                finishResult("delete", position, watcherVO);
            });

            new XPopup.Builder(this).asCustom(dialog).show();
        });

    }

    private void finishResult(String action, int position, WatcherModeVO watcherModeVO) {
        Intent intent = new Intent();
        // The intent action carries the operation name, which the receiver compares with "edit"
        // and "delete".
        intent.setAction(action);
        intent.putExtra("watcherResult", watcherModeVO);
        intent.putExtra("positionResult", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_watcher_edit;
    }
}
