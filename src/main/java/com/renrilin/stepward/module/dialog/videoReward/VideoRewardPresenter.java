/*
 * Sends the video reward request for the dialog and closes the view once the server answers, on
 * success and on failure alike. The lifecycle hooks are empty because the presenter keeps no state
 * of its own.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import android.content.Context;

import com.telravik.tool.network.response.IResponse;
import com.book.step.StringDecoder;

import org.json.JSONObject;

import unnamed.BasePresenter;
import unnamed.RewardApi;

public class VideoRewardPresenter extends BasePresenter<VideoRewardView> {
    public VideoRewardPresenter(Context context, VideoRewardView videoRewardView) {
        super(context, videoRewardView);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Skips the call when the context or view is gone. Each callback checks again, because the
     * view may detach while the request is in flight. The activity's adType arrives here as
     * adStatus.
     */
    public void requestReward(int rewardId, int adStatus, int sceneAdId) {
        if (isViewDetached()) {
            return;
        }
        RewardApi.requestVideoReward(rewardId, adStatus, sceneAdId, new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                StringDecoder.decode("");
                data.toString();

                if (isViewDetached()) {
                    return;
                }

                view.closeView();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                StringDecoder.decode("");
                if (isViewDetached()) {
                    return;
                }

                view.closeView();
            }
        });
    }

    private boolean isViewDetached() {
        return context == null || view == null;
    }
}
