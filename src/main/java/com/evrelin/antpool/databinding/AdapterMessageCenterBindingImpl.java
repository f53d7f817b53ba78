/*
 * Binds one message-center row. It resolves the row's views, holds one MessageCenterVO, and copies
 * the message's icon URL, title, time, synopsis and unread state into those views. Setting the
 * message, or a whole-object change that the message reports, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * writes every view in a single pass.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.evrelin.antpool.feature.alarm.vo.MessageCenterVO;

public class AdapterMessageCenterBindingImpl extends AdapterMessageCenterBinding {

    /**
     * No layouts are included, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // arrow_ib has an id but no bound expression, so mapBindings finds it by id and puts it in
        // slot 6; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds.put(R.id.arrow_ib, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0, the five bound views in slots 1 to 5, and
        // arrow_ib in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setMessage uses through
        // updateRegistration(0, ...). The order of the casts must match the parameter order of the
        // base constructor.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.contentTv.setTag(null);
        this.iconIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTipIv.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x2 alone means "rebind everything", and the 0x3
                // mask in executeBindings accepts it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.message is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.message == variableId) {
            setMessage((MessageCenterVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageCenterVO Message) {
        // Registers the message as observed field 0, replacing any earlier registration, so later
        // changes reported by the object arrive in onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MessageCenterVO) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the row dirty. A change reported for a single
     * property id returns false and triggers no rebind here.
     */
    private boolean onChangeMessage(MessageCenterVO Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterVO message = mMessage;
        // These defaults apply when message is null: null strings and unread false, so the tip is
        // hidden and null text and URL are passed on.
        String messageIconUrl = null;
        boolean messageIsUnread = false;
        String messageName = null;
        String messageTime = null;
        String messageSynopsis = null;
        int messageTipIvVisibility = 0;

        // 0x3 covers both causes of a rebind: 0x1 after setMessage or a reported change, and 0x2
        // after invalidateAll. Example: setMessage leaves 0x1, and 0x1 & 0x3 = 1, so every value
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.iconUrl
                    messageIconUrl = message.getIconUrl();
                    // read message.isUnread
                    messageIsUnread = message.isUnread();
                    // read message.name
                    messageName = message.getName();
                    // read message.time
                    messageTime = message.getTime();
                    // read message.synopsis
                    messageSynopsis = message.getSynopsis();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(messageIsUnread) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read message.isUnread ? View.VISIBLE : View.INVISIBLE
                messageTipIvVisibility = ((messageIsUnread) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentTv, messageSynopsis);
            BingdingAdapter.setImageUrl(this.iconIv, messageIconUrl);
            // INVISIBLE keeps the tip's space in the layout, so the row does not shift when the
            // read state changes. Example: isUnread() true gives VISIBLE.
            this.messageTipIv.setVisibility(messageTipIvVisibility);
            TextViewBindingAdapter.setText(this.timeTv, messageTime);
            TextViewBindingAdapter.setText(this.titleTv, messageName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.isUnread ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): message.isUnread ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
