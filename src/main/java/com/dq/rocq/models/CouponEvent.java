/*
 * Coupon event tagged "cb" under "bc" that stores the coupon code under "cc", alongside the
 * BaseEvent fields.
 */
package com.dq.rocq.models;

import java.util.Calendar;

import org.json.JSONObject;

public class CouponEvent extends BaseEvent {

	public CouponEvent(final String userId, Calendar timeStamp, final String clientUserId,
			  final String source, final String channel, final String couponCode) {
		super(userId, timeStamp, clientUserId, source, channel);
		put("bc", "cb");
		setCouponCode(couponCode);
	}

	public CouponEvent(JSONObject json) {
		super(json);
	}
	
    public void setCouponCode(String couponCode) {
    	put("cc", couponCode);
    }
}
