/*
 * Holds a response made of an int code, a msg string and one Data payload. Data gathers product,
 * session, bid, deposit and live fields. It also nests lists or single instances of the other
 * inner classes here: CommisDisplay, LadderRule, ProductAttr, ProductContent, ProductImages,
 * ItemEstPriceArr and ItemInitialPriceArr. Every inner class is non-static, so each instance is
 * tied to an enclosing SyncProductDetailBean. There is no logic anywhere: values enter only
 * through setters and leave only through getters, and nothing checks, converts or copies them on
 * the way.
 */
package com.velrifen.elcustomization.been;

import java.util.List;

/**
 * Until a setter runs, fields keep their Java defaults: code is 0, and data and msg are null.
 * Nothing in this class fills them in, so callers should check data for null before reaching into
 * it.
 */
public class SyncProductDetailBean {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored Data reference itself, not a copy. Changes made through the result are
     * seen by every holder of this bean.
     */
    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Any int is accepted, with no range check, so checking the value is left to whoever reads it.
     */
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
     * Being a non-static inner class, a new instance must be created from an enclosing bean, as in
     * bean.new CommisDisplay(). The range bounds have different types: rangeMin is an int but
     * rangeMax is text. Comparing them therefore needs rangeMax parsed first; for example,
     * rangeMin 0 and rangeMax "500" become 0 and 500.
     */
    public class CommisDisplay {
        private String commisRate;
        private String ladderDate;
        private String rangeMax;
        private int rangeMin;

        public String getCommisRate() {
            return commisRate;
        }

        public String getLadderDate() {
            return ladderDate;
        }

        /**
         * Returns the text exactly as stored, with no parsing, so it can be null or non-numeric.
         */
        public String getRangeMax() {
            return rangeMax;
        }

        /**
         * Reads 0 both when the value was 0 and when setRangeMin was never called; the two cases
         * cannot be told apart.
         */
        public int getRangeMin() {
            return rangeMin;
        }

        public void setCommisRate(String commisRate) {
            this.commisRate = commisRate;
        }

        public void setLadderDate(String ladderDate) {
            this.ladderDate = ladderDate;
        }

        public void setRangeMax(String rangeMax) {
            this.rangeMax = rangeMax;
        }

        public void setRangeMin(int rangeMin) {
            this.rangeMin = rangeMin;
        }
    }

    /**
     * Here price is an int, so an unset price reads as 0, the same as a real zero price.
     */
    public class ItemInitialPriceArr {
        private String currency;
        private int price;
        private String title;

        public String getCurrency() {
            return currency;
        }

        public int getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Has the same three fields as ItemInitialPriceArr, but price is a String here, so the two
     * classes are not interchangeable. Turning "1200" into a number needs a parse such as
     * Integer.parseInt, which yields 1200 but throws NumberFormatException on text like "1,200".
     */
    public class ItemEstPriceArr {
        private String currency;
        private String price;
        private String title;

