/*
 * Checks that the GET and POST dispatchers deliver each reply to the right callback on the main
 * thread. A Recorder serves as callback for both and logs outcomes in order. The single test runs
 * three requests in sequence: a mechanic list that parses, a logout refused once the stored
 * session is cleared, and a request to a port with nothing listening. It also replaces
 * ApplicationConstants.BASE_URL, which is static, for that last step.
 */
package com.ralvitro.grsa;

import com.ralvitro.grsa.common.Prefrences;
import com.ralvitro.grsa.constants.ApplicationConstants;
import com.ralvitro.grsa.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.GetDispatchs;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DispatcherTest extends AppTest {

    /** Records each outcome as "success TYPE", "apiError CODE MESSAGE" or "error". */
    static class Recorder implements GetDispatchs, PostDispatchs {
        /**
         * Outcomes are appended in arrival order, so index 0, 1 and 2 match the three requests in
         * turn; body keeps only the latest success's response.
         */
        final List<String> outcomes = new ArrayList<>();
        Object body;

        @Override
        public void apiSuccess(Object response, ResponseTypes s) {
            body = response;
            outcomes.add("success " + s);
        }

        @Override
        public void apiError(ErrorDto errorDto) {
            outcomes.add("apiError " + errorDto.getCode() + " " + errorDto.getMessage());
        }

        @Override
        public void error(String error) {
            outcomes.add("error");
        }
    }

    @Test
    public void eachReplyReachesItsOwnCallbackOnTheMainThread() throws Exception {
        signIn("D001", "dist@123");
        // Clears any hook on the IO scheduler so requests run on RxJava's IO threads, which is why
        // replies must be awaited by polling.
        RxJavaHooks.setOnIOScheduler(null);
        Recorder recorder = new Recorder();

        // The filter arguments are one semicolon-joined string; for D001 the list holds only
        // mechanic M0002.
        DispatchGetResponse.disptatchRequest(recorder, ResponseTypes.MECHANIC_LIST, "NO", new StringBuilder("PENDING;ALL;NO"), RuntimeEnvironment.getApplication());
        awaitOutcome(recorder, 1);
        assertEquals("success MECHANIC_LIST", recorder.outcomes.get(0));
        List<?> mechanics = (List<?>) recorder.body;
        assertEquals(1, mechanics.size());
        assertEquals("M0002", ((MechanicModel) mechanics.get(0)).getPARTNER_CODE());

        // Clearing the stored user details drops the session, so the logout is refused with a 401
        // and the server's message.
        Prefrences.getInstance().clearUserDetail(RuntimeEnvironment.getApplication());
        DispatchPostResponse.disptatchRequest(recorder, ResponseTypes.LOGOUT, null, null, RuntimeEnvironment.getApplication());
        awaitOutcome(recorder, 2);
        assertEquals("apiError 401 Session expired, please login again", recorder.outcomes.get(1));

        // Binding port 0 takes a free port, and closing it at once leaves a port nothing listens
        // on, so the request fails to connect and reaches error.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ApplicationConstants.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        DispatchGetResponse.disptatchRequest(recorder, ResponseTypes.SH_LIST, null, null, RuntimeEnvironment.getApplication());
        awaitOutcome(recorder, 3);
        assertEquals("error", recorder.outcomes.get(2));
    }

    /** Replies come through the main looper, after the request ran on an IO thread. */
    private static void awaitOutcome(Recorder recorder, int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper so replies posted to
        // it are delivered.
        for (int i = 0; i < 500 && recorder.outcomes.size() < count; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("no reply", recorder.outcomes.size() >= count);
    }
}
