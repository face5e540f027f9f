/*
 * Holds two counts, projNums and equipMums, in the nested DataDTO as Strings, so a caller doing
 * arithmetic must parse them and cope with null or non-numeric text.
 */
package com.zalvalio.lanli.entity;

public class FindProjAndEquipNumsEntity {

    public static class DataDTO {
        private String projNums;
        private String equipMums;

        public String getProjNums() {
            return projNums;
        }

        public void setProjNums(String projNums) {
            this.projNums = projNums;
        }

        public String getEquipMums() {
            return equipMums;
        }

        public void setEquipMums(String equipMums) {
            this.equipMums = equipMums;
        }
    }
}
