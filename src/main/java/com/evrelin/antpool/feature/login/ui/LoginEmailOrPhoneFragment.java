/*
 * Runs the email or phone login screen. initViewConfig builds the tabs, the area picker and two
 * captcha configurations. onViewBinding subscribes to the live data of LoginViewModel and
 * SendCaptchaViewModel, and onViewListener wires the clicks. In phone-code mode a login click asks
 * SendCaptchaViewModel to send an SMS code; otherwise it runs a captcha whose listener gives the
 * verify code to the view model and then calls login. The result comes back through
 * loginBeanLiveData, which counts failures in mLoginCount, and that count picks the captcha for
 * the next attempt.
 */
package com.evrelin.antpool.feature.login.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentLoginEmailOrPhoneBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.adapter.AreaIndexAdapter;
import com.evrelin.antpool.feature.login.adapter.LoginAccountSelectAdapter;
import com.evrelin.antpool.feature.login.bean.AreaBean;
import com.evrelin.antpool.feature.login.bean.AreaIndexBean;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.dialog.LoginAccountSelectDialog;
import com.evrelin.antpool.feature.login.viewmodel.LoginViewModel;
import com.evrelin.antpool.feature.login.viewmodel.SendCaptchaViewModel;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.antpool.feature.pool.bean.TabEntity;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 邮箱或手机号登录
 */
