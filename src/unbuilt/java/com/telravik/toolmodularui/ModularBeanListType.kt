/*
 * Captures the generic list type so Gson can build ModularBean lists.
 */
package com.telravik.toolmodularui

import com.telravik.toolmodularui.bean.ModularBean
import com.google.gson.reflect.TypeToken

internal class ModularBeanListType : TypeToken<MutableList<ModularBean>>()
