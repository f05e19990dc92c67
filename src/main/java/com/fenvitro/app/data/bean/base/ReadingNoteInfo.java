/*
 * Models a response in three parts held side by side: a PoemProgramInfo record, a list of
 * GoodListInfo items, and a list of ListInfo entries, each of which pairs a CommentInfo with a
 * UserInfo. Every type only stores and returns values through setters and getters. Nothing
 * validates, copies or links the parts, so a programId in GoodListInfo or CommentInfo is never
 * checked against the program's id. The nested classes are static and do not extend BaseBean; only
 * the outer class does.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * Setters are listed before getters, but no call order is required, and any part that is never set
 * stays null.
 */
public class ReadingNoteInfo extends BaseBean {

    /**
     * Inside this class the simple name PoemProgramInfo resolves to the nested class declared
     * below, so this field holds that nested type and not another class of the same name.
     */
    private PoemProgramInfo poemProgram;

    /**
     * setGoodList keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getGoodList.
     */
    private List<GoodListInfo> goodList;

    /**
     * This field is null until setList is called, and getList returns it without a null check, so
     * callers that iterate it must handle null.
     */
    private List<ListInfo> list;
    
  
    public void setPoemProgram(PoemProgramInfo poemProgram) {
        this.poemProgram = poemProgram;
    }
    
    public void setGoodList(List<GoodListInfo> goodList) {
        this.goodList = goodList;
    }
    
    public void setList(List<ListInfo> list) {
        this.list = list;
    }
    
    public PoemProgramInfo getPoemProgram() {
        return poemProgram;
    }
    
    public List<GoodListInfo> getGoodList() {
        return goodList;
    }
    
    public List<ListInfo> getList() {
        return list;
    }

    /**
     * Holds a flat set of program fields: ints for ids and statuses, longs for updateAt, createAt
     * and publicAt, and Strings that include publicAtStr and updateAtStr. The class never derives
     * a String form from its long, so each pair must be set separately.
     */
    public static class PoemProgramInfo {
    private  int audioId;
     private  int coversId;
     private  int id;
        /**
         * isDraft, isUse and the status ints are plain ints with no range check; a value that is
         * never set reads as 0.
         */
        private  int isDraft;
        private  int pictureId;
        private int isUse;
        private int periods;
        private int showWay;
        private  int correctionStatus;
        private  int checkStatus;
        private  long updateAt;
     private  long createAt;
    private  long publicAt;
    private  String pictureHref;

        private  String stamp;
        private  String lables;
     
         private  String userName;
        private  String publicAtStr;
     private  String realName;
    
    private  String title;
        
     private  String picture;
    private  String teamId;
     
             private  String updateAtStr;
     private  String summary;
      
    
    
        /**
         * guests has a wildcard element type, so getGuests yields elements only as Object and
         * callers must cast them. setGuests accepts a list of any element type.
         */
        private  List<?> guests;
    
    public void setSummary(String summary) {
        this.summary = summary;
    }
    
    public void setPeriods(int periods) {
        this.periods = periods;
    }
    
    public void setUpdateAtStr(String updateAtStr) {
        this.updateAtStr = updateAtStr;
    }
    
