/*
 * Response model extending SYSModel with a single DataBean payload of member figures: two strings,
 * two double amounts and nine int values, all exposed through get/set pairs with no logic.
 */
package com.ixralia.bmec.android.model;

public class CenterModel extends SYSModel {


    /**
     * Null until setData runs, so reading any figure through getData() needs a non-null payload
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as a double like cardBalance, so amounts carry fractions and add with binary
         * floating-point rounding; for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double availablePredeposit;
        private int cardNum;
        /**
         * The two Strings start as null while every number starts at 0 or 0.0.
         */
        private String memberAvatar;
        private String memberName;
        private int memberPoints;
        private int redpacketCount;
        private int uncomment;
        /**
         * uncomment, unpay, unreceived and unshipped default to 0 when never set, so an unset
         * payload reads as zero for each.
         */
        private int unpay;
        private int unreceived;
        private int unshipped;
        private int voucherCount;
        private double cardBalance;
        /**
         * An int, not a boolean, so the values that mark it come from the data source; the getter
         * returns the number unchanged.
         */
        private int hasSetPaypwd;

        public double getCardBalance() {
            return cardBalance;
        }

        public void setCardBalance(double cardBalance) {
            this.cardBalance = cardBalance;
        }

        public int getHasSetPaypwd() {
            return hasSetPaypwd;
        }

        public void setHasSetPaypwd(int hasSetPaypwd) {
            this.hasSetPaypwd = hasSetPaypwd;
        }



        public double getAvailablePredeposit() {
            return availablePredeposit;
        }

        public void setAvailablePredeposit(double availablePredeposit) {
            this.availablePredeposit = availablePredeposit;
        }

        public int getCardNum() {
            return cardNum;
        }

        public void setCardNum(int cardNum) {
            this.cardNum = cardNum;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getMemberPoints() {
            return memberPoints;
        }

        public void setMemberPoints(int memberPoints) {
            this.memberPoints = memberPoints;
        }

        public int getRedpacketCount() {
            return redpacketCount;
        }

        public void setRedpacketCount(int redpacketCount) {
            this.redpacketCount = redpacketCount;
        }

        public int getUncomment() {
            return uncomment;
        }

        public void setUncomment(int uncomment) {
            this.uncomment = uncomment;
        }

        public int getUnpay() {
            return unpay;
        }

        public void setUnpay(int unpay) {
            this.unpay = unpay;
        }

        public int getUnreceived() {
            return unreceived;
        }

        public void setUnreceived(int unreceived) {
            this.unreceived = unreceived;
        }

        public int getUnshipped() {
            return unshipped;
        }

        public void setUnshipped(int unshipped) {
            this.unshipped = unshipped;
        }

        public int getVoucherCount() {
            return voucherCount;
        }

        public void setVoucherCount(int voucherCount) {
            this.voucherCount = voucherCount;
        }
    }
}
