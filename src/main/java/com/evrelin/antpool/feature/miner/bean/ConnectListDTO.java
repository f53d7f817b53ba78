/*
 * Wraps the list of connection records returned in one response.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class ConnectListDTO {
    public List<ConnectItemDTO> items;
}