    public void setCoversId(int coversId) {
        this.coversId = coversId;
    }
    
    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }
    
    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }
    
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setLables(String lables) {
        this.lables = lables;
    }
    
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public void setPictureHref(String pictureHref) {
        this.pictureHref = pictureHref;
    }
    
    public void setPublicAtStr(String publicAtStr) {
        this.publicAtStr = publicAtStr;
    }
    
    public void setStamp(String stamp) {
        this.stamp = stamp;
    }
    
    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
    
    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
    
    public void setPicture(String picture) {
        this.picture = picture;
    }
    
    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }
    
    public void setPublicAt(long publicAt) {
        this.publicAt = publicAt;
    }
    
    public void setShowWay(int showWay) {
        this.showWay = showWay;
    }
    
    public void setRealName(String realName) {
        this.realName = realName;
    }
    
    public void setCorrectionStatus(int correctionStatus) {
        this.correctionStatus = correctionStatus;
    }
    
    public void setGuests(List<?> guests) {
        this.guests = guests;
    }
    
    public String getSummary() {
        return summary;
    }
    
    public int getPeriods() {
        return periods;
    }
    
    public String getUpdateAtStr() {
        return updateAtStr;
    }
    
    public int getCoversId() {
        return coversId;
    }
    
    public int getAudioId() {
        return audioId;
    }
    
    public int getPictureId() {
        return pictureId;
    }
    
    public String getTeamId() {
        return teamId;
    }
    
    public int getId() {
        return id;
    }
    
    public int getIsDraft() {
        return isDraft;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getLables() {
        return lables;
    }
    
    public int getCheckStatus() {
        return checkStatus;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public String getPictureHref() {
        return pictureHref;
    }
    
    public String getPublicAtStr() {
        return publicAtStr;
    }
    
    public String getStamp() {
        return stamp;
    }
    
    public long getUpdateAt() {
        return updateAt;
    }
    
    public int getIsUse() {
        return isUse;
    }
    
    public String getPicture() {
        return picture;
    }
    
    public long getCreateAt() {
        return createAt;
    }
    
    public long getPublicAt() {
        return publicAt;
    }
    
    public int getShowWay() {
        return showWay;
    }
    
    public String getRealName() {
        return realName;
    }
    
    public int getCorrectionStatus() {
        return correctionStatus;
    }
    
    /**
     * Returns the stored list itself, which is null if setGuests was never called.
     */
    public List<?> getGuests() {
        return guests;
    }
}
    
    /**
     * One item tied to a program only through programId; content and guestName stay null until
     * they are set.
     */
    public static class GoodListInfo {
        private   int id;
        private    int programId;
        private     String  content;
        private     String guestName;
        
        public void setId(int id) {
            this.id = id;
        }
        
        public void setContent(String content) {
            this.content = content;
        }
        
        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }
        
        public void setProgramId(int programId) {
            this.programId = programId;
        }
        
        public int getId() {
            return id;
        }
        
        public String getContent() {
            return content;
        }
        
        public String getGuestName() {
            return guestName;
        }
        
        public int getProgramId() {
            return programId;
        }
    }
    
    /**
     * Pairs one comment with its author and carries commentLikeCount and createAtStr alongside
     * them. comment and user are separate objects, and either is null when unset.
     */
    public static class ListInfo {
     private    CommentInfo comment;
        private     UserInfo user;
      /**
       * An unset like count reads as 0, which cannot be told apart from a stored 0.
       */
      private     int commentLikeCount;
       private     String createAtStr;
        
        public void setCommentLikeCount(int commentLikeCount) {
            this.commentLikeCount = commentLikeCount;
        }
        
        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }
        
        public void setComment(CommentInfo comment) {
            this.comment = comment;
        }
        
        public void setUser(UserInfo user) {
            this.user = user;
        }
        
        public int getCommentLikeCount() {
            return commentLikeCount;
        }
        
        public String getCreateAtStr() {
            return createAtStr;
        }
        
        public CommentInfo getComment() {
            return comment;
        }
        
        public UserInfo getUser() {
            return user;
        }
        
        /**
         * Stores one comment's fields: an int isLike, the booleans isTop, isBest and isShow, and
         * year, month and day as Strings kept apart from the long createAt. Nothing keeps those
         * Strings in step with createAt.
         */
        public static class CommentInfo {
            private     int id;
            private     String content;
          private     long createAt;
           private     int sort;
           private     int programId;
           /**
            * isLike is an int, unlike the boolean flags below, so its setter takes an int and its
            * getter returns one.
            */
           private     int isLike;
        private     boolean isTop;
        private     boolean isBest;
        private     boolean isShow;
        private     String month;
        private     String year;
        private     String day;
       
            
            public void setId(int id) {
                this.id = id;
            }
            
            public void setContent(String content) {
                this.content = content;
            }
            
            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }
            
            public void setSort(int sort) {
                this.sort = sort;
            }
            
            public void setProgramId(int programId) {
                this.programId = programId;
            }
            
            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }
            
            public void setIsBest(boolean isBest) {
                this.isBest = isBest;
            }
            
            public void setMonth(String month) {
                this.month = month;
            }
            
            public void setYear(String year) {
                this.year = year;
            }
            
            public void setIsTop(boolean isTop) {
                this.isTop = isTop;
            }
            
            public void setDay(String day) {
                this.day = day;
            }
            
            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }
            
            public int getId() {
                return id;
            }
            
            public String getContent() {
                return content;
            }
            
            public long getCreateAt() {
                return createAt;
            }
            
            public int getSort() {
                return sort;
            }
            
            public int getProgramId() {
                return programId;
            }
            
            public int getIsLike() {
                return isLike;
            }
            
            /**
             * The boolean getters put the is prefix before the field name, so isBest is read
             * through isIsBest. A flag that was never set returns false.
             */
            public boolean isIsBest() {
                return isBest;
            }
            
            public String getMonth() {
                return month;
            }
            
            public String getYear() {
                return year;
            }
            
            public boolean isIsTop() {
                return isTop;
            }
            
            public String getDay() {
                return day;
            }
            
            public boolean isIsShow() {
                return isShow;
            }
        }
        
        /**
         * Holds three Strings for a comment's author, each null until set.
         */
        public static class UserInfo {
            private     String name;
            private     String imgNew;
            private     String signature;
         
            public void setName(String name) {
                this.name = name;
            }
            
            public void setImgNew(String imgNew) {
                this.imgNew = imgNew;
            }
            
            public void setSignature(String signature) {
                this.signature = signature;
            }
            
            public String getName() {
                return name;
            }
            
            public String getImgNew() {
                return imgNew;
            }
            
            public String getSignature() {
                return signature;
            }
        }
    }
}
