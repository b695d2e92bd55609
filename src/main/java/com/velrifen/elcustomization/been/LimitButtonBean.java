/*
 * Wraps a response holding an integer code, a message, and a Data object of member and bid status
 * values. Both classes only store and return what they are given; the status fields are plain ints
 * with no range checks.
 */
package com.velrifen.elcustomization.been;

public class LimitButtonBean {

    /**
     * Stays 0 when unset.
     */
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so each Data holds a reference to an enclosing LimitButtonBean and
     * must be created as outer.new Data(); it cannot be instantiated on its own.
     */
    public class Data {

        private int bidStatus;
        /**
         * A String, unlike the int status fields, so leading zeros or letters are kept.
         */
        private String bidderNo;
        private int followStatus;
        /**
         * Every int field here is 0 until set, so an unset status reads the same as a status of 0.
         */
        private int isEntrustShow;
        private int memberHide;
        private int memberType;
        private String memberTypeMsg;
        private int remindStatus;
        private int remittanceStatus;

        public int getBidStatus() {
            return bidStatus;
        }

        public String getBidderNo() {
            return bidderNo;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public int getIsEntrustShow() {
            return isEntrustShow;
        }

        public int getMemberHide() {
            return memberHide;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getMemberTypeMsg() {
            return memberTypeMsg;
        }

        public int getRemindStatus() {
            return remindStatus;
        }

        public int getRemittanceStatus() {
            return remittanceStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public void setBidderNo(String bidderNo) {
            this.bidderNo = bidderNo;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setIsEntrustShow(int isEntrustShow) {
            this.isEntrustShow = isEntrustShow;
        }

        public void setMemberHide(int memberHide) {
            this.memberHide = memberHide;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public void setMemberTypeMsg(String memberTypeMsg) {
            this.memberTypeMsg = memberTypeMsg;
        }

        public void setRemindStatus(int remindStatus) {
            this.remindStatus = remindStatus;
        }

        public void setRemittanceStatus(int remittanceStatus) {
            this.remittanceStatus = remittanceStatus;
        }
    }
}
