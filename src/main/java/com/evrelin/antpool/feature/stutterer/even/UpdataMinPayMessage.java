package com.evrelin.antpool.feature.stutterer.even;

/**
 * Empty event type with no fields; only its class carries meaning, so subscribers match on the
 * type alone.
 */
public class UpdataMinPayMessage {
}
