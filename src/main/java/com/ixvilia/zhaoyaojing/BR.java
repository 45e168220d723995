/*
 * Integer ids for bindable names, turned back to text by convertBrIdToString.
 */
package com.ixvilia.zhaoyaojing;

public class BR {
  public static final int _all = 0;
  
  public static final int m = 1;
  
}
