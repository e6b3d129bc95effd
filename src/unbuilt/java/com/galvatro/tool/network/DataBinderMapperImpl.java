/*
 * Layout id lookup table holder, created empty with zero initial capacity.
 */
package com.galvatro.tool.network;

import android.util.SparseIntArray;

import f.k.a;

public class DataBinderMapperImpl extends a {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
