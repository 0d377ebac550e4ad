/*
 * Confirmation event tagged "cf" under "bc" that stores the given code under "cg"; the JSONObject
 * constructor rebuilds one from stored JSON.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class ConfirmEvent extends BaseEvent {

	public ConfirmEvent(final String userId, Calendar timeStamp, final String clientUserId,
			  final String source, final String channel, final String confirmationCode) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "cf");
		setConfirmationCode(confirmationCode);
	}

	public ConfirmEvent(JSONObject json) {
		super(json);
	}
	
    public void setConfirmationCode(String confirmationCode) {
    	put("cg", confirmationCode);
    }
}
