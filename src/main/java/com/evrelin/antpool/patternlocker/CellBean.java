/*
 * Holds one cell's fixed geometry. isHit is the only field that changes; the locker view sets and
 * clears it as a pattern grows and resets.
 */
package com.evrelin.antpool.patternlocker;

/**
 * One of the nine cells: its id (0 to 8, row by row), centre and radius, and whether the current
 * pattern has hit it.
 */
public class CellBean {

    public final int id;
    public final float x;
    public final float y;
    public final float radius;
    public boolean isHit;

    public CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
