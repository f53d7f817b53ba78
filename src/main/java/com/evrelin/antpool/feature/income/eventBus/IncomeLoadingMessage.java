/*
 * Event message carrying a type tag plus loading-finished and data-error flags.
 */
package com.evrelin.antpool.feature.income.eventBus;

public class IncomeLoadingMessage {
    public String type;
    public boolean isFinishLoading;
    public boolean isDataError;
}
