/*
 * Form for adding or editing one alarm contact, with a name field and a single value field that
 * holds a phone number when the binding type is "1" and an email otherwise. When the intent
 * carries a "contact", the view model pushes it through contactLiveData to fill the binding;
 * without one the form starts empty with type "0". Tapping the type icon or title opens
 * AlarmContactDialog, whose callback hands the chosen type to the view model. Saving validates the
 * fields, then calls saveContact, and the addResult and editResult observers show loading and a
 * toast and close the screen on success.
 */
package com.evrelin.antpool.feature.alarm.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAlarmContactEditBinding;
import com.evrelin.antpool.feature.alarm.bean.Contact;
import com.evrelin.antpool.feature.alarm.dialog.AlarmContactDialog;
import com.evrelin.antpool.feature.alarm.dialog.ContactType;
import com.evrelin.antpool.feature.alarm.viewmodel.AlarmContactEditViewModel;
import com.evrelin.antpool.utils.RegexMatcherUtils;
import com.evrelin.util.DeviceUtil;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

public class AlarmContactEditActivity extends BaseMvvmActivity<AlarmContactEditViewModel, ActivityAlarmContactEditBinding>{

    private String userId;
    private String coinType;
    /**
     * Null when opened from the list's add button and set when opened from the edit swipe item.
     * That decides whether registerId and countryCode are sent empty.
     */
    private Contact intentContact;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm_contact_edit;
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        mBindingView.backIv.setOnClickListener(view -> finish());

        // The save button starts dimmed at 0.6 alpha, and the text watchers raise it to 1.0 when
        // they enable it.
        mBindingView.saveTv.setAlpha(0.6f);

        mBindingView.alarmPhoneLayout.icon.setOnClickListener(onClickListener);
        mBindingView.alarmPhoneLayout.title.setOnClickListener(onClickListener);

