/*
 * Declares string codes as interface constants, so any class implementing or referencing
 * FeatureType can compare codes with them directly.
 */
package com.evrelin.antpool.feature.home.type;

public interface FeatureType {
    String HASHRATERANKING = "7";
    String CACULATOR = "8";
    String URL = "1";
    String JQC = "5";
    String OBSERVER = "6";
    String FEEDBACK = "9";
    String NOTICE = "10";
    String ALARM = "11";
    String PAYMENT = "12";
    String MESSAGECENTER = "13";
    String MACHINE_LIST = "14";
    String NO_SKIP = "0";

}
