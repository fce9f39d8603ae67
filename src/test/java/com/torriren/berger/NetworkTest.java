/*
 * Exercises ApiClient directly against the stub server, without going through screens. Each
 * callback adds what it receives to the shared answers list. Error messages are prefixed with
 * error:, status errors are written as status:message, and awaitMain waits on the main thread
 * until the expected number of answers has arrived. Tests check the headers and fields of a form
 * post, a multipart upload, a GET with a query, and the routing of two concurrent answers through
 * one callback object. They also check how an unreachable server, a malformed base URL and a
 * missing session end in the callbacks.
 */
package com.torriren.berger;

import android.content.Context;

import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.GiftListResponses;
import com.torriren.berger.model.data_model.LoginResponse;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.hash.HashKeyHelper;
import app.network.callbacks.DealerListCallback;
import app.network.callbacks.ErrorCallback;
import app.network.callbacks.GiftListCallback;
import app.network.callbacks.LoginCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NetworkTest extends AppTestBase {
    /**
     * Robolectric's application context, shared by every ApiClient and HashKeyHelper the tests
     * create.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled in order of arrival by every callback below; answers come asynchronously, so most
     * tests wait on its size.
     */
    private final List<Object> answers = new ArrayList<>();

    private final LoginCallback loginAnswers = new LoginCallback() {
        public void onLogin(LoginResponse response) { answers.add(response); }
        public void onError(String message) { answers.add("error:" + message); }
    };

    /**
     * One object serves both list callbacks and both error forms, so
     * answersAreRoutedByTheirRequestIds can tell by type which answer went where.
     */
    private class Lists implements DealerListCallback, GiftListCallback, ErrorCallback {
        public void onDealerList(DealerListResponses responses) { answers.add(responses); }
        public void onGiftList(GiftListResponses responses) { answers.add(responses); }
        public void onError(String message) { answers.add("error:" + message); }
        /**
         * Writes the status before the message, so an answer with status 200 becomes a string
         * starting with 200:.
         */
        public void onErrorWithStatus(String message, int status) { answers.add(status + ":" + message); }
    }

    @Test
    public void formCallCarriesTheHeadersAndItsAnswerReachesItsCallback() {
        ApiClient client = new ApiClient(context);
        client.login(OFFICER, "rahim1234", loginAnswers);
        awaitMain(() -> answers.size() == 1);
        assertEquals(200, (int) ((LoginResponse) answers.get(0)).getStatusCode());
        assertEquals(OFFICER_NUMBER, ((LoginResponse) answers.get(0)).getData().getMsisdn());
        RecordedRequest request = server.lastRequest("login");
        // The request-id header must carry the token this client holds in loginToken for the call.
        assertEquals(client.loginToken, request.getHeader("request-id"));
        assertEquals("1.0.3", request.getHeader("app-version"));
        // The hashkey header is the first key HashKeyHelper computes for this context and must be
        // 11 characters long.
        assertEquals(new HashKeyHelper(context).getHashKeys().get(0), request.getHeader("hashkey"));
        assertEquals(11, request.getHeader("hashkey").length());
        // The password travels as a form field of the login request.
        assertEquals("rahim1234", server.lastForm("login").fields.get("password"));
    }

    @Test
    public void multipartCallUploadsItsPartsOnceLoggedIn() {
        // The upload needs a saved session, so the officer logs in through the screens first.
        logIn(OFFICER, "rahim1234");
        HashMap<String, RequestBody> parts = new HashMap<>();
        // The map key carries the filename into the part's header, and the server still records
        // the part under profile_img with the three bytes given.
        parts.put("profile_img\"; filename=\"image_1.jpg\"", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        new ApiClient(context).updateProfileImage(parts, new Lists());
        awaitMain(() -> answers.size() == 1);
        // The upload's answer is expected in the status:message form that onErrorWithStatus
        // writes, with status 200; the first argument prints the actual answer if the check fails.
        assertTrue(answers.get(0).toString(), answers.get(0).toString().startsWith("200:"));
        assertEquals(3, server.lastForm("updateProfile").files.get("profile_img").bytes());
    }

    @Test
    public void answersAreRoutedByTheirRequestIds() {
        logIn(OFFICER, "rahim1234");
        ApiClient client = new ApiClient(context);
        Lists lists = new Lists();
        // Both requests are sent on one client with one callback object before either answer is
        // awaited, so each answer must still reach the matching list method.
        client.requestDealerList(lists);
        client.requestGiftList(lists);
        awaitMain(() -> answers.size() == 2);
        // The dealer answer must be the list with four dealers, not the gift answer.
        assertTrue(answers.stream().anyMatch(a -> a instanceof DealerListResponses && ((DealerListResponses) a).getData().size() == 4));
        assertTrue(answers.stream().anyMatch(a -> a instanceof GiftListResponses));
    }

    @Test
    public void unreachableServerEndsInTheCallbacksOnError() {
        // With the server stopped the connection fails, and the failure must reach onError with an
        // empty message.
        server.shutdown();
        new ApiClient(context).login(OFFICER, "rahim1234", loginAnswers);
        awaitMain(() -> answers.size() == 1);
        assertEquals("error:", answers.get(0));
    }

    @Test
    public void getCallSendsItsQueryAndItsAnswerReachesItsCallback() {
        ApiClient client = new ApiClient(context);
        // The token and listener are set by hand, so the raw request below, which passes only the
        // token, routes its answer to loginAnswers.
        client.loginToken = "get-login";
        client.loginListener = loginAnswers;
        HashMap<String, String> query = new HashMap<>();
        query.put("email", OFFICER);
        // Calls the generic request with method GET and the query map, which must reach the server
        // as URL query parameters.
        client.apiService.request(ApiClient.baseUrl, "login", "GET", client.loginToken, query);
        awaitMain(() -> answers.size() == 1);
        assertTrue(answers.get(0) instanceof LoginResponse);
        assertEquals("GET", server.lastRequest("login").getMethod());
        assertEquals(OFFICER, server.lastRequest("login").getRequestUrl().queryParameter("email"));
    }

    @Test
    public void callsThatCannotBeMadeOrAnsweredEndInTheCallbacksOnError() {
        // A base URL without a scheme cannot form a request, and the error must reach the callback
        // before login returns, which is why no wait comes before the check.
        ApiClient.baseUrl = "service.example/api/v2/apiuser/";
        new ApiClient(context).login(OFFICER, "rahim1234", loginAnswers);
        assertEquals(List.of("error:"), answers);
        // The stub server's URL with /v2/ replaced by /v1/ must also end in onError with an empty
        // message, this time after the answer arrives.
        ApiClient.baseUrl = server.baseUrl().replace("/v2/", "/v1/");
        new ApiClient(context).login(OFFICER, "rahim1234", loginAnswers);
        awaitMain(() -> answers.size() == 2);
        assertEquals("error:", answers.get(1));
    }

    @Test
    public void callWithoutTheSessionIsRefusedAndTheScreenGoesToLogin() {
        // No login has happened, so no session is saved; the stub server answers 401, which
        // reaches onDealerList as a response carrying that status.
        new ApiClient(context).requestDealerList(new Lists());
        awaitMain(() -> answers.size() == 1);
        assertEquals(401, (int) ((DealerListResponses) answers.get(0)).getStatusCode());
        // Saves a token and login data whose data object is empty; opening the home screen with
        // these must send the user to the login screen.
        context.getSharedPreferences(context.getPackageName(), 0).edit().putString("T", "stale").putString("login_data", "{\"data\":{}}").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        next(home, LoginActivity.class);
    }
}
