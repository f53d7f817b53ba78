/*
 * Exposes one custom permission name as a string constant for code.
 */
package com.evrelin.antpool;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.antpool.app.android.permission.JPUSH_MESSAGE";
  }
}
