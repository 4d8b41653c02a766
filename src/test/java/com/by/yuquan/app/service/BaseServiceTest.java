/*
 * Tests for the way BaseService.post turns server replies and network failures into listener
 * calls. call() posts one request and blocks until a listener fires, returning the outcome label
 * and the reply map. A zero code goes to success, any other code to fail, and a network failure to
 * fail with code -1. The last test points Url at a closed port and points it back at the test
 * server afterwards.
 */
package com.by.yuquan.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.TestApp;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {
    /**
     * "success" or "fail", then the reply.
     */
    private static Object[] call(String path) throws InterruptedException {
        // Capacity 1 is enough because a single request triggers one listener call.
        BlockingQueue<Object[]> result = new ArrayBlockingQueue<>(1);
        BaseService.post(path, BaseService.params("page", 1), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                result.add(new Object[]{"success", map});
            }

            @Override
            public void fail(HashMap map) {
                result.add(new Object[]{"fail", map});
            }
        });
        // poll returns null after 15 seconds with no callback, which the next assertion reports as
        // "no answer".
        Object[] answer = result.poll(15, TimeUnit.SECONDS);
        assertTrue("no answer", answer != null);
        return answer;
    }

    @Test
    public void codeZeroIsSuccessWithTheNumbersAsWritten() throws Exception {
        Object[] answer = call("app/config");
        assertEquals("success", answer[0]);
        HashMap reply = (HashMap) answer[1];
        // String.valueOf lets the check pass whether the code was parsed as a number or as text.
        assertEquals("0", String.valueOf(reply.get("code")));
        assertEquals("暂无数据", ((HashMap) reply.get("data")).get("nodata_text"));
    }

    @Test
    public void anotherCodeIsFailWithTheServersReply() throws Exception {
        Object[] answer = call("no/such/call");
        assertEquals("fail", answer[0]);
        assertEquals("404", String.valueOf(((HashMap) answer[1]).get("code")));
    }

    @Test
    public void aServerThatDoesNotAnswerIsFail() throws Exception {
        int closedPort;
        // Opens a socket on a free port and closes it at once, leaving a port that nothing listens
        // on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Url.getInstance().BASEURL = "http://127.0.0.1:" + closedPort;
        // setAttributeValue rebuilds the derived addresses from BASEURL, so it must follow every
        // change to BASEURL.
        Url.getInstance().setAttributeValue();
        Object[] answer = call("app/config");
        assertEquals("fail", answer[0]);
        assertEquals("-1", String.valueOf(((HashMap) answer[1]).get("code")));
        // Url is a singleton, so the address is pointed back at the test server for later tests.
        Url.getInstance().BASEURL = TestApp.server.url();
        Url.getInstance().setAttributeValue();
    }
}