        mBindingView.alarmNameLayout.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Pushes every keystroke into the view model, so its name stays in step with the
                // field.
                mViewModel.setName(charSequence.toString());
                // isPhoneEmpty is true only in phone mode with an empty value. In email mode with
                // an empty value it is false, so any non-empty name enables save, and the save
                // click re-checks every field.
                if(!isPhoneEmpty() && charSequence.toString().length() > 0){
                    mBindingView.saveTv.setEnabled(true);
                    mBindingView.saveTv.setAlpha(1.0f);
                }else {
                    mBindingView.saveTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBindingView.alarmPhoneLayout.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the name watcher with isEmailEmpty, which is false in phone mode, so any
                // non-empty value enables save there without looking at the name.
                if(!isEmailEmpty() && charSequence.toString().length() > 0){
                    mBindingView.saveTv.setEnabled(true);
                    mBindingView.saveTv.setAlpha(1.0f);
                }else {
                    mBindingView.saveTv.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The checks run in order: a name is required, a value is required for the current type,
        // and only in email mode must the value match the email pattern. The first failure shows
        // its toast and stops the save.
        mBindingView.saveTv.setOnClickListener(view -> {
            if(isNameEmpty()){
                ToastUtils.show(R.string.alarm_contact_name_hint);
                return;
            }

            if(isPhoneEmpty()){
                ToastUtils.show(R.string.alarm_contact_phone_hint);
                return;
            }

            if(isEmailEmpty()){
                ToastUtils.show(R.string.alarm_contact_email_hint);
                return;
            }

            if(!isMatcherEmail()){
                ToastUtils.show(R.string.alarm_contact_email_error);
                return;
            }

            // Any type other than "1" is saved as EMAIL.
            ContactType contactType = "1".equals(mBindingView.getType()) ? ContactType.PHONE : ContactType.EMAIL;
            // A new contact sends empty registerId and countryCode, and an edited one sends the
            // values it was opened with.
            String registerId = intentContact != null ? intentContact.getRegisterId() : "";
            String countryCode = intentContact != null ? intentContact.getCountryCode() : "";
            mViewModel.saveContact(userId,coinType,registerId,getNameString(),contactType,countryCode,getValueString());
        });
    }

    /**
     * Hides the keyboard before the type dialog opens. The popup ignores outside touches, back
     * presses and auto-dismiss, so only the dialog itself can close it.
     */
    private View.OnClickListener onClickListener = view -> {
        DeviceUtil.hideInput(this);
        AlarmContactDialog alarmPhoneDialog = new AlarmContactDialog(this,
                type -> mViewModel.setType(type));
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(alarmPhoneDialog)
                .show();
    };

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Defaults: the language flag comes from LanguageSettings and the type is "0" (email)
        // until contact data or the type dialog changes it.
        mBindingView.setIsChinese(LanguageSettings.getInstance().isChinese());
        mBindingView.setType("0");
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void getData() {
        super.getData();
        intentContact = getIntent().getParcelableExtra("contact");
        userId = getIntent().getStringExtra("userId");
        coinType = getIntent().getStringExtra("coinType");
        // Runs even when intentContact is null, and the contactLiveData observer ignores a null
        // value, so a new contact leaves the defaults in place.
        mViewModel.intentContactData(intentContact);
        mViewModel.contactLiveData.observe(this, contact -> {
            if(contact == null) return;
            // Copies the loaded or chosen contact's type, name, language flag, phone and email
            // into the binding that drives the form.
            mBindingView.setType(contact.getType());
            mBindingView.setName(contact.getName());
            mBindingView.setIsChinese(contact.isChinese());
            mBindingView.setPhoneNo(contact.getPhone());
            mBindingView.setEmail(contact.getEmail());
        });
        mViewModel.addResult.observe(this, addResource -> {
            if(addResource == null) return;
            switch (addResource.getStatus()){
                case LOADING:
                    showLoading();
                    break;
                case SUCCESS:
                    dismissLoading();
                    ToastUtils.show(R.string.alarm_contact_add_success);
                    finish();
                    break;
                case ERROR:
                    dismissLoading();
                    // The loading dialog always closes on ERROR, but a toast appears only when the
                    // server returned a non-empty message.
                    if(!TextUtils.isEmpty(addResource.getMessage()))
                        ToastUtils.show(addResource.getMessage());
                    break;
            }
        });

        mViewModel.editResult.observe(this, resource -> {
            if(resource == null) return;
            switch (resource.getStatus()){
                case LOADING:
                    showLoading();
                    break;
                case SUCCESS:
                    dismissLoading();
                    ToastUtils.show(R.string.alarm_contact_edit_success);
                    finish();
                    break;
                case ERROR:
                    dismissLoading();
                    if(!TextUtils.isEmpty(resource.getMessage()))
                        ToastUtils.show(resource.getMessage());
                    break;
            }
        });
    }

    private boolean isNameEmpty(){
        String name = getNameString();
        return TextUtils.isEmpty(name);
    }

    private boolean isPhoneEmpty(){
        // An empty value counts as a missing phone only while the type is "1".
        return TextUtils.isEmpty(getValueString()) && "1".equals(mBindingView.getType());
    }

    private boolean isEmailEmpty(){
        return TextUtils.isEmpty(getValueString()) && "0".equals(mBindingView.getType());
    }

    private boolean isMatcherPhone(){
        if("1".equals(mBindingView.getType())) {
            return RegexMatcherUtils.matcherPhone(getValueString());
        }else {
            return true;
        }
    }

    /**
     * The email pattern is checked only in email mode. In phone mode this returns true, so the
     * save check passes.
     */
    private boolean isMatcherEmail(){
        if("0".equals(mBindingView.getType())) {
            return RegexMatcherUtils.matcherEmail(getValueString());
        }else {
            return true;
        }
    }

    private String getNameString(){
        return mBindingView.alarmNameLayout.value.getText().toString();
    }

    /**
     * One field serves both types, so its text is the phone number or the email depending on the
     * current type.
     */
    private String getValueString(){
        return mBindingView.alarmPhoneLayout.value.getText().toString();
    }
}
