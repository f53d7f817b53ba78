/*
 * Binds an AlarmMessageVO into a swipeable item. It writes the time and message text and shows the
 * image only while the message is unread. setMessage stores the value, sets bit 0x1, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits under the lock; if
 * 0x1 or 0x2 is set, it reads the message once and updates all three bound views. The
 * constructor's invalidateAll makes the first pass run.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;

public class AdapterAlarmMessageBindingImpl extends AdapterAlarmMessageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content layout and delete button are found by id and go into slots 4 and 5. Slots 0
        // to 3 (swipe root, image, content text, time text) come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_content_layout, 4);
        sViewsWithIds.put(R.id.del_bt, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterAlarmMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates a 6-slot array; the private constructor maps the slots to fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAlarmMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView2.setTag(null);
        // The time text has no public field and is kept only for binding.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.textView8.setTag(null);
        // Attaches this binding to the root view so that bind(view) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, which forces a full update.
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
        // Accepts only BR.message and returns false for any other id.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((AlarmMessageVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable AlarmMessageVO Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x1 falls inside mask 0x3, so any new message refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTime = null;
        int messageReadViewINVISIBLEViewVISIBLE = 0;
        com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO message = mMessage;
        boolean messageRead = false;
        java.lang.String messageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, time and content stay null and messageRead stays false, so
                // the image becomes visible.
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                    // read message.read
                    messageRead = message.isRead();
                    // read message.message
                    messageMessage = message.getMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageRead) {
                        // Records which branch of the read test applies: 0x8 for read, 0x4 for
                        // unread.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.read ? View.INVISIBLE : View.VISIBLE
                messageReadViewINVISIBLEViewVISIBLE = ((messageRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView2.setVisibility(messageReadViewINVISIBLEViewVISIBLE);
            // The time goes to the tag-mapped slot 3 view, and the message body goes to textView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, messageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.read ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): message.read ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
