/*
 * OkHttp interceptor that logs each exchange as a replayable curl command plus the response
 * headers, body and elapsed time. intercept renders the request into a curl string and sends it
 * down the chain. It then reads a copy of the response through InterceptorUtils, so the caller
 * still gets an unread body, and hands everything to logMessage for one framed verbose entry.
 */
package com.gd.baselib.network;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CurlInterceptor implements Interceptor {
    final public static String TAG = "CURL LOGGER";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private String curlOptions;

    @Override
    public Response intercept(Chain chain) throws IOException {

        // An exception before proceed falls through to an unlogged proceed; once the request is
        // sent, its response is returned or its failure passed on, and it is never sent again.
        boolean sent = false;
        Response resp = null;
        try {
            Request request = chain.request();
            String url = request.url().toString();

            // generate curl command line.

            String curlCmd = "curl";

            // curlOptions is inserted verbatim right after curl when set.
            if (curlOptions != null) {
                curlCmd += " " + curlOptions;
            }

            curlCmd += " -X " + request.method();

            Headers headers = request.headers();
            int count = headers.size();

            boolean compressed = false;

            for (int i = 0; i < count; i++) {
                String name = headers.name(i);
                String value = headers.value(i);

                // Only an exact gzip value, in any case, adds --compressed; a list such as gzip,
                // deflate does not.
                if ("Accept-Encoding".equalsIgnoreCase(name) && "gzip".equalsIgnoreCase(value)) {
                    compressed = true;
                }

                curlCmd += " -H \"" + name + ":" + value + "\"";
            }

            RequestBody requestBody = request.body();

            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is written into a separate buffer for logging; the request itself is
                // passed on unchanged.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Decodes with the Content-Type charset if it names one, else UTF-8.
                    charset = contentType.charset(UTF8);
                }

                // keep to a single line; $'...' quoting restores the escaped line breaks
                curlCmd += " --data $'" + buffer.readString(charset).replace("\n", "\\n") + "'";
            }

            // For a JSON POST the command reads curl -X POST -H "Content-Type:application/json"
            // --data $'{"a":1}', then the quoted url and -i, which makes curl print the response
            // headers too.
            curlCmd += (compressed ? " --compressed \"" : " \"") + request.url() + "\"";
            curlCmd += " -i";
            // The elapsed time covers only proceed, so it includes later interceptors and the
            // network but not the curl building.
            long requestTime = System.currentTimeMillis();
            sent = true;
            resp = chain.proceed(request);
            long diffTime = System.currentTimeMillis() - requestTime;


            // copyResp reads from a clone of the buffered body, leaving the caller's response body
            // unconsumed.
            String resString = InterceptorUtils.copyResp(resp);
            String header = InterceptorUtils.copyHeader(resp);

            logMessage(curlCmd, url, resString, resp.code(), header, diffTime);
            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            if (sent) {
                if (resp == null) {
                    throw e;
                }
                return resp;
            }
        }
        // Reached only when building the log failed before sending; the request is then sent
        // without logging.
        return chain.proceed(chain.request());
    }

    /**
     * The header block is skipped when header is null, and the response block when the body text
     * is null.
     */
    private void logMessage(String curl, String url, String response, int status, String header, long diffTime) {

        StringBuilder message = new StringBuilder();

        message.append("╭--- Request (").append(url).append(") \n");
        message.append(curl).append("\n");
        message.append("╰--- (拷贝上一行代码到命令行重试请求) \n");

        if (header != null) {
            message.append("╭--- Response Headers \n");
            message.append(header).append("\n");
            message.append("╰----------------------------------\n");
        }

        if (response != null) {
            message.append("╭--- Response ").append(status).append(" (").append(url).append(") ").append(diffTime).append("ms").append("\n");
            message.append(response).append("\n");
            message.append("╰----------------------------------");
        }
        LogUtils.v(message.toString());
    }


}
