/*
 * Plain holder for one int position, filled in after the no-argument constructor.
 */
package com.evrelin.antpool.feature.home.eventbus;

public class ScrollToBean {

    public int position;

    public ScrollToBean() {
    }

}
