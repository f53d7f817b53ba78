/*
 * String constants grouped by feature in nested classes, naming the storage files and the entries
 * inside them for cached data. Any code that persists under these names must use the same
 * constants, or earlier data becomes unreachable.
 */
package com.evrelin.antpool.common.cache;

public class CacheKey {

    public static class Upgrade {
        public static final String UPGRADE = "upgrade_file";
        public static final String REMEMBER_VERSION = "remember_Version";
    }

    /**
     * Holds no constants.
     */
    public static class Login {

    }

    /**
     * Changing any of these values makes data already stored under the old name unreadable by code
     * that uses the new name.
     */
    public static class Fee {
        public static final String FEE_FILE_NAME = "fee_data_file";
        public static final String FEE_IS_DEFALUE = "fee_default";
    }


    public static class Policy {
        public static final String POLICY_FILE_NAME = "policy_file";
        public static final String POLICY_GOOGLE_PLAY = "google_play_policy";
    }

    public static class WatcherMode {
        public static final String WATCHER_FILE_NAME = "watcher_mode_file";
        public static final String WATCHER_MODE_LIST = "watcher_mode_list";
    }

}
