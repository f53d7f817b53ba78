/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evrelin.antpool.net;

public class NoData {
}
