/*
 * Builds AdWorker and FlowAdHolder objects. Each gets an AdListener that forwards only the events
 * its method handles to the caller's function objects, and skips any callback that is null.
 * @JvmStatic lets Java code call these methods as statics of AdManager.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.ext.AdListener
import com.xm.ark.ext.ExtSdkInitializer
import com.xm.ark.ext.FlowAdHolder
import com.xm.ark.ext.AdWorker

/**
 * Makes the app's ads from the ad SDK and hands their events to the app's callbacks.
 */
object AdManager {

    /** The ad SDK's configuration; null until the SDK is started. */
    @JvmStatic
    fun getConfig(): SceneAdParams? = ExtSdkInitializer.getParams()

    /**
     * An ad with one callback: an ad shown in a container calls it once loaded, so that it can be shown;
     * a full-screen video ad (no container) calls it when the video is finished. onLoaded is told of the load.
     */
    @JvmStatic
    @JvmOverloads
    fun createAd(
        activity: Activity, position: String, container: ViewGroup?, callback: Function0<*>?, onLoaded: Function0<*>? = null
    ): AdWorker =
        AdWorker(activity, position, container, object : AdListener {
            // @JvmOverloads lets Java callers leave out onLoaded.
            override fun onAdLoaded() {
                onLoaded?.invoke()
                // Example: with a container, onLoaded and then callback run when the ad loads.
                // With container null only onLoaded runs at load time, and callback waits for
                // onVideoFinish.
                if (container != null) callback?.invoke()
            }

            override fun onVideoFinish() {
                if (container == null) callback?.invoke()
            }
        })

    /** A reward video ad; the callback runs when the reward is earned. */
    @JvmStatic
    fun createRewardAd(activity: Activity, position: String, container: ViewGroup?, onReward: Function0<*>?): AdWorker =
        AdWorker(activity, position, container, object : AdListener {
            // Only the reward event is forwarded; load and failure are not reported.
            override fun onRewardFinish() {
                onReward?.invoke()
            }
        })

    /**
     * Each ad event goes to its own callback. The failure message is dropped, and onReward
     * receives this method's position, so one handler can serve several positions.
     */
    @JvmStatic
    fun createInterstitialAd(
        activity: Activity,
        position: String,
        container: ViewGroup?,
        onLoaded: Function0<*>?,
        onClosed: Function0<*>?,
        onReward: Function1<String, *>?,
        onError: Function0<*>?,
        onShowed: Function0<*>?
    ): AdWorker = AdWorker(activity, position, container, object : AdListener {
        override fun onAdLoaded() {
            onLoaded?.invoke()
        }

        override fun onAdClosed() {
            onClosed?.invoke()
        }

        override fun onRewardFinish() {
            onReward?.invoke(position)
        }

        override fun onAdFailed(message: String) {
            onError?.invoke()
        }

        override fun onAdShowed() {
            onShowed?.invoke()
        }
    })

    /** A feed ad for the container: tells when its load starts, when it is loaded and when it failed. */
    @JvmStatic
    fun loadAd(
        activity: Activity,
        position: String,
        container: ViewGroup?,
        onLoaded: () -> Unit,
        onFailed: (() -> Unit)? = null,
        loadStart: (() -> Unit)? = null
    ): FlowAdHolder {
        // Runs on the caller's thread, before the holder is constructed.
        loadStart?.invoke()
        return FlowAdHolder(activity, position, container, object : AdListener {
            // onLoaded is required, unlike the other two callbacks.
            override fun onAdLoaded() = onLoaded()

            override fun onAdFailed(message: String) {
                onFailed?.invoke()
            }
        })
    }
}
