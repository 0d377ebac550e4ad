/*
 * Broadcast receiver that reacts only to the "com.dq.rocq.push.register" action and passes the
 * "registration_id" extra to onRegistered.
 */
package com.dq.rocq.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RQPushIntentReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant keeps a null action from throwing.
        if ("com.dq.rocq.push.register".equals(action)) {
            onRegistered(context, intent.getStringExtra("registration_id"));
        }
    }
    
    /**
     * Empty body, so the id is dropped unless a subclass overrides this.
     */
    public void onRegistered(Context context, String regId){
    	
    }
}
