/*
 * Fetches this user's A/B switches in one network request and merges them into
 * GlobalConfig.config, which ConfigUtils reads. Keys in the reply overwrite the asset's keys of
 * the same name, and keys absent from the reply stay. A null reply changes nothing, and a failure
 * is only logged. Switches read before the reply arrives still see the asset's values.
 */
package com.renrilin.stepward.business.ab;

import com.renrilin.stepward.base.GlobalConfig;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.book.step.StringDecoder;
import com.telravik.tool.network.NetworkInitializer;
import com.telravik.tool.network.RequestFactory;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for this user's A/B switches and lays them over the app's configuration.
 */
public final class CommonABTestManager {
    static final String AB_CONFIG_PATH = StringDecoder.decode("");

    private CommonABTestManager() {
    }

    public static void requestConfig() {
        NetworkInitializer.newRequest(RequestFactory.create(AB_CONFIG_PATH)).execute(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data == null) {
                    return;
                }
                // The asset is loaded first when no switch has been read yet, so the merge lies
                // over it instead of replacing it. Otherwise ConfigUtils would later find a
                // non-null config and never load the asset.
                if (GlobalConfig.config == null) {
                    GlobalConfig.config = ConfigUtils.loadConfig();
                }
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    try {
                        GlobalConfig.config.put(key, data.get(key));
                    } catch (JSONException e) {
                        // the key is not null
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                Logger.log("A/B config not loaded: " + message);
            }
        });
    }
}
