/*
 * Declares RegisterInfo as a BaseBean subclass that adds no fields or methods.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class RegisterInfo extends BaseBean{
}
