/*
 * Helpers that turn an OkHttp response's headers and body into strings for logging without
 * consuming the body.
 */
package com.gd.baselib.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class InterceptorUtils {
    static String copyHeader(Response response) {
        if (response == null) {
            return null;
        }

        Headers headers = response.headers();

        Set<String> names = headers.names();

        if (names != null) {
            String header = "";
            for (String name : names) {
                // get returns only the last value of a repeated name, so two Set-Cookie headers,
                // for example, appear once.
                String header_node = headers.get(name);
                header += name + ":" + header_node + "\n";
            }
            return header;
        }
        return null;
    }


    static String copyResp(Response response) {


        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        BufferedSource source = body.source();
        String ret = null;
        try {
            // Requesting Long.MAX_VALUE buffers the whole body; the clone is then read, always as
            // UTF-8, and null is returned if buffering fails.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // clone buffer before reading from it
            ret = buffer.clone().readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }
}
