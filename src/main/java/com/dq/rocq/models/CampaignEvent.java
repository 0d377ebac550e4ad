/*
 * Campaign event tagged "s" under "bc", holding a title under "t" and optional campaign name,
 * source and term under "cp", "cs" and "ct"; the JSONObject constructor restores a stored one.
 */
package com.dq.rocq.models;

import android.text.TextUtils;

import java.util.Calendar;

import org.json.JSONObject;

public class CampaignEvent extends BaseEvent {

	public CampaignEvent(final String userId, Calendar timeStamp, String title,
			final String clientUserId, final String source, 
			final String channel, String campaign, String campaignSource, String campaignTerm) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "s");
		// The title is put unconditionally, unlike the three campaign fields below.
		setTitle(title);	
		// TextUtils.isEmpty is true for both null and "", so either leaves the matching key out.
		if (!TextUtils.isEmpty(campaign))
			setCampaign(campaign);
		if (!TextUtils.isEmpty(campaignSource))
			setCampaignSource(campaignSource);
		if (!TextUtils.isEmpty(campaignTerm))
			setCampaignTerm(campaignTerm);
	}

	public CampaignEvent(JSONObject json) {
		super(json);
	}

    public void setTitle(String title) {
    	put("t", title);
    }
    
    public void setCampaign(String campaign) {
    	put("cp", campaign);
    }

    public void setCampaignSource(String campaignSource) {
    	put("cs", campaignSource);
    }
    
    public void setCampaignTerm(String campaignTerm) {
    	put("ct", campaignTerm);
    }

	
}
