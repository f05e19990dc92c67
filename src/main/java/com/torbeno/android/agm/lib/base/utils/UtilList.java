/*
 * Collection emptiness checks where a null collection counts as empty.
 */
package com.torbeno.android.agm.lib.base.utils;

import java.util.Collection;

public class UtilList {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
