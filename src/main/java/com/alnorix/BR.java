package com.alnorix;

/**
 * Ids of the binding variables; the layouts declare none, so only _all exists.
 */
public class BR {
  public static final int _all = 0;
}
