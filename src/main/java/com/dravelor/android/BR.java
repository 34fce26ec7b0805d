/*
 * Holds the ids that data binding uses to name bindable variables and properties. Each constant is
 * a distinct integer key, so generated binding code can tell which single property changed.
 */
package com.dravelor.android;

public class BR {
  /**
   * Zero is the data binding id meaning every property at once, used when a whole object is
   * reported as changed.
   */
  public static final int _all = 0;

  public static final int chipListener = 2;

  public static final int count = 7;

  public static final int description = 8;

  public static final int forItem = 12;

  public static final int image = 1;

  public static final int inboxMessage = 17;

  public static final int isPermission = 9;

  public static final int isPreviousMessageSameProfile = 13;

  public static final int item = 3;

  public static final int listener = 6;

  public static final int message = 10;

  public static final int previousDate = 16;

  public static final int profile = 4;

  public static final int review = 14;

  public static final int searchTags = 5;

  public static final int title = 11;

  public static final int viewModel = 15;

  public static final int conditionTags = 18;

  public static final int tag = 19;

  public static final int selected = 20;
}
