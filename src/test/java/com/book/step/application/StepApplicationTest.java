/*
 * Runs under Robolectric with StepApplication as the application, so its startup has already run
 * when each test begins. The first test checks what startup registered with the tool library, with
 * the ad SDK's parameters and with the router. The second drives the ad SDK's access token by
 * posting login events on the default EventBus.
 */
package com.book.step.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepward.business.event.LoginEvent;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.module.logout.BeforeLogoutHandler;
import com.renrilin.stepward.module.main.MainActivity;
import com.telravik.tool.bucket.ToolInitializer;
import com.xm.ark.adcore.core.ArkEventReporter;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.ext.ExtSdkInitializer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppModuleService;

@RunWith(RobolectricTestRunner.class)
public class StepApplicationTest {

    @Test
    public void startSetsUpTheToolLibraryAndTheAdSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StepApplication);
        // Startup must pass this very application object to the tool library, not some other
        // context.
        assertSame(RuntimeEnvironment.getApplication(), ToolInitializer.getApplication());
        // The SDK config the tool library holds must be the SingletonFactory instance itself.
        assertSame(SingletonFactory.INSTANCE, ToolInitializer.getConfig().getSdkConfig());
        SceneAdParams params = ExtSdkInitializer.getParams();
        assertEquals(MainActivity.class, params.get("mainActivityClass"));
        assertEquals(BeforeLogoutHandler.class, params.get("beforeLogoutHandlerClass"));
        // The ad SDK receives the app's version code and display name as fixed values.
        assertEquals(201, params.get("appVersionCode"));
        assertEquals("Step Reward", params.get("appName"));
        assertEquals("the channel comes from the app's module service", "", params.get("channel"));
        assertEquals(1, params.get("specialChannelMode"));
        assertTrue(com.telravik.tool.router.RouterHub.getInstance().getService() instanceof AppModuleService);
    }

    @Test
    public void loginEventsSetAndClearTheAdSdkToken() {
        LoginResultBean bean = new LoginResultBean();
        bean.setToken("token-1");
        // A type 3 event carrying a result bean sets that bean's token.
        EventBus.getDefault().post(new LoginEvent(3, bean));
        assertEquals("token-1", ArkEventReporter.getAccessToken());

        // A type 3 event without a bean, and a bean sent under type 5, both leave the token as it
        // was.
        EventBus.getDefault().post(new LoginEvent(3, "not a bean"));
        EventBus.getDefault().post(new LoginEvent(5, bean));
        assertEquals("token-1", ArkEventReporter.getAccessToken());

        // Type 4 resets the token to an empty string, even with a null payload.
        EventBus.getDefault().post(new LoginEvent(4, null));
        assertEquals("", ArkEventReporter.getAccessToken());
    }
}
