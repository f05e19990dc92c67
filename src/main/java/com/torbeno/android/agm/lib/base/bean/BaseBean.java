package com.torbeno.android.agm.lib.base.bean;

import java.io.Serializable;

/**
 * Root of every data bean the server answers with; serializable so beans can travel in intents.
 */
public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
