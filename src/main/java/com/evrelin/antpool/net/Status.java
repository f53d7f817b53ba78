/*
 * Lists the four states a Resource can report; PROGRESS covers partial download updates.
 */
package com.evrelin.antpool.net;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    PROGRESS
}
