package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;

import java.util.List;

/**
 * Holds the account list and the account type, SELF_ACCOUNT by default, set through setType.
 */
public class ShowAccountViewModel extends BaseViewModel {

    /**
     * The type codes are strings: "0" for own accounts and "1" for accounts shared with this user.
     */
    public interface AccountType {
        String SELF_ACCOUNT = "0"; // 自己的
        String PERMISSION_ACCOUNT = "1"; // 授权的
    }
    private MutableLiveData<List<AccountInfoBinding>> mAccountList = new MutableLiveData<>();
    private String mType = AccountType.SELF_ACCOUNT; // 账户类型


    public ShowAccountViewModel(Application application) {
        super(application);
    }

    public void setType(String type) {
        mType = type;
    }
    public MutableLiveData<List<AccountInfoBinding>> getAccountList() {
        return mAccountList;
    }
}
