/*
 * Models one page of equipment results. DataDTO carries a total count and a list of ListDTO rows.
 * Each row holds code, type, name, url, factory and manufacture date as strings. The outer class
 * only groups these types, fields start null or 0 until set, and setters store values unchanged.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class ProjectEquipmentEntity {

    public static class DataDTO {
        /**
         * Nothing ties total to list.size(); the two are set independently, so a caller must not
         * assume they match.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the given list reference, and a null list stays null.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String equipCode;
            private String equipType;
            private String equipName;
            private String equipUrl;
            private String equipFactory;
            /**
             * The date is kept as an unparsed string, so its format depends on whoever sets it.
             */
            private String equipManuDate;

            public String getEquipCode() {
                return equipCode;
            }

            public void setEquipCode(String equipCode) {
                this.equipCode = equipCode;
            }

            public String getEquipType() {
                return equipType;
            }

            public void setEquipType(String equipType) {
                this.equipType = equipType;
            }

            public String getEquipName() {
                return equipName;
            }

            public void setEquipName(String equipName) {
                this.equipName = equipName;
            }

            public String getEquipUrl() {
                return equipUrl;
            }

            public void setEquipUrl(String equipUrl) {
                this.equipUrl = equipUrl;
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
        }
    }
}
