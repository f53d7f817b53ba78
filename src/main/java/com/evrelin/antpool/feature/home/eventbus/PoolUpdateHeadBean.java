/*
 * Plain message object whose only data is a public int position field.
 */
package com.evrelin.antpool.feature.home.eventbus;

public class PoolUpdateHeadBean {

    public int position;

    public PoolUpdateHeadBean() {
    }

}
