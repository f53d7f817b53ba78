/*
 * Holds two lists of strings, one under usd and one under rmb, with no logic of its own.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

public class ElectricityFeesDto {
    public List<String> usd;

    public List<String> rmb;

}
