/*
 * Models a bank-card support response. A string status and message wrap a DataBean whose bankList
 * gives per-bank amount limits. Each BankListBean also carries a local isCheck flag for selection
 * state. Only isCheck has a default; every other field stays null or 0 until set.
 */
package com.velrifen.elcustomization.been;

import java.util.List;

public class SupportCardBean {

    /**
     * A String here, unlike the int code of the other response wrappers, so comparisons must use
     * equals rather than ==.
     */
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String result;
        private String msg;
        private List<BankListBean> bankList;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public static class BankListBean {

            /**
             * The three limit amounts are strings, so callers must parse them before any
             * arithmetic.
             */
            private String MONTH_AMOUNT;
            private String SINGLE_AMOUNT;
            private String DAY_AMOUNT;
            /**
             * Stays 0 when absent.
             */
            private int BANK_ID;
            private String BANK_NAME;
            /**
             * Starts false, so every bank begins unselected. As a boxed Boolean it accepts
             * setCheck(null), after which getCheck() returns null and throws NullPointerException
             * if unboxed in a condition.
             */
            private Boolean isCheck = false;

            public String getMONTH_AMOUNT() {
                return MONTH_AMOUNT;
            }

            public String getSINGLE_AMOUNT() {
                return SINGLE_AMOUNT;
            }

            public String getDAY_AMOUNT() {
                return DAY_AMOUNT;
            }

            public int getBANK_ID() {
                return BANK_ID;
            }

            public String getBANK_NAME() {
                return BANK_NAME;
            }

            public void setMONTH_AMOUNT(String MONTH_AMOUNT) {
                this.MONTH_AMOUNT = MONTH_AMOUNT;
            }

            public void setSINGLE_AMOUNT(String SINGLE_AMOUNT) {
                this.SINGLE_AMOUNT = SINGLE_AMOUNT;
            }

            public void setDAY_AMOUNT(String DAY_AMOUNT) {
                this.DAY_AMOUNT = DAY_AMOUNT;
            }

            public void setBANK_ID(int BANK_ID) {
                this.BANK_ID = BANK_ID;
            }

            public void setBANK_NAME(String BANK_NAME) {
                this.BANK_NAME = BANK_NAME;
            }

            /**
             * Accessor names drop the "is" prefix, so getCheck and setCheck are the pair that read
             * and write isCheck.
             */
            public Boolean getCheck() {
                return isCheck;
            }

            public void setCheck(Boolean check) {
                isCheck = check;
            }
        }
    }
}
