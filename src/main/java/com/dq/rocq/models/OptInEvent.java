/*
 * Opt-in event tagged "cm" under "bc", storing the campaign name under "cn" and the opt-in choice
 * under "co".
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class OptInEvent extends BaseEvent {

	public OptInEvent(final String userId, Calendar timeStamp, final String clientUserId,
			  final String source, final String channel, final String campaignName, final boolean campaignOption) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "cm");
		setCampaignName(campaignName);
		setOptedIn(campaignOption);
	}

	public OptInEvent(JSONObject json) {
		super(json);
	}
	
    public void setCampaignName(String campaignName) {
    	put("cn", campaignName);
    }
    
    public void setOptedIn(boolean campaignOption) {
    	// Stored as a JSON boolean, so false is written too, not left out.
    	put("co", campaignOption);
    }
}
