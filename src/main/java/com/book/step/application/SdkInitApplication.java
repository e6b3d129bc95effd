/*
 * Starts an advertising/scene SDK during app launch through BaseAppInitializer's hooks, and keeps
 * its reporting token in step with the user's login state. initSdk sets the log type and registers
 * a LoginEventHandler on the default EventBus. Then, only when isMultiProcess is false, it builds
 * SceneAdParams with buildAdParams and hands them, with an ImplInitParam, to
 * ExtSdkInitializer.init, logging the callback result. LoginEventHandler stores or clears the
 * ArkEventReporter access token on the main thread as login and logout events arrive. initRouter
 * sets up the router's app service.
 */
package com.book.step.application;

import android.app.Application;
import android.text.TextUtils;

import com.renrilin.stepward.business.event.LoginEvent;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.business.utils.AppConfigUtils;
import com.renrilin.stepward.business.utils.SDKLogcatUtil;
import com.renrilin.stepward.module.logout.BeforeLogoutHandler;
import com.renrilin.stepward.module.main.MainActivity;
import com.telravik.tool.bucket.ToolInitializer;
import com.telravik.tool.network.NetworkUtils;
import com.telravik.tool.router.RouterHub;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;
import com.book.step.StringDecoder;
import com.noah.tool.launch.BaseAppInitializer;
import com.qq.e.R;
import com.xm.ark.adcore.core.ArkEventReporter;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.ext.ExtSdkInitializer;
import com.xm.ark.ext.ImplInitParam;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppInfoUtils;
import unnamed.ChannelUtils;
import unnamed.UserManager;

public class SdkInitApplication extends BaseAppInitializer {

    @Override
    public void initSdk(Application application, boolean isMultiProcess) {
        super.initSdk(application, isMultiProcess);

        // 1.注册登录相关事件
        SDKLogcatUtil.setSdkType(SDKLogcatUtil.SdkType.SCENE);
        // Registered before the isMultiProcess check, so token updates happen even when the SDK is
        // not initialised in this call; each call registers a new handler instance, so calling
        // initSdk more than once adds another subscriber that receives every event.
        EventBus.getDefault().register(new LoginEventHandler());

        if (!isMultiProcess) {
            prepareApp(application);

            // 2.sdk初始化
            final ImplInitParam implInitParam = new ImplInitParam()
                    .setAppId(StringDecoder.decode(""))
                    .setAppKey("");
            // buildAdParams is evaluated here at init time, so the user id, channel and bucket id
            // reflect the state at this moment; the callback reports a success flag, a code and a
            // message, which are only logged.
            ExtSdkInitializer.init(application, buildAdParams(application),implInitParam, (success, code, msg) -> {
                Logger.log(StringDecoder.decode("") + success + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
            });
        }
    }

    @Override
    public SceneAdParams buildAdParams(Application application) {

        // Config and request headers are passed as suppliers, so they are read whenever the SDK
        // calls them rather than fixed now; netMode is 0 on the test server and 1 otherwise, and
        // specialChannelMode is 1 only when the channel equals the decoded constant, else 0.
        SceneAdParams.SceneAdParamsBuilder builder = SceneAdParams.builder()
                .debug(DebugUtils.isDebug())
                .mainActivityClass(MainActivity.class)
                .beforeLogoutHandlerClass(BeforeLogoutHandler.class)
                .netMode(DebugUtils.isTestServer() ? 0 : 1)
                .appId("")
                .appKey("")
                .channel(ChannelUtils.getChannel(application))
                .productId(StringDecoder.decode(""))
                .appVersionCode(201)
                .appVersion(AppInfoUtils.getVersionName())
                .appName(application.getResources().getString(R.string.app_name))
                .appSecret("")
                .logEnabled(DebugUtils.isDebug())
                .userId(UserManager.getUserId())
                .platformAppId(StringDecoder.decode(""))
                .platformAppKey("")
                .mediaAppId(StringDecoder.decode(""))
                .mediaAppKey("")
                .bucketId(ToolInitializer.getInstance().getBucketId())
                .activityChannel("")
                .configSupplier(() -> AppConfigUtils.getConfig(StringDecoder.decode(""), application))
                .requestHeaderSupplier(() -> NetworkUtils.getRequestHeaders(application))
                .enableAutoInit(false)
                .biddingAppId(StringDecoder.decode(""))
                .biddingAppKey("")
                .partnerAppId("")
                .partnerAppKey("")
                .partnerAppSecret("")
                .partnerMediaId("")
                .partnerSlotId("")
                .partnerChannel("")
                .partnerAccount("")
                .partnerAccessKey("")
                .partnerToken("")
                .partnerUserId("")

                .adEnabled(true)
                .serverAddress(StringDecoder.decode(""))
                .preloadEnabled(true)
                .trackEnabled(true)
                .reportAppId(StringDecoder.decode(""))
                .reportAppKey("")
                .pushAppId(StringDecoder.decode(""))
                .pushAppKey("")

                .mainActivityClass(MainActivity.class)
                .enableLaunchPage(true)
                .whiteList(Collections.singletonList(StringDecoder.decode("")))
                .specialChannelMode(ChannelUtils.getChannel(application).equals(StringDecoder.decode("")) ? 1 : 0);
        // The channel is compared with the same decoded value used for specialChannelMode, so
        // extra app credentials are added only in that mode, and only when at least one decoded
        // credential is non-empty; getChannel must not return null here because equals is called
        // on its result.
        if (ChannelUtils.getChannel(application).equals(StringDecoder.decode(""))) {
            if (!TextUtils.isEmpty(StringDecoder.decode(""))
                    || !TextUtils.isEmpty(StringDecoder.decode(""))) {
                builder.extraAppId(StringDecoder.decode(""))
                        .extraAppKey(StringDecoder.decode(""));
            }
        }
        return builder.build();
    }

    @Override
    public void initRouter(Application application) {
        // A null application skips router setup instead of failing.
        if (application != null) {
            //路由器
            RouterHub.getInstance().getAppService()
                    .init(application, false);
        }
    }

    @Override
    public void attachApp(Application application) {
        super.attachApp(application);

    }

    /**
     * Runs just before SDK init on the single-process path; its body is empty, so it has no
     * effect.
     */
    private void prepareApp(Application application) {
    }

    /**
     * Static nested, so the subscriber holds no reference to the initializer instance.
     */
    public static final class LoginEventHandler {
        /**
         * MAIN mode means ArkEventReporter is updated on the main thread, whatever thread posts
         * the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            if (event == null) {
                return;
            }
            // 3: login with a LoginResultBean, 4: logout
            switch (event.getType()) {
                case 3:
                    // Login events whose data is not a LoginResultBean, including null data, leave
                    // the token unchanged.
                    if (event.getData() instanceof LoginResultBean) {
                        LoginResultBean bean = (LoginResultBean) event.getData();
                        if (bean != null) {
                            ArkEventReporter.setAccessToken(bean.getToken());
                        }
                    }
                    break;
                case 4:
                    // Logout clears the token to an empty string; event types other than 3 and 4
                    // fall through and change nothing.
                    ArkEventReporter.setAccessToken("");
                    break;
            }
        }
    }
}
