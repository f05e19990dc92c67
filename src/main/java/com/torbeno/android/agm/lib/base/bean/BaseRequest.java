package com.torbeno.android.agm.lib.base.bean;

import java.io.Serializable;

/**
 * Root of every request bean. The HTTP layer sends each non-null field of a request by its name.
 */
public class BaseRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
