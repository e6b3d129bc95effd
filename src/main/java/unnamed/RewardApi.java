/*
 * Sends the video-reward request: a request built for the decoded path carries the three integers
 * as parameters and is executed, and its outcome goes to the caller's response.
 */
package unnamed;

import com.telravik.tool.network.NetworkInitializer;
import com.telravik.tool.network.RequestFactory;
import com.telravik.tool.network.response.IResponse;
import com.book.step.StringDecoder;

import org.json.JSONObject;

/** The reward requests to the app's server. */
public final class RewardApi {
    static final String VIDEO_REWARD_PATH = StringDecoder.decode("");

    private RewardApi() {
    }

    /** Asks for the reward of a watched video ad. */
    public static void requestVideoReward(int rewardId, int adStatus, int sceneAdId, IResponse<JSONObject> response) {
        // A fresh request is built on every call, so calls share nothing but the path constant.
        NetworkInitializer.newRequest(RequestFactory.create(VIDEO_REWARD_PATH))
                .addParam(StringDecoder.decode(""), rewardId)
                .addParam(StringDecoder.decode(""), adStatus)
                .addParam(StringDecoder.decode(""), sceneAdId)
                .execute(response);
    }
}
