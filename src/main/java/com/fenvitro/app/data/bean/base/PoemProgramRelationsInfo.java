/*
 * Links a record id and a program id to a nested PoemProgramInfo object; all three are stored and
 * returned as given, and nothing ties programId to the nested object's own values.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * 对应 新增接口 program相关信息
 */
public class PoemProgramRelationsInfo extends BaseBean {
    private int id;
    private int programId;
    private PoemProgramInfo poemProgram;

    public void setId(int id) {
        this.id = id;
    }


    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setPoemProgram(PoemProgramInfo poemProgram) {
        this.poemProgram = poemProgram;
    }


    public int getId() {
        return id;
    }


    public int getProgramId() {
        return programId;
    }

    public PoemProgramInfo getPoemProgram() {
        return poemProgram;
    }

    @Override
    public String toString() {
        // The nested object is joined by string concatenation, so its own toString text appears
        // here, or null when none was set.
        return "PoemProgramRelationsInfo{" +
                "id=" + id +
                ", programId=" + programId +
                ", poemProgram=" + poemProgram +
                '}';
    }
}
