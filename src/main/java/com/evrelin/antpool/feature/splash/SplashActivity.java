/*
 * Launch screen that decides when to start third-party SDKs, loads server addresses and routes
 * onward. onCreate calls initView, which drops duplicate launcher starts, seeds a default fee on
 * first run, then shows the policy step. If the stored policy flag is false, a modal dialog must
 * be confirmed: confirming starts push and analytics, saves the flag, applies stored addresses,
 * starts an asynchronous address fetch and leaves at once; cancelling closes the app screen. If
 * the flag is already true, the same address steps run and the exit waits 2000 ms. The fetch is
 * not awaited, so any addresses it returns apply to requests made after handleUrl runs.
 */
package com.evrelin.antpool.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.dialog.GooglePolicyDialog;
import com.evrelin.antpool.feature.home.model.AntPoolUrlApiModel;
import com.evrelin.antpool.feature.home.model.AntStatisticsBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.StaticResourceApiManager;
import com.evrelin.antpool.net.UrlBean;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.base.BaseActivity;
import com.evrelin.util.SPUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
	AntPoolUrlApiModel model;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	public void initView() {
		setContentView(R.layout.activity_splash);

		// When this activity is opened from the launcher on top of a task that already exists, it
		// finishes instead of starting the app a second time.
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
				finish();
				return;
			}
		}
		// Passes the stored policy-accepted flag, false if never saved, to the base class before
		// anything else runs.
		setInitSdk((Boolean) SPUtil.get(this, "policy_file", "google_play_policy", false));
		setPageName("欢迎页");
		getData();
		setFee();
	}

	/**
	 * Runs only until the fee_default flag is saved. On first launch the fee is "0.35", or "0.07"
	 * when the currency setting is Usd; it is written as the last power value and the flag is set,
	 * so later launches keep whatever value has been stored since.
	 */
	private void setFee() {
		boolean isHaveFile = (boolean) SPUtil.get(SplashActivity.this, "fee_data_file", "fee_default", false);
		if (!isHaveFile) {
			String feeValue = "0.35";
			switch (CurrencySetting.getInstance().getCurrency()) {
				case Usd:
					feeValue = "0.07";
					break;
				default:
					break;
			}
			LoginManager.getInstance().setLastPower(feeValue);
			SPUtil.put(AppApplication.getInstance().getApplicationContext(), "fee_data_file", "fee_default", true);
		}
	}

	private void getData() {

		showPolicyDialog();
	}

	/**
	 * For each of the three stored base addresses, the Env static is overwritten only when the
	 * stored value is non-empty and different. The derived account-settings and icon URLs are
	 * rebuilt only in the API and resource branches, by appending a fixed path to the new base.
	 */
	private void setEnv() {
		if (!TextUtils.isEmpty(LoginManager.getInstance().getBaseNewCoinUrl()) && !Env.ANT_POOL_NEW_COIN_API_URL.equals(LoginManager.getInstance().getBaseNewCoinUrl())) {
			Env.ANT_POOL_NEW_COIN_API_URL = LoginManager.getInstance().getBaseNewCoinUrl();
		}
		if (!TextUtils.isEmpty(LoginManager.getInstance().getBaseUrl()) && !Env.ANT_POOL_API_URL.equals(LoginManager.getInstance().getBaseUrl())) {
			Env.ANT_POOL_API_URL = LoginManager.getInstance().getBaseUrl();
			Env.ANT_POOL_API_ACCOUNT_MANGAGE_URL = Env.ANT_POOL_API_URL + "/setting";
		}
		if (!TextUtils.isEmpty(LoginManager.getInstance().getBaseStaticResourceUrl()) && !Env.POOL_RESOURCE_URL.equals(LoginManager.getInstance().getBaseStaticResourceUrl())) {
			Env.POOL_RESOURCE_URL = LoginManager.getInstance().getBaseStaticResourceUrl();
			Env.POOL_RESOURCE_ICON_IMAGE_URL = Env.POOL_RESOURCE_URL + "/app/5.0/icons/";
		}
	}

	/**
	 * Requests the online host config file; each emitted result goes to handleUrl, and any
	 * exception thrown there, including a JSON parse failure, is caught and ignored, so the
	 * current addresses stay in effect.
	 */
	private void getNetResource() {
		model = new AntPoolUrlApiModel();
		model.getAntPoolUrlData("appHostConfig_online.json", new Observer<Resource<?>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(final Resource<?> r) {
				try {
					handleUrl(r);
				} catch (Exception e) {

				}
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Expects the successful result's data to be a JSON string. All three of apiBase, labApiBase
	 * and resourcesBase must be non-empty or nothing changes. If any one differs from the stored
	 * value, all three are stored, all three API managers are reset, and the Env statics and their
	 * derived URLs are rewritten; for example, a change only in labApiBase still resets the main,
	 * new-coin and static-resource managers.
	 */
	private void handleUrl(Resource<?> r) {
		if (r != null &&  r.isSuccess()) {
			String result = (String) r.getData();
			UrlBean urlBean = null;
			if (!TextUtils.isEmpty(result)) {
				Gson gson = new Gson();
				urlBean = gson.fromJson(result, UrlBean.class);
			}
			//只要有一个字段为空就不改
			if (urlBean != null && (!(TextUtils.isEmpty(urlBean.apiBase) || TextUtils.isEmpty(urlBean.labApiBase) || TextUtils.isEmpty(urlBean.resourcesBase)))
					) {
				if (!(LoginManager.getInstance().getBaseUrl().equals(urlBean.apiBase) && LoginManager.getInstance().getBaseNewCoinUrl().equals(urlBean.labApiBase) &&  LoginManager.getInstance().getBaseStaticResourceUrl().equals(urlBean.resourcesBase))) {
					LoginManager.getInstance().setBaseUrl(urlBean.apiBase);
					ApiManager.getInstance().resetApi(urlBean.apiBase);
					LoginManager.getInstance().setBaseNewCoinUrl(urlBean.labApiBase);
					NewCoinApiManager.getInstance().resetApi(urlBean.labApiBase);
					LoginManager.getInstance().setBaseStaticResourceUrl(urlBean.resourcesBase);
					StaticResourceApiManager.getInstance().resetApi(urlBean.resourcesBase);
					Env.ANT_POOL_NEW_COIN_API_URL = LoginManager.getInstance().getBaseNewCoinUrl();
					Env.ANT_POOL_API_URL = LoginManager.getInstance().getBaseUrl();
					Env.POOL_RESOURCE_URL = LoginManager.getInstance().getBaseStaticResourceUrl();
					Env.ANT_POOL_API_ACCOUNT_MANGAGE_URL = Env.ANT_POOL_API_URL + "/setting";
					Env.POOL_RESOURCE_ICON_IMAGE_URL = Env.POOL_RESOURCE_URL + "/app/5.0/icons/";
				}
			}
		}
	}

	/**
	 * Sends the app-start statistic, then routes to the welcome pages on first open and to the
	 * main screen otherwise. The transition override follows finish so the fade-out applies to
	 * this screen leaving.
	 */
	private void skip() {
		AntStatisticsBean bean = new AntStatisticsBean("", "启动APP");
		AntPoolStatistics.getInstance().sendAntPoolStatisticsMessage(new Gson().toJson(bean), AntPoolStatistics.ANTPOOL_STATISTICS_STAR);
		if (LoginManager.getInstance().isFirstOpen()) {
			ARouter.getInstance().build("/main/welcome").navigation();
		} else {
			ARouter.getInstance().build("/main/main").navigation();
		}
		SplashActivity.this.finish();
		overridePendingTransition(R.anim.image_no_anim, R.anim.image_fade_out);
	}

	private void showPolicyDialog() {
		// Defaults to false, so a fresh install always sees the dialog first.
		if (!(boolean) SPUtil.get(SplashActivity.this, "policy_file", "google_play_policy", false)) {
			final GooglePolicyDialog dialog = new GooglePolicyDialog(SplashActivity.this, new GooglePolicyDialog.GooglePolicyCallBack() {
				@Override
				public void confirm() {
					JPushInterface.setDebugMode(false);
					JPushInterface.init(AppApplication.getInstance());
					JPushInterface.setChannel(AppApplication.getInstance(), "antpool-web");
					UMConfigure.init(AppApplication.getInstance(), "YOUR_UMENG_APP_KEY", "antpool-web", UMConfigure.DEVICE_TYPE_PHONE, null);
					MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
					UMConfigure.setLogEnabled(false);
					SPUtil.put(AppApplication.getInstance().getApplicationContext(), "policy_file", "google_play_policy", true);
					setEnv();
					getNetResource();
					skip();
				}

				@Override
				public void cancel() {
					SplashActivity.this.finish();
				}
			});
			// Touching outside, pressing back and auto-dismiss are all disabled, so the dialog
			// closes only through its own buttons.
			new XPopup.Builder(SplashActivity.this)
					.dismissOnTouchOutside(false)
					.dismissOnBackPressed(false)
					.autoDismiss(false)
					.asCustom(dialog)
					.show();
		} else {
			setEnv();
			getNetResource();
			// The 2000 ms delay keeps the splash visible on returning launches; the network fetch
			// runs alongside it and is not waited for.
			new Handler().postDelayed(() -> {
				skip();
			}, 2000);
		}
	}

}
