/*
 * Holds one string a. b is zero written in base 36, namely "0".
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
  public static final String b = Integer.toString(0, 36);
  public final String a;

  public oo0(String str) {
    this.a = str;
  }
}
