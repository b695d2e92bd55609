/*
 * Sends one HTTP request with an optional UTF-8 body and records how it ended. The constructor
 * fixes the method, URL and body, and setContentType may replace the plain-text default before
 * send runs. send writes the body only for POST, gzip-compressed if asked. It returns the reply
 * text on 200 or 201. Otherwise it returns null and leaves the status and error text for
 * getResponseCode and getResponseBody.
 */
package com.qiniu.droid.rtplayer.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

public class HttpSender {
    private String contentType;
    private String contentEncoding;

    private final String method;
    private final String url;
    private final String body;

    private String responseBody;
    /**
     * Holds 0 after a 200 or 201 reply, the HTTP status after any other reply, and -1 after an I/O
     * failure; it keeps its old value until send sets it.
     */
    private int responseCode;

    public HttpSender(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String send(boolean ifCompress) {

        HttpURLConnection connection = null;
        byte[] bodyData = new byte[0];
        String response = null;
        OutputStream os;
        InputStream is;

        try {
            connection = (HttpURLConnection) new URL(url).openConnection();

            if (body != null) {
                bodyData = body.getBytes("UTF-8");
            }

            connection.setRequestMethod(this.method);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);

            // Only POST opens an output stream, so a body given for any other method is never
            // sent.
            boolean sendData = this.method.equals("POST");
            if (sendData) {
                connection.setDoOutput(true);
                // Fixed-length streaming needs the exact byte count up front, and only the
                // uncompressed body's length is known here. The gzip output has a different size,
                // so compressed requests keep the connection's default buffering.
                if (!ifCompress) {
                    connection.setFixedLengthStreamingMode(bodyData.length);
                }
            }

            if (this.contentType == null) {
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                connection.setRequestProperty("Content-Type", this.contentType);
            }

            if (this.contentEncoding != null) {
                connection.setRequestProperty("Content-Encoding", this.contentEncoding);
            }

            // A null or empty body skips the write entirely, even for POST.
            if (sendData && (bodyData.length > 0)) {
                os = connection.getOutputStream();
                if (ifCompress) {
                    // Closing the gzip stream writes its trailer, so the in-memory buffer holds a
                    // complete archive before it is copied to the connection.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    GZIPOutputStream gos = new GZIPOutputStream(baos);
                    gos.write(bodyData);
                    gos.close();
                    os.write(baos.toByteArray());
                } else {
                    os.write(bodyData);
                }
                os.flush();
                os.close();
            }

            int code = connection.getResponseCode();
            String responseString;

            // On success only the return value carries the reply; responseBody is left as it was.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                this.responseCode = 0;
                is = connection.getInputStream();
                responseString = readStream(is);
                is.close();
                response = responseString;
            } else {
                is = connection.getErrorStream();
                if (is != null) {
                    responseString = readStream(is);
                    is.close();
                } else
                    responseString = "NO ERROR RESPONSE FOR " + this.url;

                this.responseCode = code;
                this.responseBody = responseString;

                PlayerLogger.error("sendHttpMessage: response code = " + code +
                        ", response = " + responseString);
            }
            connection.disconnect();
        } catch (SocketTimeoutException e) {
            this.responseCode = -1;
            this.responseBody = e.getMessage();
            PlayerLogger.error("SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            this.responseCode = -1;
            this.responseBody = e.getMessage();
            PlayerLogger.error("IOException: " + e.getMessage());
        }

        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    private String readStream(InputStream is) {

        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}
