/*
 * Declares no fields or methods, so its type is all an instance carries.
 */
package com.evrelin.antpool.feature.login.bean;

public class BindClosePage {
}
