/*
 * Builds a settings row with an icon, title, switch, bottom line and a covering frame by inflating
 * a layout into this ConstraintLayout. The constructors that take attributes style those views
 * from XML after initView has looked them up, and setters plus data binding adapters adjust them
 * later. The covering frame consumes clicks that land on it, and setLayerFlVisible toggles it; the
 * switch itself is also exposed for direct access.
 */
package com.evrelin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

public class SingleSwitchLayout extends ConstraintLayout {

    private AppCompatImageView iconView;    //icon

    private AppCompatTextView titleView;    //title

    private SwitchCompat switchView;    // 开关

    private View lineView;  // 底部线

    private FrameLayout layerFl;    //覆盖层

    /**
     * Gives callers the switch itself, for example to read isChecked, which no method here
     * exposes.
     */
    public SwitchCompat getSwitchView() {
        return switchView;
    }

    /**
     * The one-argument constructor inflates the views but reads no attributes.
     */
    public SingleSwitchLayout(Context context) {
        super(context);
        initView(context);
    }

    public SingleSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributeSet(context, attrs);
    }

    public SingleSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributeSet(context, attrs);
    }

    private void initView(Context context) {

        // Attaching to this view places the inflated children directly under it, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_single_switch, this, true);

        iconView = findViewById(R.id.single_switch_icon);
        titleView = findViewById(R.id.single_switch_title);
        switchView = findViewById(R.id.single_switch_switch);
        lineView = findViewById(R.id.bottom_line_view);
        // The layer found here next gets an empty click listener, which makes it clickable so that
        // touches landing on it stop there instead of reaching views beneath.
        layerFl = findViewById(R.id.layer_fl);

        // 拦截点击
        layerFl.setOnClickListener(v -> {});

    }

    private void initAttributeSet(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleSwitchLayout);

        int indexCount = typedArray.getIndexCount();

        // Only attributes present in the XML tag are visited; absent ones leave the inflated
        // defaults in place.
        for (int i = 0; i < indexCount; i++) {

            int index = typedArray.getIndex(i);

            if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_iconSrc) {  //icon

                // Set as a background, so the drawable stretches to the icon view's bounds.
                iconView.setBackgroundDrawable(typedArray.getDrawable(index));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_icon_visibility) {   //iconVisible

                // Visibility attributes are passed straight to setVisibility and must hold
                // VISIBLE, INVISIBLE or GONE.
                iconView.setVisibility(typedArray.getInt(index, GONE));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_title) { //title

                titleView.setText(typedArray.getText(index));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_title_hint) {    //title hint

                titleView.setHint(typedArray.getText(index));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_title_color) {   //title color

                titleView.setTextColor(typedArray.getColor(index, getResources().getColor(android.R.color.black)));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_title_textSize) {    //title字体大小

                // Read as a float and applied in sp, so 18 gives 18sp.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, typedArray.getFloat(index, 16));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_title_textStyle) {   //title字体样式

                // Typeface style flags, such as 1 for bold or 2 for italic; 0 is normal.
                titleView.setTypeface(titleView.getTypeface(), typedArray.getInt(index, 0));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_checked) {   //switch开关

                // This runs during construction, before any listener can be attached, so the
                // initial checked state fires no callback.
                switchView.setChecked(typedArray.getBoolean(index, false));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_checked_visibility) {    //switch显隐

                switchView.setVisibility(typedArray.getInt(index, VISIBLE));

            } else if (index == R.styleable.SingleSwitchLayout_bt_singleSwitch_line_visibility) {

                lineView.setVisibility(typedArray.getInt(index, GONE));

            }

        }

        // Must follow every read, since recycling hands the array back for reuse.
        typedArray.recycle();

    }

    /**
     * 设置icon
     * @param iconSrc
     */
    public void setIcon(int iconSrc) {

        // -1 means no change, so the current icon stays; 0 removes the background, and other
        // values must be drawable resource IDs.
        if (iconSrc == -1) {
            return;
        }

        iconView.setBackgroundResource(iconSrc);

    }

    /**
     * 设置iconVisible
     * @param visible
     */
    public void setIconVisible(int visible) {

        iconView.setVisibility(visible);

    }

    /**
     * 设置title
     * @param title
     */
    public void setTitle(String title) {

        titleView.setText(title);

    }

    /**
     * 设置hint
     * @param hint
     */
    public void setTitleHint(String hint) {

        titleView.setHint(hint);

    }

    /**
     * 设置titleVisible
     * @param visible
     */
    public void setTitleVisible(int visible) {

        titleView.setVisibility(visible);

    }

    /**
     * 设置switch开关
     * @param checked
     */
    public void setSwitchChecked(boolean checked) {

        switchView.setChecked(checked);

    }

    /**
     * 设置SwitchVisible
     * @param visible
     */
    public void setSwitchVisible(int visible) {

        switchView.setVisibility(visible);

    }

    /**
     * 设置switch checked监听
     * @param listener
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {

        // Passing null removes the listener; once set, it also fires when setSwitchChecked or the
        // binding adapter changes the state.
        switchView.setOnCheckedChangeListener(listener);

    }

    /**
     * 设置底部线的visible
     * @param visible
     */
    public void setLineViewVisible(int visible) {

        lineView.setVisibility(visible);

    }



    //------data binding------

    @BindingAdapter("bt_singleSwitch_iconSrc")
    public static void setLayoutIconSrc(SingleSwitchLayout layout, int iconSrc) {

        // Forwards through setIcon, so binding -1 leaves the icon as it is.
        layout.setIcon(iconSrc);

    }

    @BindingAdapter("bt_singleSwitch_iconVisible")
    public static void setLayoutIconVisible(SingleSwitchLayout layout, boolean visible) {

        // The boolean maps to VISIBLE or GONE, so these adapters never make a view INVISIBLE.
        layout.setIconVisible(visible ? VISIBLE : GONE);

    }

    @BindingAdapter("bt_singleSwitch_titleValue")
    public static void setLayoutTitleValue(SingleSwitchLayout layout, String title) {

        layout.setTitle(title);

    }

    @BindingAdapter("bt_singleSwitch_titleHint")
    public static void setLayoutTitleHint(SingleSwitchLayout layout, String hint) {

        layout.setTitleHint(hint);

    }

    @BindingAdapter("bt_singleSwitch_titleVisible")
    public static void setLayoutTitleVisible(SingleSwitchLayout layout, boolean visible) {

        layout.setTitleVisible(visible ? VISIBLE : GONE);

    }

    @BindingAdapter("bt_singleSwitch_SwitchChecked")
    public static void setLayoutSwitchChecked(SingleSwitchLayout layout, boolean checked) {

        // Because setChecked notifies the listener on a real change, values pushed by binding
        // reach setOnCheckedChangeListener callbacks too.
        layout.setSwitchChecked(checked);

    }

    @BindingAdapter("bt_singleSwitch_SwitchVisible")
    public static void setLayoutSwitchVisible(SingleSwitchLayout layout, boolean visible) {

        layout.setSwitchVisible(visible ? VISIBLE : GONE);

    }


    /**
     * Exposes the covering frame, for example to attach a click listener of one's own, which
     * replaces the empty one set in initView.
     */
    public FrameLayout getLayerFl() {
        return layerFl;
    }

    /**
     * 设置层的显隐
     * @param visible
     */
    public void setLayerFlVisible(int visible) {

        // GONE removes the layer from layout, so it no longer catches clicks.
        layerFl.setVisibility(visible);

    }

}
