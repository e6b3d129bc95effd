/*
 * Sends real HTTP requests through NetworkInitializer to a local JDK HttpServer. The server has
 * one path for each outcome: a JSON success, a JSON error code and an HTTP 500. The server stores
 * each request body so the tests can check what was sent. UserAnswer collects the callback.
 * Because answers are delivered through the main looper, it keeps idling that looper until one
 * arrives.
 */
package com.telravik.tool.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.sun.net.httpserver.HttpServer;
import com.telravik.tool.network.response.IResponse;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    private HttpServer server;
    /**
     * Body of the last request any handler got; atomic because the server runs handlers on its own
     * thread while the test reads the value.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back from the bound
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user", exchange -> answer(exchange, 200,
                "{\"code\":0,\"data\":{\"userId\":\"u1\",\"coin\":55}}"));
        server.createContext("/denied", exchange -> answer(exchange, 200, "{\"code\":1001,\"msg\":\"not signed in\"}"));
        server.createContext("/broken", exchange -> answer(exchange, 500, "oops"));
        server.start();
    }

    private void answer(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws java.io.IOException {
        received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Giving the exact length makes the server send a fixed-length body rather than a chunked
        // one.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Records the answer; waits until it arrives on the main thread. */
    private static final class UserAnswer implements IResponse<UserInfo> {
        UserInfo data;
        String code;
        String message;
        boolean done;

        @Override
        public void onSuccess(UserInfo data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        UserAnswer await() throws InterruptedException {
            // Polls up to 500 times at 10 ms, about five seconds. Each round idles the main looper
            // so queued callbacks run, and the assert fails if no answer came.
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("answered", done);
            return this;
        }
    }

    @Test
    public void successReachesOnSuccessAsTheAskedType() throws Exception {
        UserAnswer answer = new UserAnswer();
        NetworkInitializer.newRequest(RequestFactory.create(url("/user"))).addParam("step", 12).execute(answer);
        answer.await();
        assertEquals(55, answer.data.getCoin());
        assertEquals("u1", answer.data.getUserId());
        // Parameters added with addParam go out as a JSON body, and the number is kept as a
        // number.
        assertEquals("{\"step\":12}", received.get());
    }

    @Test
    public void errorsAndUnreachableHostsReachOnFailure() throws Exception {
        UserAnswer denied = new UserAnswer();
        NetworkInitializer.newRequest(url("/denied")).execute(denied);
        denied.await();
        // The server's numeric code reaches onFailure as a string, and its msg field becomes the
        // message.
        assertEquals("1001", denied.code);
        assertEquals("not signed in", denied.message);
        assertNull(denied.data);

        UserAnswer broken = new UserAnswer();
        NetworkInitializer.newRequest(url("/broken")).execute(broken);
        // A non-200 status gives code -1, the same code as a host that cannot be reached.
        assertEquals("-1", broken.await().code);

        int port = server.getAddress().getPort();
        // Stopping the server first makes the same port refuse the connection.
        server.stop(0);
        UserAnswer unreachable = new UserAnswer();
        NetworkInitializer.newRequest("http://127.0.0.1:" + port + "/user").execute(unreachable);
        assertEquals("-1", unreachable.await().code);
    }

    @Test
    public void userApiWithItsHiddenPathReachesNoServer() throws Exception {
        UserAnswer answer = new UserAnswer();
        // UserApi builds its own URL, which this test expects to reach no server, so the call ends
        // with code -1.
        UserApi.getUserInfo(answer);
        assertEquals("-1", answer.await().code);
    }
}
