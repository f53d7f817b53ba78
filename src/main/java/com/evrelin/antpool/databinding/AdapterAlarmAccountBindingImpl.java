/*
 * Binds the alarm account item: userId goes into the name text, and coins picks the status text.
 * Changes are tracked as bits in mDirtyFlags. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * updates only the views whose masks match. The constructor ends with invalidateAll, so the first
 * pass fills both text views.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class AdapterAlarmAccountBindingImpl extends AdapterAlarmAccountBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and go into slots 3 and 4. Slots 0 to 2 (root, name, status)
        // are filled by mapBindings from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAlarmAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAlarmAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            );
        // Clears the lookup tag once the view has been mapped into its slot.
        this.alarmAccountName.setTag(null);
        this.alarmAccountStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later bind(view) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit listed as null in the flag mapping. It falls inside both masks,
                // 0x4&0x6 and 0x4&0x5, so a full invalidate refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than userId or coins. A value that is not a String makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else if (BR.coins == variableId) {
            setCoins((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so changing userId never recomputes the status
            // string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    @Override
    public void setCoins(@Nullable String Coins) {
        this.mCoins = Coins;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 but not 0x5, so only the status text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coins);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userId = mUserId;
        java.lang.String coins = mCoins;
        java.lang.String alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsClose = null;
        boolean coinsIsEmpty = false;
        java.lang.String alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsOpenCoins = null;

        // 0x6 means the coins bit 0x2 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                // read TextUtils.isEmpty(coins)
                coinsIsEmpty = android.text.TextUtils.isEmpty(coins);
            if((dirtyFlags & 0x6L) != 0) {
                if(coinsIsEmpty) {
                        // Marks which branch was taken. For coins "12", isEmpty is false, so 0x8
                        // is set and the open string is formatted with "12". For null or "", 0x10
                        // is set and no formatting happens.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {


                    // read @string/alarm_coins_open(coins)
                    alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsOpenCoins = alarmAccountStatus.getResources().getString(R.string.alarm_coins_open, coins);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(coins) ? @string/alarm_coins_close : @string/alarm_coins_open(coins)
                alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsClose = ((coinsIsEmpty) ? (alarmAccountStatus.getResources().getString(R.string.alarm_coins_close)) : (alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsOpenCoins));
        }
        // 0x5 means the userId bit or the invalidate bit. A lone setUserId gives 0x1, which
        // updates only the name.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmAccountName, userId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmAccountStatus, alarmAccountStatusTextCoinsCoinsAndroidStringAlarmCoinsClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userId
        flag 1 (0x2L): coins
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(coins) ? @string/alarm_coins_close : @string/alarm_coins_open(coins)
        flag 4 (0x10L): android.text.TextUtils.isEmpty(coins) ? @string/alarm_coins_close : @string/alarm_coins_open(coins)
    flag mapping end*/
}
