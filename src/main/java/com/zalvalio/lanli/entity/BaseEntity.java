package com.zalvalio.lanli.entity;

/**
 * The answer of calls that only report success; their data carries no fields that are read.
 */
public class BaseEntity {
}
