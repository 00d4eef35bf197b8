/*
 * Runs ExceptionInterceptor against canned responses, without a network. In call, the interceptor
 * is registered before a final interceptor that answers every request with the given status and
 * JSON body and never proceeds. ExceptionInterceptor therefore sees that answer as the server's.
 * call returns the ApplicationError the request threw, or null when none was thrown.
 */
package com.elmerio.domain.responseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * The store's answers that MainActivity acts on (303 switches the cart, 401 logs out, 403
 * FORBIDDEN drops the cart) reach it as ApplicationErrors carrying what it reads.
 */
public class ExceptionInterceptorTest {

    private static ApplicationError call(int code, String body) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ExceptionInterceptor())
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("status " + code)
                        .body(ResponseBody.create(body, MediaType.get("application/json")))
                        .build())
                .build();
        try {
            // No connection is made to this URL, because the last interceptor answers. close
            // releases the response body.
            client.newCall(new Request.Builder().url("http://127.0.0.1/store/v1/cart/5").build()).execute().close();
        } catch (ApplicationError error) {
            return error;
        }
        // A null result means the interceptor let the response through.
        return null;
    }

    @Test
    public void seeOtherCarriesTheNewCartId() throws Exception {
        ApplicationError error = call(303, "{\"data\":{\"cart_id\":77}}");
        assertEquals(Integer.valueOf(303), error.getErrorCode());
        // The cart_id 77 in the body comes back as a Long through the error's data.
        assertEquals(Long.valueOf(77), error.getErrorData().getNewCartId());
    }

    @Test
    public void unauthorizedIsAnAuthIssue() throws Exception {
        ApplicationError error = call(401, "{}");
        assertEquals(ErrorType.Network.ClientSide.Unauthorized, error.getErrorType());
        assertTrue(error.getErrorData().isAuthIssue());
    }

    @Test
    public void forbiddenKeepsTheServersMessage() throws Exception {
        ApplicationError error = call(403, "{\"error\":{\"message\":\"FORBIDDEN\"}}");
        assertEquals(Integer.valueOf(403), error.getErrorCode());
        // The text under error.message in the body becomes the error's message.
        assertEquals("FORBIDDEN", error.getErrorMessage());
    }

    @Test
    public void successPassesThrough() throws Exception {
        // A successful status must return normally, so call gives null.
        if (call(200, "{\"data\":{}}") != null) fail("a 200 must not become an error");
    }
}
