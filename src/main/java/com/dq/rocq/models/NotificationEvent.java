/*
 * Notification event tagged "n" under "bc" that puts a raw JSONObject under "c", the same key
 * BundleEvent uses.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class NotificationEvent extends BaseEvent {

	public NotificationEvent(final String userId, Calendar timeStamp, final String clientUserId,
			final String source, final String channel, final JSONObject actionProperties) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "n");
		put("c", actionProperties);
	}

	public NotificationEvent(JSONObject json) {
		super(json);
	}
}
