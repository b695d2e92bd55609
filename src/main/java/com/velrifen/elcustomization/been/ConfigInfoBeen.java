/*
 * Models one application configuration as a Serializable object tree. It holds top-level strings
 * for the app and business, a BusinessConfigBean of account details, and lists of service
 * contacts, stats categories, home entries, page entries and pay options. An AppMoldConfigBeen
 * holds four MoldConfigBeen blocks, which Gson's SerializedName annotation ties to numeric JSON
 * keys. Every nested type implements Serializable, so the whole tree can pass through Java
 * serialization together. Most object and list fields start non-null, so readers can iterate
 * without null checks unless a setter or input writes null; payConfig alone starts null.
 */
package com.velrifen.elcustomization.been;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigInfoBeen implements Serializable {
    /**
     * Fixed at 1; changing it makes previously serialized ConfigInfoBeen data fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID=1L;
	private String appName;
    private String businessName;
    private String businessLangue;
    private String businessToken;
    /**
     * Created eagerly so getBusinessConfig() returns an object even when the input had no
     * businessConfig; when the object is built through its no-argument constructor, keys absent
     * from the input leave these defaults in place.
     */
    private BusinessConfigBean businessConfig = new BusinessConfigBean();
    private List<BusinessServiceBeen> businessService = new ArrayList<>();
    private List<StatsCategory> statsCategory = new ArrayList<>();
    private List<BaseHomeBean> baseHome = new ArrayList<>();
    private AppMoldConfigBeen appMoldConfig = new AppMoldConfigBeen();
    private List<PageInfoBeen> pageInfo = new ArrayList<>();
    /**
     * Unlike the other lists this one has no initializer, so getPayConfig() returns null until
     * setPayConfig is called or the input supplies the key; callers must null-check before
     * iterating.
     */
    private List<PayConfig> payConfig;
    /**
     * Both show flags are kept as strings exactly as received, not converted to booleans.
     */
    private String syncDepositShow;
    private String limitDepositShow;

    public String getSyncDepositShow() {
        return syncDepositShow;
    }

    public void setSyncDepositShow(String syncDepositShow) {
        this.syncDepositShow = syncDepositShow;
    }

    public String getLimitDepositShow() {
        return limitDepositShow;
    }

    public void setLimitDepositShow(String limitDepositShow) {
        this.limitDepositShow = limitDepositShow;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLangue() {
        return businessLangue;
    }

    public void setBusinessLangue(String businessLangue) {
        this.businessLangue = businessLangue;
    }

    public String getBusinessToken() {
        return businessToken;
    }

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }

    public BusinessConfigBean getBusinessConfig() {
        return businessConfig;
    }

    public void setBusinessConfig(BusinessConfigBean businessConfig) {
        this.businessConfig = businessConfig;
    }

    /**
     * Returns the live list, not a copy, so adding to the returned list changes this bean; the
     * other list getters behave the same way.
     */
    public List<BusinessServiceBeen> getBusinessService() {
        return businessService;
    }

    /**
     * Stores the caller's list reference directly; passing null replaces the empty default with
     * null.
     */
    public void setBusinessService(List<BusinessServiceBeen> businessService) {
        this.businessService = businessService;
    }

    public List<StatsCategory> getStatsCategory() {
        return statsCategory;
    }

    public void setStatsCategory(List<StatsCategory> statsCategory) {
        this.statsCategory = statsCategory;
    }

    public List<BaseHomeBean> getBaseHome() {
        return baseHome;
    }

    public void setBaseHome(List<BaseHomeBean> baseHome) {
        this.baseHome = baseHome;
    }

    public AppMoldConfigBeen getAppMoldConfig() {
        return appMoldConfig;
    }

    public void setAppMoldConfig(AppMoldConfigBeen appMoldConfig) {
        this.appMoldConfig = appMoldConfig;
    }

    public List<PageInfoBeen> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(List<PageInfoBeen> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<PayConfig> getPayConfig() {
        return payConfig;
    }

    public void setPayConfig(List<PayConfig> payConfig) {
        this.payConfig = payConfig;
    }

    /**
     * Bank account details kept as plain strings; nothing here validates or formats them.
     */
    public static class BusinessConfigBean implements Serializable{
        private static final long serialVersionUID=1L;
		private String bank;
        private String account;
        private String accountName;
        private String accountRemark;
        private String solicitationSet;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountRemark() {
            return accountRemark;
        }

        public void setAccountRemark(String accountRemark) {
            this.accountRemark = accountRemark;
        }

        public String getSolicitationSet() {
            return solicitationSet;
        }

        public void setSolicitationSet(String solicitationSet) {
            this.solicitationSet = solicitationSet;
        }
    }

    public static class StatsCategory implements Serializable {
        private static final long serialVersionUID=1L;
		private String categoryName;
        private int statsCategoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getStatsCategoryId() {
            return statsCategoryId;
        }

        public void setStatsCategoryId(int statsCategoryId) {
            this.statsCategoryId = statsCategoryId;
        }
    }

    /**
     * One pay option with a name, a label and payIocn, all plain strings.
     */
    public static class PayConfig implements Serializable {
        private static final long serialVersionUID = 1L;
        private String payName;
        private String payLabel;
        private String payIocn;

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayLabel() {
            return payLabel;
        }

        public void setPayLabel(String payLabel) {
            this.payLabel = payLabel;
        }

        public String getPayIocn() {
            return payIocn;
        }

        public void setPayIocn(String payIocn) {
            this.payIocn = payIocn;
        }
    }

    public static class BusinessServiceBeen implements Serializable {
        private static final long serialVersionUID=1L;
		private String countryCode;
        private String department;
        private String linkman;
        private String mobile;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * One home entry; homeSort is an int that stays 0 when the input omits it.
     */
    public static class BaseHomeBean  implements Serializable{
        private static final long serialVersionUID=1L;
		private String homeName;
        private String homeValue;
        private int homeSort;
        private String homeLabel;

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getHomeValue() {
            return homeValue;
        }

        public void setHomeValue(String homeValue) {
            this.homeValue = homeValue;
        }

        public int getHomeSort() {
            return homeSort;
        }

        public void setHomeSort(int homeSort) {
            this.homeSort = homeSort;
        }

        public String getHomeLabel() {
            return homeLabel;
        }

        public void setHomeLabel(String homeLabel) {
            this.homeLabel = homeLabel;
        }
    }

    /**
     * Gson reads and writes these four fields under the numeric keys in their SerializedName
     * annotations rather than the field names, so the JSON must use those keys. Declaration order
     * (10, 30, 40, 20) has no effect on mapping. A key missing from the input leaves its field
     * null, since none has an initializer.
     */
    public static class AppMoldConfigBeen  implements Serializable{
        private static final long serialVersionUID=1L;
		/**
		 * Renaming sysConfig does not change its JSON key; changing the annotation value does.
		 */
		@SerializedName("10")
        private MoldConfigBeen sysConfig;
        @SerializedName("30")
        private MoldConfigBeen mallConfig;
        @SerializedName("40")
        private MoldConfigBeen offLineConfig;
        @SerializedName("20")
        private MoldConfigBeen limitConfig;

        public MoldConfigBeen getSysConfig() {
            return sysConfig;
        }

        public void setSysConfig(MoldConfigBeen sysConfig) {
            this.sysConfig = sysConfig;
        }

        public MoldConfigBeen getMallConfig() {
            return mallConfig;
        }

        public void setMallConfig(MoldConfigBeen mallConfig) {
            this.mallConfig = mallConfig;
        }

        public MoldConfigBeen getOffLineConfig() {
            return offLineConfig;
        }

        public void setOffLineConfig(MoldConfigBeen offLineConfig) {
            this.offLineConfig = offLineConfig;
        }

        public MoldConfigBeen getLimitConfig() {
            return limitConfig;
        }

        public void setLimitConfig(MoldConfigBeen limitConfig) {
            this.limitConfig = limitConfig;
        }

        /**
         * Static accessor returning the constant 1; Java serialization reads the private field
         * itself, not this method.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }

    /**
     * Settings block used by all four AppMoldConfigBeen slots; the three Integer lists start
     * empty, and commentSet and realParam are 0 until set.
     */
    public static class MoldConfigBeen implements Serializable {
        private static final long serialVersionUID=1L;
		/**
		 * Created eagerly, so getInitialPrice() returns an object unless setInitialPrice(null) is
		 * called or the input explicitly writes null.
		 */
		private InitialPriceBeen initialPrice = new InitialPriceBeen();
        private int commentSet;
        private int realParam;
        /**
         * Elements are boxed Integers, so a null element in the input list becomes null here, and
         * unboxing it into an int throws NullPointerException.
         */
        private List<Integer> priceSet = new ArrayList<>();
        private List<Integer>  sessionsViewSet = new ArrayList<>();
        private List<Integer> productViewSet = new ArrayList<>();

        public InitialPriceBeen getInitialPrice() {
            return initialPrice;
        }

        public void setInitialPrice(InitialPriceBeen initialPrice) {
            this.initialPrice = initialPrice;
        }

        public int getCommentSet() {
            return commentSet;
        }

        public void setCommentSet(int commentSet) {
            this.commentSet = commentSet;
        }

        public int getRealParam() {
            return realParam;
        }

        public void setRealParam(int realParam) {
            this.realParam = realParam;
        }

        public List<Integer> getPriceSet() {
            return priceSet;
        }

        public void setPriceSet(List<Integer> priceSet) {
            this.priceSet = priceSet;
        }

        public List<Integer> getSessionsViewSet() {
            return sessionsViewSet;
        }

        public void setSessionsViewSet(List<Integer> sessionsViewSet) {
            this.sessionsViewSet = sessionsViewSet;
        }

        public List<Integer> getProductViewSet() {
            return productViewSet;
        }

        public void setProductViewSet(List<Integer> productViewSet) {
            this.productViewSet = productViewSet;
        }
    }

    /**
     * Both type and value are strings, so any numeric price held in value must be parsed by the
     * reader.
     */
    public static class InitialPriceBeen implements Serializable {
		private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Pairs a page title with an integer id; pageId is 0 when absent.
     */
    public static class PageInfoBeen implements Serializable {
        private static final long serialVersionUID=1L;
		private String pageTitle;
        private int pageId;

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }
    }
}
