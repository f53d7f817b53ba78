/*
 * Pairs each contact kind with the string code getType returns; these are the same codes that
 * Contact.getContact compares its type with.
 */
package com.evrelin.antpool.feature.alarm.dialog;

/**
 * Contact types as the server names them: "0" e-mail, "1" phone.
 */
public enum ContactType {
    EMAIL("0"),
    PHONE("1");

    private final String type;

    ContactType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
