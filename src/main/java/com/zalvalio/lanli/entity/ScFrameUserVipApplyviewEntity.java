/*
 * Holds one application's state as seven strings in DataBean: status, real name, ID card number,
 * two address parts, and front and back ID photos. The outer class has no members. All fields
 * start null and accept any string, with no format check.
 */
package com.zalvalio.lanli.entity;

public class ScFrameUserVipApplyviewEntity {

    public static class DataBean {
        /**
         * Status is a free string, and this class defines no set of allowed values.
         */
        private String applyStatus;
        private String realName;
        private String idCardNumber;
        private String addrAddr;
        /**
         * addrAddr and addrDes are two separate strings; nothing here joins them into one address.
         */
        private String addrDes;
        /**
         * The photo fields hold strings only, and no image data is stored here.
         */
        private String idCardFrontPhoto;
        private String idCardBackPhoto;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public String getAddrDes() {
            return addrDes;
        }

        public void setAddrDes(String addrDes) {
            this.addrDes = addrDes;
        }

        public String getIdCardFrontPhoto() {
            return idCardFrontPhoto;
        }

        public void setIdCardFrontPhoto(String idCardFrontPhoto) {
            this.idCardFrontPhoto = idCardFrontPhoto;
        }

        public String getIdCardBackPhoto() {
            return idCardBackPhoto;
        }

        public void setIdCardBackPhoto(String idCardBackPhoto) {
            this.idCardBackPhoto = idCardBackPhoto;
        }
    }
}
