/*
 * Empty class with no fields, methods or behaviour.
 */
package com.dravelor.android.search;

public class SearchBinding {
}
