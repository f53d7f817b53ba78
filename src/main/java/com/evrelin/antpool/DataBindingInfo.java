/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evrelin.antpool;

public class DataBindingInfo {
}
