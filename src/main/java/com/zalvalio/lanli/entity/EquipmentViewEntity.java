/*
 * Groups eight String properties about one piece of equipment in the nested DataDTO, each with a
 * plain getter and setter; the outer class has no members of its own and only names the nesting.
 * Nothing validates or converts the values, so every field stays null until its setter runs.
 */
package com.zalvalio.lanli.entity;

public class EquipmentViewEntity {

    public static class DataDTO {
        private String equipUrl;
        private String equipName;
        private String equipNo;
        private String equipLabel;
        private String equipBarCode;
        private String equipFactory;
        /**
         * equipManuDate is kept as the raw String it was set with; nothing here parses it, so a
         * caller that needs a date must parse it and handle null or unexpected formats itself.
         */
        private String equipManuDate;
        private String remarks;

        public String getEquipUrl() {
            return equipUrl;
        }

        public void setEquipUrl(String equipUrl) {
            this.equipUrl = equipUrl;
        }

        public String getEquipName() {
            return equipName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public String getEquipNo() {
            return equipNo;
        }

        public void setEquipNo(String equipNo) {
            this.equipNo = equipNo;
        }

        public String getEquipLabel() {
            return equipLabel;
        }

        public void setEquipLabel(String equipLabel) {
            this.equipLabel = equipLabel;
        }

        public String getEquipBarCode() {
            return equipBarCode;
        }

        public void setEquipBarCode(String equipBarCode) {
            this.equipBarCode = equipBarCode;
        }

        public String getEquipFactory() {
            return equipFactory;
        }

        public void setEquipFactory(String equipFactory) {
            this.equipFactory = equipFactory;
        }

        public String getEquipManuDate() {
            return equipManuDate;
        }

        public void setEquipManuDate(String equipManuDate) {
            this.equipManuDate = equipManuDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
