/*
 * Empty marker posted on the default EventBus when a tab refresh finishes.
 */
package com.cyralio.news.model.event;

public class TabRefreshCompletedEvent {
}
