/*
 * Item event tagged "i" under "bc", storing item id "j", quantity "l" and ActionProperties "k" on
 * top of the BaseEvent fields.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class ItemEvent extends BaseEvent {

	public ItemEvent(final String userId, final String itemId, final ActionProperties actionProperties,
			  	Calendar timeStamp, final String clientUserId,
			  	final String source, final String channel, final int quantity) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "i");
		setItemId(itemId);
		// Quantity is a primitive int, so "l" is set even when it is zero.
		setQuantity(quantity);
		setProperties(actionProperties);
	}

	public ItemEvent(JSONObject json) {
		super(json);
	}
	
    public void setQuantity(final int quantity) {
    	put("l", quantity);
    }

    public void setProperties(final ActionProperties actionProperties) {
    	put("k", actionProperties);
    }
    
    public void setItemId(final String itemId) {
    	put("j", itemId);
    }    
}