public class LoginEmailOrPhoneFragment extends BaseMvvmFragment<LoginViewModel, FragmentLoginEmailOrPhoneBinding> {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this). It is created in
     * initViewConfig, before the binding or any observer uses it.
     */
    private SendCaptchaViewModel sendCaptchaViewModel;

    /**
     * Last lists posted by the view model. They stay null until the first emission, and until then
     * showAccountSelect does nothing.
     */
    private List<LoginVO> cacheEmailLoginVOs;
    private List<LoginVO> cachePhoneLoginVOs;

    /**
     * Loaded once in initAreaPicker. Its order is both the wheel's option order and the basis of
     * the positions in the letter index.
     */
    private List<AreaBean> areaList;
    private OptionsPickerView<AreaBean> areaPicker;

    /**
     * Each id goes into its configuration and is also passed to getVerifyCode. The same
     * mLoginCount test picks the id in both places, so the id sent with the token matches the
     * configuration that was run.
     */
    private String noSenseCaptchaId = "YOUR_NO_SENSE_CAPTCHA_ID";
    private String traditionalCaptchaId = "YOUR_TRADITIONAL_CAPTCHA_ID";
    /**
     * Both are built once in initCaptchaView with the language chosen there. A language change
     * made later has no effect until the view is set up again.
     */
    private CaptchaConfiguration noSensecaptconfiguration, traditionalCaptchaConfiguration;
    private CaptchaConfiguration.LangType langType = CaptchaConfiguration.LangType.LANG_ZH_CN;//验证码语言类型（可选参数）
    private CaptchaListener captchaListener;//验证码业务结果监听

    /**
     * Failed logins so far; after two the traditional captcha is used instead of the no-sense one.
     */
    private int mLoginCount;

    /**
     * Creates the fragment with an empty argument Bundle. Nothing in this class reads the
     * arguments.
     */
    public static LoginEmailOrPhoneFragment newInstance() {
        Bundle args = new Bundle();
        LoginEmailOrPhoneFragment fragment = new LoginEmailOrPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_login_email_or_phone;
    }

    @Override
    protected void initViewConfig() {
        // Must come before setCaptcha below, which binds this view model's captchaVO.
        sendCaptchaViewModel = ViewModelProviders.of(this).get(SendCaptchaViewModel.class);
        // Tab 0 email, tab 1 phone.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(getString(R.string.login_tab_email_text), 0, 0));
        tabEntities.add(new TabEntity(getString(R.string.login_tab_phone_text), 0, 0));
        mBindingView.emailOrPhoneTab.setTabData(tabEntities);
        mBindingView.setCaptcha(sendCaptchaViewModel.captchaVO);
        initAreaPicker();
        // Builds the captcha configurations here, so they exist before any login click calls
        // validate on them.
        initCaptchaView();
    }

    @Override
    protected void onViewBinding() {
        // Each new form state is bound, and the tab moves to match its type: email selects tab 0
        // and any other type selects tab 1.
        mViewModel.loginModelLiveData.observe(this, new Observer<Resource<LoginVO>>() {
            @Override
            public void onChanged(Resource<LoginVO> loginVOResource) {
                LoginVO loginVO = loginVOResource.getData();
                mBindingView.setData(loginVO);
                mBindingView.emailOrPhoneTab.setCurrentTab(loginVO.getType() == LoginVO.Type_email ? 0 : 1);
            }
        });
        mViewModel.cacheEmailLoginModelsLiveData.observe(this, new Observer<Resource<List<LoginVO>>>() {
            @Override
            public void onChanged(Resource<List<LoginVO>> listResource) {
                // Only kept for the next tap on the email field. Nothing is shown when the list
                // arrives.
                cacheEmailLoginVOs = listResource.getData();
            }
        });
        mViewModel.cachePhoneLoginModelsLiveData.observe(this, new Observer<Resource<List<LoginVO>>>() {
            @Override
            public void onChanged(Resource<List<LoginVO>> listResource) {
                cachePhoneLoginVOs = listResource.getData();
            }
        });
        // All login attempts report through this stream. The statistics call comes before the
        // status switch.
        mViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                // The statistics event is sent for every status, LOADING included, and it records
                // the current login type as a string.
                Map<String, Object> param = AntPoolStatistics.getInstance().getNetParams(loginBeanResource);
                param.put(AntPoolStatistics.kMethod, mViewModel.loginVO.getType() + "");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaSubmit, param);
                switch (loginBeanResource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        LoginManager.getInstance().afterLogin(getActivity(), loginBeanResource);
                        break;
                    case ERROR:
                        dismissLoading();
                        // Counted for every error code, including the second-verify and bind-mail
                        // cases. For example, three errors of any kind switch the next captcha to
                        // the traditional configuration.
                        mLoginCount++;
                        switch (loginBeanResource.getCode()) {
                            // Second-factor step: the twofaType, ticket and phone from the error's
                            // data, plus the current login type, go to the second-verify page.
                            case "2302":
                                ARouter.getInstance().build("/login/secondVerify")
                                        .withInt("twofaType", loginBeanResource.getData().twofaType)
                                        .withString("ticket", loginBeanResource.getData().ticket)
                                        .withString("phone", loginBeanResource.getData().phone)
                                        .withInt("loginType", mViewModel.loginVO.getType())
                                        .navigation();
                                break;
                            case "003015":
                                // 跳转绑定页面，带上 validateCode
                                ARouter.getInstance().build("/login/bindMail")
                                        .withString("validateCode", loginBeanResource.getData().validateCode)
                                        .navigation();
                                break;
                            default:
                                // Any other code only shows the server's message.
                                ToastUtils.show(loginBeanResource.getMessage());
                                break;
                        }
                        break;
                }
            }
        });
        // A sent code opens the SMS page, which starts the resend countdown itself.
        sendCaptchaViewModel.captchaLiveData.observe(this, new Observer<Resource<CaptchaVO>>() {
            @Override
            public void onChanged(Resource<CaptchaVO> captchaVOResource) {
                // LOADING is ignored here because the login click has already shown the loading
                // view.
                if (captchaVOResource.getStatus() == Status.SUCCESS) {
                    dismissLoading();
                    // Phone, code and identifier are read from the form when the sent code
                    // arrives, not when the button was clicked.
                    ARouter.getInstance().build("/login/SMSVerify")
                            .withString("phone", mViewModel.loginVO.getPhone())
                            .withString("phoneCode", mViewModel.loginVO.getPhoneCode())
                            .withString("identifier", mViewModel.loginVO.getIdentifier())
                            .navigation();
                } else if (captchaVOResource.getStatus() == Status.ERROR) {
                    dismissLoading();
                    ToastUtils.show(captchaVOResource.getMessage());
                }
            }
        });
    }

    @Override
    protected void onViewListener() {
        mBindingView.emailOrPhoneTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position follows the tab order set in initViewConfig.
                if (position == 0) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaMethodTab_posMail);
                    mViewModel.switchToEmail();
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaMethodTab_posPhone);
                    mViewModel.switchToPhone();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Toggles the phone mode. The login click checks Type_Phone_Captcha to choose between
        // sending an SMS code and running the captcha.
        mBindingView.loginTypeBtn.setOnClickListener(v -> mViewModel.switchPhoneLoginType());
        mBindingView.phoneAreaTv.setOnClickListener(v -> {
            KeyboardUtil.hideSystemKeyboard(getContext(), v);
            // The wheel starts at the area of the current code.
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getFormatPhoneCode().equals(mViewModel.loginVO.getPhoneCode())) {
                    areaPicker.setSelectOptions(i);
                    // The first match wins. When no area matches, the wheel keeps its last
                    // selection.
                    break;
                }
            }
            areaPicker.show();
        });
        // Tapping either input offers the cached accounts of that kind, if there are any.
        mBindingView.emailEt.setOnClickListener(v -> showAccountSelect(v, cacheEmailLoginVOs));
        mBindingView.phoneEt.setOnClickListener(v -> showAccountSelect(v, cachePhoneLoginVOs));
        mBindingView.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideSystemKeyboard(getContext(), v);
                // Phone-code mode sends the code at once and skips the captcha. The
                // captchaLiveData observer opens the SMS page after the code is sent.
                if (mViewModel.loginVO.getType() == LoginVO.Type_Phone_Captcha) {
                    showLoading();
                    sendCaptchaViewModel.sendCaptcha(mViewModel.loginVO.getIdentifier(), 3);
                } else {
                    // The captcha result reaches captchaListener, which logs in.
                    Captcha.getInstance().init(mLoginCount <= 2 ? noSensecaptconfiguration : traditionalCaptchaConfiguration).validate();
                }
            }
        });
        // The forgot-password, register, agreement and privacy links all open the same web route
        // with web_type 0, each with its own web_url.
        mBindingView.forgetPwdTv.setOnClickListener(v -> ARouter.getInstance().build("/main/coin/web")
                .withInt("web_type", 0)
                .withString("web_url", LoginManager.getInstance().getStaticForgetBaseUrl())
                .navigation());
        // The register page signs the new account in through the web page's ticket.
        mBindingView.registerLl.setOnClickListener(v -> ARouter.getInstance().build("/main/coin/web")
                .withInt("web_type", 0)
                .withString("web_url", LoginManager.getInstance().getRegisterUrl())
                .withBoolean("web_is_register", true)
                .navigation());
        // The agreement page's language follows the app, zh for Chinese and en otherwise. The
        // privacy link below uses zh-CN in place of zh.
        mBindingView.loginUserAgreement.setOnClickListener(v -> ARouter.getInstance().build("/main/coin/web")
                .withInt("web_type", 0)
                .withString("web_url", Env.ANT_POOL_API_URL + "/protocal/copyRight1?lang=" + (LanguageSettings.getInstance().isChinese() ? "zh" : "en"))
                .navigation());
        mBindingView.loginPrivacyPolicy.setOnClickListener(v -> ARouter.getInstance().build("/main/coin/web")
                .withInt("web_type", 0)
                .withString("web_url", "https://www.vendor.example/privacy?lang=" + (LanguageSettings.getInstance().isChinese() ? "zh-CN" : "en"))
                .navigation());
    }

    /**
     * 已登录过的账号下拉选择
     */
    private void showAccountSelect(View atView, List<LoginVO> list) {
        // Null covers the case where the cache live data has not emitted yet.
        if (list == null || list.isEmpty()) {
            return;
        }
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaInputHistory_posView);
        // The dialog reads its list only when first shown, so each show gets a new one.
        LoginAccountSelectDialog dialog = new LoginAccountSelectDialog(getContext());
        dialog.setData(list);
        dialog.setOnItemClickListener(new LoginAccountSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(LoginVO bean) {
                // Copies the picked account into the form through the view model.
                mViewModel.updateByLoginVO(bean);
            }

            @Override
            public void onDelete(LoginVO bean) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaInputHistory_posDelete);
                // Removal goes through the view model. The list held in this fragment changes only
                // when the cache live data emits again.
                mViewModel.deleteCacheLoginVO(bean);
            }
        });
        // The popup is positioned against the tapped input.
        new XPopup.Builder(getContext())
                .atView(atView)
                .asCustom(dialog)
                .show();
    }

    /**
     * 国家区号选择，右侧为首字母索引
     */
    private void initAreaPicker() {
        // One list serves the wheel, the letter column and the selection lookup, so every index
        // refers to it.
        areaList = LoginManager.getInstance().getAreaList();
        areaPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            // options1 indexes areaList, and the formatted code found there is written into the
            // form.
            mViewModel.loginVO.setPhoneCode(areaList.get(options1).getFormatPhoneCode());
            areaPicker.dismiss();
        })
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_area_options, v -> {
                    // The custom finish button calls returnData, which fires the select callback
                    // above with the wheel's current position.
                    v.findViewById(R.id.tv_finish).setOnClickListener(view -> areaPicker.returnData());
                    AreaIndexAdapter areaIndexAdapter = new AreaIndexAdapter();
                    // Tapping a letter moves the wheel to the first area that starts with that
                    // letter.
                    areaIndexAdapter.setOnItemClickListener(bean -> areaPicker.setSelectOptions(bean.index));
                    RecyclerView areaIndexRv = v.findViewById(R.id.area_index_rv);
                    areaIndexRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    areaIndexRv.setAdapter(areaIndexAdapter);
                    // This works because areaList was assigned at the top of initAreaPicker,
                    // before build runs this callback.
                    areaIndexAdapter.setData(getAreaIndexList());
                })
                .build();
        // Wheel rows follow areaList order, which matches the indices in the letter column.
        areaPicker.setPicker(areaList);
    }

    /**
     * The asset is sorted by English name; each initial letter points at its first area.
     */
    private List<AreaIndexBean> getAreaIndexList() {
        List<AreaIndexBean> list = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            // Each name must have at least one character. For example, Afghanistan, Albania and
            // Belgium give A at index 0 and B at index 2.
            String letter = areaList.get(i).name.substring(0, 1).toUpperCase();
            // Compares only with the previous letter, so the result depends on the sort order: a
            // letter that came back later would get a second entry.
            if (list.isEmpty() || !list.get(list.size() - 1).letter.equals(letter)) {
                AreaIndexBean bean = new AreaIndexBean();
                bean.letter = letter;
                bean.index = i;
                list.add(bean);
            }
        }
        return list;
    }

    private void initCaptchaView() {
        // Replaces the field's default language before the configurations are built from it.
        if (LanguageSettings.getInstance().isChinese()) {
            langType = CaptchaConfiguration.LangType.LANG_ZH_CN;
        } else {
            langType = CaptchaConfiguration.LangType.LANG_EN;
        }
        // Created before the configurations because both of them take it as their listener, so one
        // handler serves either captcha.
        captchaListener = new CaptchaListener() {//验证码业务结果监听
            @Override
            public void onValidate(String result, String validate, String message) {
                // A non-empty validate token means the check passed. An empty or null token shows
                // the failure toast and no login follows. The id sent follows the click's
                // threshold: with mLoginCount at 0, 1 or 2 the no-sense id is sent, and at 3 or
                // more the traditional id.
                if (!TextUtils.isEmpty(validate)) {
                    //进行二次校验
                    if (mLoginCount <= 2) {//智能无感
                        mViewModel.getVerifyCode(noSenseCaptchaId, validate);
                    } else {//传统
                        mViewModel.getVerifyCode(traditionalCaptchaId, validate);
                    }
                    // login runs only after the verify code has been handed to the view model.
                    mViewModel.login();
                } else {
                    //进行业务容错处理
                    Toast.makeText(getContext(), getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
                }
            }

            // A captcha error shows the same toast as a failed check and does not change
            // mLoginCount.
            @Override
            public void onError(int errCode, String message) {
                //进行业务容错处理
                Toast.makeText(getContext(), getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
            }

            // Closing the captcha does nothing, so no login starts.
            @Override
            public void onClose(Captcha.CloseType closeType) {
            }

            @Override
            public void onReady() {
            }
        };

        //传统验证码配置
        traditionalCaptchaConfiguration = new CaptchaConfiguration.Builder()
                .captchaId(traditionalCaptchaId)
                .listener(captchaListener)
                .touchOutsideDisappear(false)
                .timeout(10000)
                .languageType(langType)
                .position(-1, -1, 0, 0)
                .build(getContext());

        //智能无感验证码配置
        noSensecaptconfiguration = new CaptchaConfiguration.Builder()
                .captchaId(noSenseCaptchaId)
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .touchOutsideDisappear(false)
                .timeout(10000)
                .languageType(langType)
                .position(-1, -1, 0, 0)
                .build(getContext());
    }
}
