/*
 * A drop-down popup with a partial shadow that lists saved login accounts in a single vertical
 * column. The caller passes the accounts through setData before the popup is created, since
 * onCreate gives them to the adapter once. The adapter's pick and delete callbacks both go through
 * a wrapper that forwards to the optional outer listener and then closes the popup. Any further
 * action on a pick or a delete is left to the outer listener.
 */
package com.evrelin.antpool.feature.login.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.adapter.LoginAccountSelectAdapter;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 登录账号下拉选择
 */
public class LoginAccountSelectDialog extends PartShadowPopupView {

    RecyclerView loginAccountSelectRv;
    LoginAccountSelectAdapter adapter;

    List<LoginVO> mList;

    public LoginAccountSelectDialog(Context context) {
        super(context);
    }

    public void setData(List<LoginVO> list) {
        mList = list;
    }

    LoginAccountSelectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(LoginAccountSelectAdapter.OnItemClickListener listener){
        onItemClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loginAccountSelectRv = findViewById(R.id.login_account_select_rv);
        adapter = new LoginAccountSelectAdapter();
        // The wrapper reads onItemClickListener at tap time, so a null or late-set listener still
        // works and the popup still closes.
        adapter.setOnItemClickListener(new LoginAccountSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(LoginVO action) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(action);
                }
                LoginAccountSelectDialog.this.dismiss();
            }

            @Override
            public void onDelete(LoginVO loginVO) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(loginVO);
                }
                // A delete closes the popup just like a pick, so the list on screen is never
                // edited in place after a row is removed.
                LoginAccountSelectDialog.this.dismiss();
            }
        });
        // mList is handed over only here, so a later setData call does not reach a popup that is
        // already created.
        adapter.setData(mList);
        loginAccountSelectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        loginAccountSelectRv.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_account_select_layout;
    }
}
