/*
 * Holds the access key and coin type that BaseViewModel.setObserverParams fills in.
 */
package com.evrelin.antpool.base;

public class BaseObserverParams {

    /**
     * Stays null unless show model value 2 or 3 applies.
     */
    public String accessKey = null;

    public String observerCoinType = null;
}
