/*
 * Media event tagged "m" under "bc" whose only extra data is the ActionProperties under "k"; the
 * JSONObject constructor restores a stored event.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class MediaEvent extends BaseEvent {

	public MediaEvent(final String userId, final ActionProperties actionProperties, 
			Calendar timeStamp, final String clientUserId,
			final String source, final String channel) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "m");
		setProperties(actionProperties);
	}

	public MediaEvent(JSONObject json) {
		super(json);
	}
	
	
   public void setProperties(final ActionProperties actionProperties) {
   	put("k", actionProperties);
   }
}
