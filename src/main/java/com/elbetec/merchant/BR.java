/*
 * Three int constants, _all, home and main, numbered 0 to 2.
 */
package com.elbetec.merchant;

public class BR {
  public static final int _all = 0;

  public static final int home = 1;

  public static final int main = 2;
}
