/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.evrelin.antpool.patternlocker.pager.bean;

public class ClosePage {
}
