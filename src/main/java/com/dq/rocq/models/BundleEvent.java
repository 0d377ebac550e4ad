/*
 * Event tagged "bb" under "bc" that carries a caller-supplied JSONObject under "c", on top of the
 * shared BaseEvent fields.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class BundleEvent extends BaseEvent {

	public BundleEvent(final String userId, Calendar timeStamp, final String clientUserId,
			  final String source, final String channel, final JSONObject bundle) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "bb");
		put("c", bundle);
	}

	public BundleEvent(JSONObject json) {
		super(json);
	}
}
