/*
 * Menu label paired with its position, both fixed at construction.
 */
package com.evrelin.antpool.feature.home.bean;

public class SortMenuBean {

    public String menu;
    public int position;

    public SortMenuBean(String menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
