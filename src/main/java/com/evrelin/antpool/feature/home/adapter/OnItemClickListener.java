/*
 * This is an interface with no methods. Each adapter in this package declares its own nested
 * OnItemClickListener with a typed onClick.
 */
package com.evrelin.antpool.feature.home.adapter;

public interface OnItemClickListener {
}
