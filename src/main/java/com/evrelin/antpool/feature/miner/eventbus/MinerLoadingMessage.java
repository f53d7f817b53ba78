/*
 * Event carrying a loading type, a data-error flag and a finished flag.
 */
package com.evrelin.antpool.feature.miner.eventbus;

public class MinerLoadingMessage {
    public String type;
    public boolean isDataError;

    public boolean isFinishLoading;
}
