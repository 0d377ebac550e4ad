/*
 * Query event tagged "q" under "bc" that records a region under "r" and ActionProperties under
 * "k", after the shared BaseEvent fields.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class QueryEvent extends BaseEvent {

	public QueryEvent(final String userId, final String region, final ActionProperties actionProperties,
					Calendar timeStamp, final String clientUserId,
					final String source, final String channel) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "q");
		setRegion(region);
		setProperties(actionProperties);
	}

	public QueryEvent(JSONObject json) {
		super(json);
	}
	
	 public void setProperties(final ActionProperties actionProperties) {
		 	put("k", actionProperties);
	    }
	    
    public void setRegion(String region) {
	    put("r", region);
    }
}
