/*
 * Holds a list of ProgramListEntity, each carrying program fields plus an AudioInfo, a
 * PoemPictureEntity and a list of PoemProgramGuestVosEntity. The nested classes are static, do not
 * extend BaseBean, and only store and return values. Any nested part that was never set is null,
 * so callers walking from the list to a picture or guest name must check each step.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class SelectedInfo extends BaseBean {

    /**
     * Stored by reference; getProgramList returns null until setProgramList is called.
     */
    private List<ProgramListEntity> programList;

    public void setProgramList(List<ProgramListEntity> programList) {
        this.programList = programList;
    }

    public List<ProgramListEntity> getProgramList() {
        return programList;
    }

    /**
     * Unset int fields read as 0, and unset Strings and nested objects read as null.
     */
    public static class ProgramListEntity {
        private int id;
        private int periods;
        /**
         * dayString and monthString are set on their own and are not derived from any other field.
         */
        private String dayString;
        private String monthString;
        private String title;
        private int listenCount;
        private String stamp;
        private String summary;
        /**
         * Holds only a reference to a separate AudioInfo object and reads nothing from it.
         */
        private AudioInfo audio;
        private PoemPictureEntity poemPicture;
        /**
         * The guest list is kept by reference, so additions made through the getter change this
         * entity.
         */
        private List<PoemProgramGuestVosEntity> poemProgramGuestVos;

        public AudioInfo getAudio() {
            return audio;
        }

        public void setAudio(AudioInfo audio) {
            this.audio = audio;
        }

        public String getStamp() {
            return stamp;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setMonthString(String monthString) {
            this.monthString = monthString;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPoemPicture(PoemPictureEntity poemPicture) {
            this.poemPicture = poemPicture;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }

        public void setListenCount(int listenCount) {
            this.listenCount = listenCount;
        }

        public void setPoemProgramGuestVos(List<PoemProgramGuestVosEntity> poemProgramGuestVos) {
            this.poemProgramGuestVos = poemProgramGuestVos;
        }

        public String getSummary() {
            return summary;
        }

        public int getId() {
            return id;
        }

        public int getPeriods() {
            return periods;
        }

        public String getMonthString() {
            return monthString;
        }

        public String getTitle() {
            return title;
        }

        public PoemPictureEntity getPoemPicture() {
            return poemPicture;
        }

        public String getDayString() {
            return dayString;
        }

        public int getListenCount() {
            return listenCount;
        }

        public List<PoemProgramGuestVosEntity> getPoemProgramGuestVos() {
            return poemProgramGuestVos;
        }

        /**
         * Holds only gName, which is null until set.
         */
        public static class PoemProgramGuestVosEntity {
            private String gName;

            public void setGName(String gName) {
                this.gName = gName;
            }

            public String getGName() {
                return gName;
            }
        }

        /**
         * Keeps imgNew, suffix and bucket as separate Strings; nothing here joins them into one
         * value.
         */
        public static class PoemPictureEntity {
            private String imgNew;
            private String suffix;
            private String bucket;

            public void setImgNew(String imgNew) {
                this.imgNew = imgNew;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setBucket(String bucket) {
                this.bucket = bucket;
            }

            public String getImgNew() {
                return imgNew;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getBucket() {
                return bucket;
            }
        }
    }
}
