/*
 * Declares an empty DataBean with no fields, so it carries no data.
 */
package com.zalvalio.lanli.entity;

public class UserVipApplySaveEntity {

    public static class DataBean {
    }
}
