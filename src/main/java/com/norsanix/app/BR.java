/*
 * Int ids for bindable properties: _all is 0, isFeedBackGiven is 1.
 */
package com.norsanix.app;

public class BR {
  public static final int _all = 0;

  public static final int isFeedBackGiven = 1;
}
