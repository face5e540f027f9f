/*
 * Defines a class with no fields or methods, so an instance carries no data.
 */
package com.zalvalio.lanli.entity;

public class FlowTaskLogBody {
}
