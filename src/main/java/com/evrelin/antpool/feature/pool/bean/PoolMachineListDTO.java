/*
 * The items field is public, so callers may bypass the getter and setter.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

/**
 * 描述：矿池Machine币种的列表集合
 */

public class PoolMachineListDTO {
    public List<PoolMachineItemDTO> items;

    public List<PoolMachineItemDTO> getItems() {
        return items;
    }

    public void setItems(List<PoolMachineItemDTO> items) {
        this.items = items;
    }

}
