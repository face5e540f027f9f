/*
 * Declares a nested DataDTO with no fields or methods, so it carries no data.
 */
package com.zalvalio.lanli.entity;

public class NoticeEntity {

    public static class DataDTO {
    }
}
