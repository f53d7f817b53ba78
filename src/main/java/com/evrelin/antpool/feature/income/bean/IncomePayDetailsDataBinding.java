/*
 * Holds one content text field, preset to a fixed string.
 */
package com.evrelin.antpool.feature.income.bean;

public class IncomePayDetailsDataBinding {

    public String content = "1safafafafafafafasfafas1safafafafafafafasfafas1safafafafafafafasfafas1safafafafafafafasfafas1safafafafafafafasfafas";
}
