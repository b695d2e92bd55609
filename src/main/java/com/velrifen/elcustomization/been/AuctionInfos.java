/*
 * Holds a paged list of auctions as a three-level tree. The outer object carries an integer code
 * and a message next to a DataBean. The DataBean carries one page of ListBean entries plus the
 * total entry and page counts, and each ListBean describes one auction. All three types only store
 * and return values; no field is checked or derived, so any agreement between code, list and
 * totals depends on whoever fills them.
 */
package com.velrifen.elcustomization.been;

import java.util.List;

public class AuctionInfos {

    /**
     * Status number paired with msg; an int field is 0 until setCode is called, so an unset code
     * cannot be told apart from a received 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a DataBean can be created without an AuctionInfos instance.
     */
    public static class DataBean {

        /**
         * Holds only the current page, while totalCount and totalPageNumber describe the whole
         * result set, so list.size() can be smaller than totalCount. The reference is stored as
         * given and may be null.
         */
        private List<ListBean> list;
        private int totalCount;
        private int totalPageNumber;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        /**
         * One auction entry; every time field is a String, so no date parsing or time-zone
         * handling happens here.
         */
        public static class ListBean {

            private int auctionId;
            private String auctionImage;
            private String auctionLocation;
            private String auctionName;
            /**
             * Kept alongside auctionTimeEnd as a separate string; nothing here keeps the pair in
             * step, so setting one leaves the other unchanged.
             */
            private String auctionTimeEnd;
            private String auctionTimeEndStr;
            private String auctionTimeStart;
            private String auctionTimeStartStr;
            /**
             * Stays 0 when never set.
             */
            private int sessionsCount;

            public int getAuctionId() {
                return auctionId;
            }

            public String getAuctionImage() {
                return auctionImage;
            }

            public String getAuctionLocation() {
                return auctionLocation;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public String getAuctionTimeEnd() {
                return auctionTimeEnd;
            }

            public String getAuctionTimeEndStr() {
                return auctionTimeEndStr;
            }

            public String getAuctionTimeStart() {
                return auctionTimeStart;
            }

            public String getAuctionTimeStartStr() {
                return auctionTimeStartStr;
            }

            public int getSessionsCount() {
                return sessionsCount;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public void setAuctionImage(String auctionImage) {
                this.auctionImage = auctionImage;
            }

            public void setAuctionLocation(String auctionLocation) {
                this.auctionLocation = auctionLocation;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public void setAuctionTimeEnd(String auctionTimeEnd) {
                this.auctionTimeEnd = auctionTimeEnd;
            }

            public void setAuctionTimeEndStr(String auctionTimeEndStr) {
                this.auctionTimeEndStr = auctionTimeEndStr;
            }

            public void setAuctionTimeStart(String auctionTimeStart) {
                this.auctionTimeStart = auctionTimeStart;
            }

            public void setAuctionTimeStartStr(String auctionTimeStartStr) {
                this.auctionTimeStartStr = auctionTimeStartStr;
            }

            public void setSessionsCount(int sessionsCount) {
                this.sessionsCount = sessionsCount;
            }
        }
    }
}
