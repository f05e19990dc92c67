/*
 * Holds one record of program-linked text and image values as plain fields. Setters store what
 * they are given and getters return it unchanged, with no checks. Unset ints and longs read as 0
 * and unset strings as null.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemProgramPenjoysInfo extends BaseBean {
    private String enjoyImgn;
    private int id;
    private long createAt;
    private int programId;
    private String poetryEnjoy;

    public String getEnjoyImgn() {
        return enjoyImgn;
    }

    public void setEnjoyImgn(String enjoyImgn) {
        this.enjoyImgn = enjoyImgn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setPoetryEnjoy(String poetryEnjoy) {
        this.poetryEnjoy = poetryEnjoy;
    }


    public int getId() {
        return id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getProgramId() {
        return programId;
    }

    public String getPoetryEnjoy() {
        return poetryEnjoy;
    }

    @Override
    public String toString() {
        // Builds the debug text in a fixed order that differs from the field declaration order;
        // with only id set to 3 it gives PoemProgramPenjoysInfo{id=3, createAt=0, programId=0,
        // poetryEnjoy='null', enjoyImgn='null'}.
        return "PoemProgramPenjoysInfo{" +
                "id=" + id +
                ", createAt=" + createAt +
                ", programId=" + programId +
                ", poetryEnjoy='" + poetryEnjoy + '\'' +
                ", enjoyImgn='" + enjoyImgn + '\'' +
                '}';
    }
}
