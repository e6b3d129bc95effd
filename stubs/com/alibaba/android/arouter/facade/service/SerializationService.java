// Stand-in for ARouter's object serialization service; nothing in this app provides one.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Declares none of the JSON conversion methods that ARouter's SerializationService has.
 */
public interface SerializationService extends IProvider {
}
