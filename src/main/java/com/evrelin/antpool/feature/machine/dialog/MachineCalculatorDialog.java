/*
 * Shows a bottom popup built from one CalculatorResultVo held in mData. onCreate copies its
 * strings into text views, sizes two progress bars from huibenTianshu and wakuangTianshu, and
 * fills two parallel groups of cost and net rows. It then builds two pie charts, one per row
 * group, with getPieData and showChart. Tapping a slice highlights the matching row layout. The
 * isNotRecovery flag switches both the bars and the charts into a single-slice state with center
 * text and tapping turned off.
 */
package com.evrelin.antpool.feature.machine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.machine.bean.CalculatorResultVo;
import com.evrelin.antpool.ui.widget.AntPoolPieChartRenderer;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MachineCalculatorDialog extends BottomPopupView{

    /**
     * Set only by the constructor and read in onCreate and showChart without a null check, so a
     * null value makes onCreate throw.
     */
    private CalculatorResultVo mData;

    public MachineCalculatorDialog(Context context,CalculatorResultVo data){
        super(context);
        this.mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every view id looked up in onCreate, because the results of
        // findViewById are used without null checks.
        return R.layout.dialog_machine_calculator_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView huiBaoTv = findViewById(R.id.hui_bao_tv);
        TextView huibenTianshuTv = findViewById(R.id.huiben_tianshu_tv);
        ProgressBar huibenProgressBar = findViewById(R.id.huiben_progress_bar);
        ProgressBar wakuangProgressBar = findViewById(R.id.wakuang_progress_bar);
        TextView wakuangTianshuTv = findViewById(R.id.wakuang_tianshu_tv);

        // Both day strings must be non-empty before they are parsed. Otherwise this block is
        // skipped and the day labels and bars keep their layout defaults.
        if(!TextUtils.isEmpty(mData.getHuibentianshu()) && !TextUtils.isEmpty(mData.getWakuangtianshu())){
            double huibenTianshu = Double.parseDouble(mData.getHuibentianshu());
            double wakuangTianshu = Double.parseDouble(mData.getWakuangtianshu());

            // In the not-recovery case the huiben label shows a string resource instead of a
            // number, its unit is hidden, and only the wakuang bar is filled to 100.
            if(mData.isNotRecovery()){
                huibenTianshuTv.setText(getResources().getString(R.string.machine_dialog_wufahuibben));
                findViewById(R.id.huiben_unit_tv).setVisibility(View.GONE);
                if(!TextUtils.isEmpty(mData.getWakuangtianshu())){
                    wakuangTianshuTv.setText(mData.getWakuangtianshu());
                    wakuangProgressBar.setProgress(100);
                }
            }else{
                if(!TextUtils.isEmpty(mData.getHuibentianshu())){
                    huibenTianshuTv.setText(mData.getHuibentianshu());
                }
                if(!TextUtils.isEmpty(mData.getWakuangtianshu())){
                    wakuangTianshuTv.setText(mData.getWakuangtianshu());
                }

                // The larger day count gets a full bar and the smaller one gets its ratio to the
                // larger, rounded half-up to two decimals and then multiplied by 100. For example,
                // huiben 300 and wakuang 120 give 120/300 = 0.40, so the bar is set to 40. A ratio
                // of 1/3 becomes 0.33, so the bar is set to 33.
                if(huibenTianshu > wakuangTianshu){
                    huibenProgressBar.setProgress(100);
                    wakuangProgressBar.setProgress(new BigDecimal(wakuangTianshu).divide(new BigDecimal(huibenTianshu),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).intValue());
                }else {
                    wakuangProgressBar.setProgress(100);
                    huibenProgressBar.setProgress(new BigDecimal(huibenTianshu).divide(new BigDecimal(wakuangTianshu),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).intValue());
                }

            }



        }

        // If a getter or setText throws here, the exception is only printed and the remaining
        // labels are skipped. The chart setup after the catch still runs.
        try{
            // The huibaolv value is shown as a percentage by appending a "%" sign.
            if(!TextUtils.isEmpty(mData.getHuibaolv())){
                huiBaoTv.setText(mData.getHuibaolv()+"%");
            }

            TextView wakuangChanchuTv = findViewById(R.id.wakuang_chanchu_tv);
            if(!TextUtils.isEmpty(mData.getWakuangchanchu1())){
                wakuangChanchuTv.setText(mData.getWakuangchanchu1());
            }
            TextView dianfeichengbenTv = findViewById(R.id.dianfeichengben_tv);
            TextView dianfeichengbenMoneyTv = findViewById(R.id.dianfeichengben_money_tv);

            // The money label is filled only when the row's main value is non-empty. The money
            // getter's own value is not checked.
            if(!TextUtils.isEmpty(mData.getDianfeichenben())){
                dianfeichengbenTv.setText(mData.getDianfeichenben());
                dianfeichengbenMoneyTv.setText(mData.getDianfeichenbenMoney());
            }

            TextView qitachengbenTv = findViewById(R.id.qitachengben_tv);
            TextView qitachengbenMoneyTv = findViewById(R.id.qitachengben_money_tv);

            if(!TextUtils.isEmpty(mData.getQitachengben())){
                qitachengbenTv.setText(mData.getQitachengben());
                qitachengbenMoneyTv.setText(mData.getQitachengbenMoney());
            }

            TextView jingshouyiTv = findViewById(R.id.jingshouyi_tv);
            TextView jingshouyiMoneyTv = findViewById(R.id.jingshouyi_money_tv);

            if(!TextUtils.isEmpty(mData.getJingshouyi())){
                jingshouyiTv.setText(mData.getJingshouyi());
                jingshouyiMoneyTv.setText(mData.getJingshouyiMoney());
            }


            TextView wakuangChanchu2Tv = findViewById(R.id.wakuang_chanchu2_tv);
            if(!TextUtils.isEmpty(mData.getWakuangchuanchu2())){
                wakuangChanchu2Tv.setText(mData.getWakuangchuanchu2());
            }
            TextView dianfeichengben2Tv = findViewById(R.id.dianfeichengben2_tv);
            TextView dianfeichengben2MoneyTv = findViewById(R.id.dianfeichengben2_money_tv);

            if(!TextUtils.isEmpty(mData.getDianfeichenben2())){
                dianfeichengben2Tv.setText(mData.getDianfeichenben2());
                dianfeichengben2MoneyTv.setText(mData.getDianfeichenben2Money());
            }

            TextView qitachengben2Tv = findViewById(R.id.qitachengben2_tv);
            TextView qitachengben2MoneyTv = findViewById(R.id.qitachengben2_money_tv);

            if(!TextUtils.isEmpty(mData.getQitachengben2())){
                qitachengben2Tv.setText(mData.getQitachengben2());
                qitachengben2MoneyTv.setText(mData.getQitachengben2Money());
            }

            TextView jingshouyi2Tv = findViewById(R.id.jingshouyi2_tv);
            TextView jingshouyi2MoneyTv = findViewById(R.id.jingshouyi2_money_tv);

            if(!TextUtils.isEmpty(mData.getJingshouyi2())){
                jingshouyi2Tv.setText(mData.getJingshouyi2());
                jingshouyi2MoneyTv.setText(mData.getJingshouyi2Money());
            }

            // Each cost and net row uses a separate getter for its second label.
            TextView dianfeibaifenbi1 = findViewById(R.id.dianfeibaifenbi_tv);
            // Unlike the rows above, these six ratio labels are set without an emptiness check.
            dianfeibaifenbi1.setText(mData.getDianfeichenbenzhanbi());

            TextView dianfeibaifenbi2 = findViewById(R.id.dianfeibaifenbi2_tv);
            dianfeibaifenbi2.setText(mData.getDianfeichenbenzhanbi2());

            TextView dianfeibaifenbi3 = findViewById(R.id.qitabaifenbi_tv);
            dianfeibaifenbi3.setText(mData.getQitachengbenzhanbi());

            TextView dianfeibaifenbi4 = findViewById(R.id.qitabaifenbi2_tv);
            dianfeibaifenbi4.setText(mData.getQitachengbenzhanbi2());

            TextView dianfeibaifenbi5 = findViewById(R.id.jingshouyibaifenbi_tv);
            dianfeibaifenbi5.setText(mData.getJingshouyizhanbi());

            TextView dianfeibaifenbi6 = findViewById(R.id.jingshouyibaifenbi2_tv);
            dianfeibaifenbi6.setText(mData.getJingshouyizhanbi2());
        }catch (Exception e){
            e.printStackTrace();
        }



        /**
         * 添加图表
         */

        LinearLayout dianfei = findViewById(R.id.dianfei_ll);
        // The listener on the first chart touches only dianfei, qita and jingshouyi, and the
        // listener on the second chart touches only the layouts whose names end in 2.
        LinearLayout dianfei2 = findViewById(R.id.dianfei2_ll);
        LinearLayout qita = findViewById(R.id.qita_ll);
        LinearLayout qita2 = findViewById(R.id.qita2_ll);
        LinearLayout jingshouyi = findViewById(R.id.jingshouyi_ll);
        LinearLayout jingshouyi2 = findViewById(R.id.jingshouyi2_ll);



        PieChart chart = findViewById(R.id.spread_pie_chart);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For a pie chart, the highlight's x is the index of the tapped entry, so 0, 1 and
                // any other index match the three entries in the order getPieData adds them. Each
                // branch gives one row a colored shape and clears the other two, so only one row
                // is highlighted at a time.
                if(h.getX() ==0f){
                    dianfei.setBackgroundResource(R.drawable.shape_57ffb739_ffb739_10);
                    qita.setBackgroundResource(R.color.transparent);
                    jingshouyi.setBackgroundResource(R.color.transparent);
                }else if(h.getX() ==1f){
                    qita.setBackgroundResource(R.drawable.shape_57ff684c_ff684c_10);
                    dianfei.setBackgroundResource(R.color.transparent);
                    jingshouyi.setBackgroundResource(R.color.transparent);
                }else {
                    jingshouyi.setBackgroundResource(R.drawable.shape_5753e197_53e197_10);
                    dianfei.setBackgroundResource(R.color.transparent);
                    qita.setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onNothingSelected() {
                dianfei.setBackgroundResource(R.color.transparent);
                qita.setBackgroundResource(R.color.transparent);
                jingshouyi.setBackgroundResource(R.color.transparent);
            }
        });
        PieChart chart1 = findViewById(R.id.spread_pie_chart1);
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if(h.getX() ==0f){
                    dianfei2.setBackgroundResource(R.drawable.shape_57ffb739_ffb739_10);
                    qita2.setBackgroundResource(R.color.transparent);
                    jingshouyi2.setBackgroundResource(R.color.transparent);
                }else if(h.getX() ==1f){
                    qita2.setBackgroundResource(R.drawable.shape_57ff684c_ff684c_10);
                    dianfei2.setBackgroundResource(R.color.transparent);
                    jingshouyi2.setBackgroundResource(R.color.transparent);
                }else {
                    jingshouyi2.setBackgroundResource(R.drawable.shape_5753e197_53e197_10);
                    dianfei2.setBackgroundResource(R.color.transparent);
                    qita2.setBackgroundResource(R.color.transparent);
                }
            }

            @Override
            public void onNothingSelected() {
                dianfei2.setBackgroundResource(R.color.transparent);
                qita2.setBackgroundResource(R.color.transparent);
                jingshouyi2.setBackgroundResource(R.color.transparent);
            }
        });
        // The charts take the float Value getters rather than the string labels. Both charts get
        // the same isNotRecovery flag, so they are always in the same mode.
        PieData mPieData = getPieData(mData.getDianfeichenbenzhanbiValue(),mData.getQitachengbenzhanbiValue(),mData.getJingshouyizhanbiValue(),mData.isNotRecovery());

        PieData mPieData1 = getPieData(mData.getDianfeichenbenzhanbi2Value(),mData.getQitachengbenzhanbi2Value(),mData.getJingshouyizhanbi2Value(),mData.isNotRecovery());
        showChart(chart, mPieData);
        showChart(chart1, mPieData1);
    }

    /**
     * 展示图表
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setTransparentCircleRadius(64f);
        // The custom renderer replaces the chart's default one. The center-text paint set up below
        // belongs to this renderer object, so it has to be installed on the chart for those
        // settings to show.
        AntPoolPieChartRenderer mPieChartRenderer = new AntPoolPieChartRenderer(pieChart, pieChart.getAnimator(), pieChart.getViewPortHandler());

        pieChart.setRenderer(mPieChartRenderer);
        // With a zero hole radius and the hole turned off below, the pie is drawn as a full disc.
        pieChart.setHoleRadius(0f);

        // An empty Description is set so that the chart's default description text is replaced.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);

        // In the not-recovery case a string resource is drawn in the center in white at 17 scaled
        // pixels per sp; at a scaledDensity of 3.0 that is 51 px. Tapping is turned off so the
        // single slice never highlights a row.
        if(mData.isNotRecovery()){
            pieChart.setDrawCenterText(true);
            pieChart.setCenterText(getResources().getString(R.string.machine_calculator_wfyl));
            mPieChartRenderer.getPaintCenterText().setColor(Color.WHITE);
            float roundSize = 17* getResources().getDisplayMetrics().scaledDensity;
            mPieChartRenderer.getPaintCenterText().setTextSize(roundSize);

            //设置选择不可用
            pieChart.setHighlightPerTapEnabled(false);
        }else {

            pieChart.setDrawCenterText(false);

            //设置选择可用
            pieChart.setHighlightPerTapEnabled(true);
        }

        //不绘制中心圆洞
        pieChart.setDrawHoleEnabled(false);
        //设置函数不可旋转，用户无法手动去旋转
        pieChart.setRotationEnabled(false);

        // Slices are still sized by their share of the total. For example, 30, 20 and 50 give
        // angles of 108, 72 and 180 degrees.
        pieChart.setUsePercentValues(false);


        pieChart.setData(pieData);
        pieChart.getLegend().setEnabled(false);

        // Slices animate in over 1000 ms on both axes after the data is set.
        pieChart.animateXY(1000, 1000);
    }


    /**
     * 展示饼状图
     */
    private PieData getPieData(float dianfeichenbenzhanbiValue,float qitachengbenzhanbiValue,float jingshouyizhanbiValue,boolean notRecovery) {
        
        ArrayList<PieEntry> mPieLists = new ArrayList<>();


        ArrayList<Integer> colors = new ArrayList<>();
       
        if(notRecovery){
            // A single entry of value 1 fills the whole circle in one color. The three ratio
            // values are ignored in this case.
            mPieLists.add(new PieEntry(1, 0));
            colors.add(Color.rgb(255, 72, 85));
        }else {
            // The order of these entries must stay the same, because the listeners map index 0 to
            // dianfei, 1 to qita and anything else to jingshouyi.
            mPieLists.add(new PieEntry(dianfeichenbenzhanbiValue, 0));
            mPieLists.add(new PieEntry(qitachengbenzhanbiValue, 1));
            mPieLists.add(new PieEntry(jingshouyizhanbiValue, 2));

            colors.add(Color.rgb(255, 183, 57));
            colors.add(Color.rgb(255, 104, 76));
            colors.add(Color.rgb(83, 225, 151));
        }

        
        PieDataSet dataSet = new PieDataSet(mPieLists, "Quarterly Revenue 2014");
        // No values are drawn on the slices and there are no gaps between them.
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(0f);
        // Colors are matched to entries by index, so this list has to stay in the same order as
        // mPieLists.
        dataSet.setColors(colors);
        // 选中态多出的长度
        dataSet.setSelectionShift(5f * (getResources().getDisplayMetrics().densityDpi / 160f));
        // The selection shift set above is 5 dp converted to pixels. At 480 dpi, 5 × 480 / 160
        // gives 15 px.
        PieData pieData = new PieData(dataSet);
        return pieData;
    }
    
    
}
