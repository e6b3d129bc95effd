/*
 * Lets the presenter close the reward dialog when its request finishes.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import com.renrilin.stepward.base.activity.BaseView;

public interface VideoRewardView extends BaseView {
    void closeView();
}
