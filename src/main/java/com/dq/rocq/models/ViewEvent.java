/*
 * View event tagged "v" under "bc" that records a wait time under "w" as a long.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class ViewEvent extends BaseEvent {

	public ViewEvent(final String userId, Calendar timeStamp, final long waitTime,
			  			final String clientUserId,
			  			final String source, final String channel) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "v");
		setWaitTime(waitTime);
	}
	
    public ViewEvent(JSONObject json) {
		super(json);
	}

    public void setWaitTime(long waitTime) {
	    put("w", waitTime);
    }
}
