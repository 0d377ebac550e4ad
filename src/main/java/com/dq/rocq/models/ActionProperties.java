package com.dq.rocq.models;

import com.dq.rocq.utils.JsonModel;

/**
 * An action's key/value properties, written as a nested JSON object under "k".
 */
public class ActionProperties extends JsonModel {
}
