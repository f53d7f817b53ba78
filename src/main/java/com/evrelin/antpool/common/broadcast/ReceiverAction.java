/*
 * Broadcast action strings and their extra key, grouped in nested classes so senders and receivers
 * refer to the same constants.
 */
package com.evrelin.antpool.common.broadcast;

public class ReceiverAction {

    public static class Alarm {

        public static final String CONTACT_NUM = "antpool.intent.action.alarm.NUM";

        /**
         * Extra names carried with the Alarm action.
         */
        public static class Key {
            public static final String KEY_NUM = "alarm_count_key";
        }
    }

    public static class Language {
        public static final String LANGUAGE = "antpool.intent.action.language.LANGUAGE";
    }


}
