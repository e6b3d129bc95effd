// Stand-in for ARouter's provider interface (ARouter cannot start on this host): the one member its callers use.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
