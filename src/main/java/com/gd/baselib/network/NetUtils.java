/*
 * Sends HTTP requests on one shared OkHttp client and turns responses into typed callback results;
 * it also loads images into views with Glide. Every request builder attaches the headers from the
 * CommonParamsHelper singleton, and the async ones enqueue the call with a RequestCallback. That
 * callback reads the body and produces the result through a JSONHandler when one is given, as raw
 * text when the callback's type argument is String, or otherwise with Gson into the type that
 * getCallbackDataType finds. Parse failures are retried as a BaseWebApiBean to recover the
 * server's error message. The sync variants return the raw Response to the caller.
 */
package com.gd.baselib.network;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.gd.baselib.base.BaseWebApiBean;
import com.gd.baselib.base.CancelableCall;
import com.gd.baselib.base.UploadBean;
import com.gd.baselib.log.ICallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetUtils {
    public final static String TAG = NetUtils.class.getSimpleName();


    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for all requests, with connect, read and write timeouts of 120 seconds each and
     * no interceptors added here.
     */
    public final static OkHttpClient sHttpClient;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        sHttpClient = clientBuilder.build();
    }

    /**
     * Adapts OkHttp's Callback to ICallback; its methods run on OkHttp's background threads, so
     * the ICallback is not called on the main thread.
     */
    private static class RequestCallback<T> implements Callback {

        private ICallback<T> callback;
        private JSONHandler<T> jsonHandler;

        public RequestCallback(ICallback<T> callback, JSONHandler<T> jsonHandler) {
            this.callback = callback;
            this.jsonHandler = jsonHandler;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // The IOException is dropped; the caller only sees a fixed connection-failure message.
            if (callback != null) {
                callback.onError("网络连接失败，请稍后再试");
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // With no callback there is nowhere to report, so nothing is read.
            if (callback == null) {
                return;
            }
            // Only 2xx responses are parsed; any other status gives a generic error and closes the
            // unread body.
            if (response.isSuccessful()) {
                String resultText = null;
                try {
                    // string() reads the whole body as text; if it throws, resultText stays null
                    // and the not-found error below is reported.
                    resultText = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (resultText != null) {
                    try {
                        // A supplied handler takes precedence; otherwise the callback's declared
                        // type argument decides, so an anonymous ICallback<String> gets the raw
                        // text and any other type is filled by Gson.
                        if (jsonHandler != null) {
                            T result = jsonHandler.handleJSON(resultText);
                            callback.onSucceed(result);
                        } else {
                            Type rawType = getCallbackDataType(callback);
                            if (STRING_TYPE.equals(rawType)) {
                                T result = (T) resultText;
                                callback.onSucceed(result);
                            } else {
                                T result = new Gson().fromJson(resultText, rawType);
                                callback.onSucceed(result);
                            }
                        }
                    } catch (Exception e) {
                        HttpUrl url = call.request().url();
                        LogUtils.eTag(TAG, "遇到json转换失败，请求接口：" + url.toString());
                        LogUtils.eTag(TAG, "错误信息：" + e.getMessage());
                        LogUtils.eTag(TAG, "错误堆栈：");
                        e.printStackTrace();
                        LogUtils.eTag(TAG, "错误的json：" + resultText);
                        Type rawType = getCallbackDataType(callback);
                        LogUtils.eTag(TAG, "需要转换的对象：" + rawType);
                        try {
                            // The body is parsed again as BaseWebApiBean only to pull out the
                            // server's error message, and onError is sent whether isSucceed is
                            // true or false. An empty body makes Gson return null, so
                            // bean.isSucceed throws and the generic message below is used.
                            BaseWebApiBean bean = new Gson().fromJson(resultText, BaseWebApiBean.class);
                            if (bean.isSucceed()) {
                                LogUtils.vTag(TAG, "错误的json结果是成功！");
                            } else {
                                LogUtils.vTag(TAG, "错误的json结果是失败！，错误信息：" + bean.getErrorMessage());
                            }
                            callback.onError(bean.getErrorMessage());
                            LogUtils.vTag(TAG, "json转换失败修复成功！");
                        } catch (Exception e1) {
                            e.printStackTrace();
                            e1.printStackTrace();
                            callback.onError("系统开小差了，请重试");
                            LogUtils.eTag(TAG, "json转换失败修复失败！！");
                        }
                    }
                } else {
                    callback.onError("很抱歉，没有找到相关内容");
                }
            } else {
                // The body is closed since it is never read on this path.
                response.close();
                String errorMsg = "系统开小差了，请重试";
                callback.onError(errorMsg);
            }
        }
    }

    /**
     * Each map entry becomes one UTF-8 form field; paramsMap must not be null, and since no
     * handler is passed, the result type comes from the callback.
     */
    public static <T> CancelableCall postForm(String url, Map<String, String> paramsMap, ICallback<T> callback) {
        FormBody.Builder builder = new FormBody.Builder(Charset.forName("utf-8"));
        Iterator<Map.Entry<String, String>> iterator = paramsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            builder.add(next.getKey(), next.getValue());
        }
        FormBody body = builder.build();
        return post(url, body, null, callback);
    }

    public static <T> CancelableCall post(String url, JSONObject body, ICallback<T> callback) {
        return post(url, body, null, callback);
    }

    /**
     * JSONObject and JSONArray arguments resolve to their own, more specific overloads, so only
     * other objects are serialized here with GsonUtils.
     */
    public static <T> CancelableCall post(String url, Object obj, ICallback<T> callback) {
        RequestBody body = RequestBody.create(JSON, GsonUtils.toJson(obj));
        return post(url, body, null, callback);
    }

    public static <T> CancelableCall post(String url, JSONArray body, ICallback<T> callback) {
        return post(url, body, null, callback);
    }

    /**
     * A null body is sent as the text {} rather than as an empty request.
     */
    public static <T> CancelableCall post(String url, JSONObject body, JSONHandler<T> jsonHandler, ICallback<T> callback) {
        RequestBody requestBody = null;
        if (body == null) {
            body = new JSONObject();
        }
        requestBody = RequestBody.create(JSON, body.toString());
        return post(url, requestBody, jsonHandler, callback);

    }

    /**
     * A null array is sent as [].
     */
    @Deprecated
    public static <T> CancelableCall post(String url, JSONArray body, JSONHandler<T> jsonHandler, ICallback<T> callback) {
        RequestBody requestBody = null;
        if (body == null) {
            body = new JSONArray();
        }
        requestBody = RequestBody.create(JSON, body.toString());
        return post(url, requestBody, jsonHandler, callback);

    }

    /**
     * The raw OkHttp callback gets the Response itself, with no parsing or status check here.
     */
    public static CancelableCall get(String url, Callback okhttpCallback) {
        Request request = new Request.Builder().url(url).get().headers(Headers.of(CommonParamsHelper.getInstance().getHeaders())).build();
        Call call = sHttpClient.newCall(request);
        call.enqueue(okhttpCallback);
        return new CancelableCall(call);
    }


    /**
     * Blocks the calling thread until the response arrives; the caller owns the Response and must
     * close it.
     */
    public static Response getSync(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().headers(Headers.of(CommonParamsHelper.getInstance().getHeaders())).build();
        Call call = sHttpClient.newCall(request);
        Response response = call.execute();
        return response;
    }

    public static <T> CancelableCall get(String url, NetUtils.JSONHandler<T> jsonHandler, ICallback<T> callback) {
        Request request = new Request.Builder().url(url).get().headers(Headers.of(CommonParamsHelper.getInstance().getHeaders())).build();
        Call call = sHttpClient.newCall(request);
        call.enqueue(new RequestCallback<T>(callback, jsonHandler));
        return new CancelableCall(call);
    }

    /**
     * Synchronous JSON POST; body must be non-null, and a url that HttpUrl.parse rejects makes the
     * builder throw instead of returning an error.
     */
    public static <T> Response postSync(String url, JSONObject body) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        RequestBody requestBody = RequestBody.create(JSON, body.toString());
        Request.Builder builder = new Request.Builder().post(requestBody).url(httpUrl).headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()));
        Response response = sHttpClient.newCall(builder.build()).execute();
        return response;
    }

    /**
     * A url that cannot be parsed is reported through onError on the calling thread and null is
     * returned, so callers must allow a null CancelableCall; otherwise the call is queued and
     * wrapped in one.
     */
    public static <T> CancelableCall post(String url, RequestBody body, JSONHandler<T> jsonHandler, ICallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onError("非法请求地址：" + url);
            return null;
        }
        Request.Builder builder = new Request.Builder().post(body).url(httpUrl).headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()));
        Call call = sHttpClient.newCall(builder.build());
        call.enqueue(new RequestCallback<T>(callback, jsonHandler));
        return new CancelableCall(call);
    }


    /**
     * Compared with the callback's type argument to decide when the body is passed on as plain
     * text.
     */
    private static final Type STRING_TYPE = new TypeToken<String>() {
    }.getType();


    /**
     * Turns the body text into a result; anything it throws goes to the fallback parse in
     * RequestCallback.
     */
    public interface JSONHandler<T> {
        T handleJSON(String json);
    }

    public static void displayImage(ImageView iv, String url, int placeHolder) {
        displayImage(iv, url, placeHolder, null);
    }

    /**
     * A null view does nothing. An empty url shows the placeholder, or clears the image when
     * placeHolder is 0, without starting Glide. A placeHolder of 0 also means no placeholder, and
     * a null transformation means none.
     */
    public static void displayImage(ImageView iv, String url, int placeHolder, Transformation<Bitmap> transformation) {
        boolean urlIsEmpty = TextUtils.isEmpty(url);
        if (iv != null) {
            if (urlIsEmpty) {
                if (placeHolder != 0) {
                    iv.setImageResource(placeHolder);
                    return;
                }
                iv.setImageBitmap(null);
                return;
            }
            RequestOptions options = new RequestOptions();
            if (placeHolder != 0)
                options = options.placeholder(placeHolder);
            if (transformation != null)
                options = options.transform(transformation);
            Glide.with(iv).load(url).apply(options).into(iv);
        }
    }

    /**
     * 上传图片
     */
    public static void uploadImage(String url, File file, ICallback<UploadBean> callback) {
        String absoluteFilePath = file.getAbsoluteFile().getPath();
        // The check is a case-sensitive suffix test on the path: photo.jpg passes, photo.PNG is
        // rejected.
        if (!absoluteFilePath.endsWith("jpeg") && !absoluteFilePath.endsWith("png") && !absoluteFilePath.endsWith("jpg")) {
            callback.onError("只允许上传jpeg、png或jpg格式的图片文件");
            return;
        }
        // The file goes in a form part named file, typed image/png for a png suffix and image/jpeg
        // for the others.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),RequestBody.create(MediaType.parse(absoluteFilePath.endsWith("png") ? "image/png" : "image/jpeg"), file))
                .build();

        Request request = new Request.Builder().post(requestBody)
                .url(url).headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                .build();
        Call call = sHttpClient.newCall(request);
        // No CancelableCall is returned here; the body is parsed as for any request without a
        // handler.
        call.enqueue(new RequestCallback<UploadBean>(callback, null));
    }

    /**
     * 上传视频
     */
    public static void uploadVideo(String url, File file, ICallback<UploadBean> callback) {
        // Unlike uploadImage there is no extension check; the file is sent as
        // application/octet-stream in a part named files.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();

        Request request = new Request.Builder().post(requestBody)
                .url(url).headers(Headers.of(CommonParamsHelper.getInstance().getHeaders()))
                .build();
        Call call = sHttpClient.newCall(request);
        call.enqueue(new RequestCallback<UploadBean>(callback, null));
    }

    /**
     * Creates an instance through the no-argument constructor by reflection; it throws if there is
     * none or it is not accessible.
     */
    static <T> T newTclass(Class<T> cls) throws IllegalAccessException, InstantiationException {
        return cls.newInstance();
    }

    /**
     * Only the callback's own class is inspected. The first parameterized interface it directly
     * implements gives the type, so an anonymous ICallback<String> yields String. If it implements
     * no interface, the generic superclass is used, so an anonymous SimpleCallback<String> also
     * yields String. A class whose interfaces are all non-generic gives null, and a non-generic
     * superclass fails the cast.
     */
    private static <T> Type getCallbackDataType(ICallback<T> callback) {
        if (callback == null) return null;
        Type rawType = null;
        Type[] superGenericInterfaces = callback.getClass().getGenericInterfaces();
        if (superGenericInterfaces.length != 0) {
            for (int i = 0; i < superGenericInterfaces.length; i++) {
                if (superGenericInterfaces[i] instanceof ParameterizedType) {
                    Type[] parameterTypes = ((ParameterizedType) superGenericInterfaces[i]).getActualTypeArguments();
                    rawType = parameterTypes[0];
                    break;
                }
            }
        } else {
            LogUtils.vTag(TAG, "没有找到泛型接口，使用泛型父类");
            ParameterizedType tempType = (ParameterizedType) callback.getClass().getGenericSuperclass();
            rawType = tempType.getActualTypeArguments()[0];
        }
        LogUtils.vTag(TAG, "回掉类型：" + rawType);
        return rawType;
    }
}