        public String getCurrency() {
            return currency;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Carries two strings only. No code here ties a rule to any CommisDisplay entry; Data simply
     * keeps both as separate lists.
     */
    public class LadderRule {
        private String ladderRemark;
        private String ladderScope;

        public String getLadderRemark() {
            return ladderRemark;
        }

        public String getLadderScope() {
            return ladderScope;
        }

        public void setLadderRemark(String ladderRemark) {
            this.ladderRemark = ladderRemark;
        }

        public void setLadderScope(String ladderScope) {
            this.ladderScope = ladderScope;
        }
    }

    /**
     * attrId defaults to 0, while attrName and attrValue default to null, until their setters run.
     */
    public class ProductAttr {
        private int attrId;
        private String attrName;
        private String attrValue;

        public int getAttrId() {
            return attrId;
        }

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }

    /**
     * uid is a long, unlike the int ids elsewhere in this file, so narrowing it to int could lose
     * digits. Width and height read 0 when unset, and url and originalUrl are stored
     * independently, neither derived from the other.
     */
    public class ProductImages {
        private int height;
        private String originalUrl;
        private long uid;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public long getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * A plain tag and value pair; the class does not interpret either string.
     */
    public class ProductContent {
        private String tag;
        private String value;

        public String getTag() {
            return tag;
        }

        public String getValue() {
            return value;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Non-static inner class holding the payload. Reference fields, whether lists or single nested
     * objects, stay null until set, and int fields stay 0. Callers therefore need null checks
     * before iterating any list, such as productImages or ladderRule.
     */
    public class Data {
        private int auctionId;
        private String auctionName;
        /**
         * Unlike the camelCase members, this field and its accessors keep the underscore, so
         * callers must use getAuction_status and setAuction_status.
         */
        private int auction_status;
        private int bidId;
        private int bidMoldId;
        private int bidPrice;
        /**
         * Stored alongside the int bidPrice, but no code keeps the two in step. Changing one
         * leaves the other as it was.
         */
        private List<String> bidPriceStr;
        private int canEntrust;
        private int categoryAId;
        private String categoryAName;
        private int categoryBId;
        private String categoryBName;
        private List<CommisDisplay> commisDisplay;
        private int commisState;
        private String curCode;
        private int dealStatus;

        private String depositMsg;
        private int depositPrice;
        private int depositStatus;
        private int entrustId;
        private int entrustPrice;
        private int initialPrice;
        private int isFollow;
        private int isRemind;
        /**
         * Holds a single ItemEstPriceArr object, not a list, unlike the List fields around it.
         */
        private ItemEstPriceArr itemEstPriceArr;
        private ItemInitialPriceArr itemInitialPriceArr;
        private List<LadderRule> ladderRule;
        private String littleProductImage;
        private String liveRoom;
        private int liveStatus;
        private int liveType;
        private String liveUid;
        /**
         * Kept as a String, while most other identifiers in Data are ints.
         */
        private String lotNo;
        private int markupType;
        private int moldStatus;
        private int nextSessionsId;
        private int objectId;
        private List<ProductAttr> productAttr;
        private List<ProductContent> productContent;
        private String productImage;
        private List<ProductImages> productImages;
        private String productName;
        /**
         * A list of strings, while productVideoImages below is a single String; the code does not
         * pair entries between them.
         */
        private List<String> productVideo;
        private String productVideoImages;
        private int ratioNum;
        private int ratioRange;
        private int sessionsId;
        private String sessionsLocation;
        private String sessionsName;
        private int sessionsStatus;
        /**
         * sessionsTime, sessionsTimeStr and sessionsTimeType are all plain strings. Nothing parses
         * them or keeps them consistent with one another.
         */
        private String sessionsTime;
        private String sessionsTimeStr;
        private String sessionsTimeType;
        private int showEntrustButton;
        private int startRemind;
        private int typeStatus;

        public int getAuctionId() {
            return auctionId;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public int getAuction_status() {
            return auction_status;
        }

        public int getBidId() {
            return bidId;
        }

        public int getBidMoldId() {
            return bidMoldId;
        }

        public int getBidPrice() {
            return bidPrice;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this Data too.
         */
        public List<String> getBidPriceStr() {
            return bidPriceStr;
        }

        public int getCanEntrust() {
            return canEntrust;
        }


        public int getCategoryAId() {
            return categoryAId;
        }

        public String getCategoryAName() {
            return categoryAName;
        }

        public int getCategoryBId() {
            return categoryBId;
        }

        public String getCategoryBName() {
            return categoryBName;
        }


        /**
         * Returns the live list, or null if never set; editing it edits this object's state.
         */
        public List<CommisDisplay> getCommisDisplay() {
            return commisDisplay;
        }

        public int getCommisState() {
            return commisState;
        }

        public String getCurCode() {
            return curCode;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public String getDepositMsg() {
            return depositMsg;
        }

        public int getDepositPrice() {
            return depositPrice;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public int getEntrustId() {
            return entrustId;
        }

        public int getEntrustPrice() {
            return entrustPrice;
        }

        public int getInitialPrice() {
            return initialPrice;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public ItemEstPriceArr getItemEstPriceArr() {
            return itemEstPriceArr;
        }

        public ItemInitialPriceArr getItemInitialPriceArr() {
            return itemInitialPriceArr;
        }

        public List<LadderRule> getLadderRule() {
            return ladderRule;
        }

        public String getLittleProductImage() {
            return littleProductImage;
        }

        public String getLiveRoom() {
            return liveRoom;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getLiveUid() {
            return liveUid;
        }


        public String getLotNo() {
            return lotNo;
        }


        public int getMarkupType() {
            return markupType;
        }


        public int getMoldStatus() {
            return moldStatus;
        }

        public int getNextSessionsId() {
            return nextSessionsId;
        }

        public int getObjectId() {
            return objectId;
        }


        public List<ProductAttr> getProductAttr() {
            return productAttr;
        }

        public List<ProductContent> getProductContent() {
            return productContent;
        }

        public String getProductImage() {
            return productImage;
        }

        public List<ProductImages> getProductImages() {
            return productImages;
        }

        public String getProductName() {
            return productName;
        }

        public List<String> getProductVideo() {
            return productVideo;
        }

        public String getProductVideoImages() {
            return productVideoImages;
        }

        public int getRatioNum() {
            return ratioNum;
        }

        public int getRatioRange() {
            return ratioRange;
        }

        public int getSessionsId() {
            return sessionsId;
        }

        public String getSessionsLocation() {
            return sessionsLocation;
        }

        public String getSessionsName() {
            return sessionsName;
        }

        public int getSessionsStatus() {
            return sessionsStatus;
        }


        public String getSessionsTime() {
            return sessionsTime;
        }

        public String getSessionsTimeStr() {
            return sessionsTimeStr;
        }

        public String getSessionsTimeType() {
            return sessionsTimeType;
        }


        public int getShowEntrustButton() {
            return showEntrustButton;
        }


        public int getStartRemind() {
            return startRemind;
        }

        public int getTypeStatus() {
            return typeStatus;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public void setAuction_status(int auction_status) {
            this.auction_status = auction_status;
        }

        public void setBidId(int bidId) {
            this.bidId = bidId;
        }

        public void setBidMoldId(int bidMoldId) {
            this.bidMoldId = bidMoldId;
        }

        public void setBidPrice(int bidPrice) {
            this.bidPrice = bidPrice;
        }

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list show up here.
         */
        public void setBidPriceStr(List<String> bidPriceStr) {
            this.bidPriceStr = bidPriceStr;
        }

        public void setCanEntrust(int canEntrust) {
            this.canEntrust = canEntrust;
        }


        public void setCategoryAId(int categoryAId) {
            this.categoryAId = categoryAId;
        }

        public void setCategoryAName(String categoryAName) {
            this.categoryAName = categoryAName;
        }

        public void setCategoryBId(int categoryBId) {
            this.categoryBId = categoryBId;
        }

        public void setCategoryBName(String categoryBName) {
            this.categoryBName = categoryBName;
        }


        /**
         * Keeps the caller's list reference as is; passing null clears the field back to its
         * default.
         */
        public void setCommisDisplay(List<CommisDisplay> commisDisplay) {
            this.commisDisplay = commisDisplay;
        }

        public void setCommisState(int commisState) {
            this.commisState = commisState;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setDealStatus(int dealStatus) {
            this.dealStatus = dealStatus;
        }

        public void setDepositMsg(String depositMsg) {
            this.depositMsg = depositMsg;
        }

        public void setDepositPrice(int depositPrice) {
            this.depositPrice = depositPrice;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public void setEntrustId(int entrustId) {
            this.entrustId = entrustId;
        }

        public void setEntrustPrice(int entrustPrice) {
            this.entrustPrice = entrustPrice;
        }

        public void setInitialPrice(int initialPrice) {
            this.initialPrice = initialPrice;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        /**
         * The value must be an ItemEstPriceArr created from some enclosing bean. Java does not
         * require it to be the same bean that owns this Data.
         */
        public void setItemEstPriceArr(ItemEstPriceArr itemEstPriceArr) {
            this.itemEstPriceArr = itemEstPriceArr;
        }

        public void setItemInitialPriceArr(ItemInitialPriceArr itemInitialPriceArr) {
            this.itemInitialPriceArr = itemInitialPriceArr;
        }

        public void setLadderRule(List<LadderRule> ladderRule) {
            this.ladderRule = ladderRule;
        }

        public void setLittleProductImage(String littleProductImage) {
            this.littleProductImage = littleProductImage;
        }

        public void setLiveRoom(String liveRoom) {
            this.liveRoom = liveRoom;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setLiveUid(String liveUid) {
            this.liveUid = liveUid;
        }


        public void setLotNo(String lotNo) {
            this.lotNo = lotNo;
        }


        public void setMarkupType(int markupType) {
            this.markupType = markupType;
        }


        public void setMoldStatus(int moldStatus) {
            this.moldStatus = moldStatus;
        }

        public void setNextSessionsId(int nextSessionsId) {
            this.nextSessionsId = nextSessionsId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }


        public void setProductAttr(List<ProductAttr> productAttr) {
            this.productAttr = productAttr;
        }

        public void setProductContent(List<ProductContent> productContent) {
            this.productContent = productContent;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        /**
         * Stores the list reference directly; entries are not checked for null or for missing url
         * values.
         */
        public void setProductImages(List<ProductImages> productImages) {
            this.productImages = productImages;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductVideo(List<String> productVideo) {
            this.productVideo = productVideo;
        }

        public void setProductVideoImages(String productVideoImages) {
            this.productVideoImages = productVideoImages;
        }

        public void setRatioNum(int ratioNum) {
            this.ratioNum = ratioNum;
        }

        public void setRatioRange(int ratioRange) {
            this.ratioRange = ratioRange;
        }

        public void setSessionsId(int sessionsId) {
            this.sessionsId = sessionsId;
        }

        public void setSessionsLocation(String sessionsLocation) {
            this.sessionsLocation = sessionsLocation;
        }

        public void setSessionsName(String sessionsName) {
            this.sessionsName = sessionsName;
        }

        public void setSessionsStatus(int sessionsStatus) {
            this.sessionsStatus = sessionsStatus;
        }


        public void setSessionsTime(String sessionsTime) {
            this.sessionsTime = sessionsTime;
        }

        public void setSessionsTimeStr(String sessionsTimeStr) {
            this.sessionsTimeStr = sessionsTimeStr;
        }

        public void setSessionsTimeType(String sessionsTimeType) {
            this.sessionsTimeType = sessionsTimeType;
        }


        public void setShowEntrustButton(int showEntrustButton) {
            this.showEntrustButton = showEntrustButton;
        }


        public void setStartRemind(int startRemind) {
            this.startRemind = startRemind;
        }

        /**
         * Accepts any int. Like every setter in Data, it neither validates nor converts, so values
         * are only as sound as the code that fills them.
         */
        public void setTypeStatus(int typeStatus) {
            this.typeStatus = typeStatus;
        }
    }
}
