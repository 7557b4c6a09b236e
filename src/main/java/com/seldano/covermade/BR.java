/*
 * Data binding id table holding one entry, _all, with value 0.
 */
package com.seldano.covermade;

public class BR {
  public static final int _all = 0;
}
