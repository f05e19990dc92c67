/*
 * Wraps an array of PoemProgramInfo in programList, stored by reference and null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class SelectShowsInfo extends BaseBean {
    private PoemProgramInfo[] programList;

    public PoemProgramInfo[] getProgramList() {
        return programList;
    }

    public void setProgramList(PoemProgramInfo[] programList) {
        this.programList = programList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each program through its toString, or prints null when the array
        // is unset.
        return "SelectShowsInfo{" +
                "programList=" + Arrays.toString(programList) +
                '}';
    }
}
