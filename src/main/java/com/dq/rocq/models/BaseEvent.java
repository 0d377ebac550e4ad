/*
 * Stores the fields every event shares as short JSON keys on a JsonModel: user id "a", timestamp
 * "b", source "e" and channel "f". Subclass constructors call the first constructor, then add a
 * type tag under "bc" and their own keys, while the JSONObject constructor rebuilds an event from
 * JSON.
 */
package com.dq.rocq.models;

import com.dq.rocq.utils.JsonModel;

import java.util.Calendar;

import org.json.JSONObject;

public class BaseEvent extends JsonModel {

	public BaseEvent(final String userId, 
			Calendar timestamp,
			final String clientUserId,
			final String source,
			final String channel) {
		super();
		
		// A null timestamp becomes the current time, so "b" is always set.
		if (timestamp == null) {
			timestamp = Calendar.getInstance();
		}
		
		// The user id is kept only when both ids are non-null and differ ignoring case, e.g. "u1"
		// against "U1" stores nothing.
		if ( clientUserId != null && userId != null && !userId.equalsIgnoreCase(clientUserId))
				setUserId(userId);
		// A null source or channel, or the word "none" in any case, leaves its key absent.
		if ( source != null && !source.equalsIgnoreCase("none"))
				setSource(source);
		if ( channel != null && !channel.equalsIgnoreCase("none"))
				setChannel(channel);

		setTimestamp(timestamp);
	}

	public BaseEvent(JSONObject json) {
		super(json);
	}
	
	public void setTimestamp(Calendar timestamp) {
		super.put("b", timestamp);
	}

	public void setUserId(String userId) {
		put("a", userId);
	}
	
	public void setSource(String source) {
		put("e", source);
	}
	
	public void setChannel(String channel) {
		put("f", channel);
	}
}
