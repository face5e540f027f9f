/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.zalvalio.lanli.event;

public class UpdateEvent {
}
