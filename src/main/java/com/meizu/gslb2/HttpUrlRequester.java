/*
 * Implements the fetcher's HttpRequester with HttpURLConnection. It sends a POST whose headers
 * come from the map and whose body is a UTF-8, URL-encoded form. The form is written only when
 * non-empty. Each call opens its own connection, reads the status code, and copies headers and
 * body only when the status is 200. It then disconnects and returns an HttpResponseImpl snapshot.
 */
package com.meizu.gslb2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

class HttpUrlRequester implements DomainIpFetcher.HttpRequester {
    /**
     * Applied only when the URL yields an HTTPS connection; plain HTTP ignores it.
     */
    private SSLSocketFactory socketFactory;
    HttpUrlRequester(SSLSocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    /**
     * Reads the whole stream in 1024-byte chunks into memory and decodes it as UTF-8.
     */
    private String readBody(HttpURLConnection urlConnection) throws IOException {
        InputStream inputStream = urlConnection.getInputStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, count);
        }
        inputStream.close();

        return new String(outputStream.toByteArray(), "UTF-8");
    }

    /**
     * Joins encoded pairs with '&'. For example, {name="a b"} becomes "name=a+b". Pair order
     * follows the map's iteration order.
     */
    private String encodeForm(Map<String, String> forms) throws UnsupportedEncodingException {
        StringBuilder postString = new StringBuilder();
        boolean begin = true;
        for(Map.Entry<String, String> entry : forms.entrySet()) {
            if(begin) {
                begin = false;
            } else {
                postString.append('&');
            }
            postString.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            postString.append('=');
            postString.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return postString.toString();
    }

    @Override
    public DomainIpFetcher.HttpResponse request(String url, Map<String, String> forms, Map<String, String> headers) throws IOException {
        HttpResponseImpl response = new HttpResponseImpl();
        HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
        if(httpURLConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(socketFactory);
        }
        httpURLConnection.setRequestMethod("POST");
        if(headers != null) {
            for(Map.Entry<String, String> entry : headers.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        // setDoOutput must precede getOutputStream; with no forms the POST is sent without a body.
        if(forms != null && forms.size() > 0) {
            httpURLConnection.setDoOutput(true);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(),"UTF-8"));
            writer.write(encodeForm(forms));
            writer.close();
        }
        // Fetching the response code is what actually completes the request.
        response.statusCode = httpURLConnection.getResponseCode();
        // For any other status, headers and body stay null, so getHeader and getBody return null.
        if(response.statusCode == 200) {
            response.headers = httpURLConnection.getHeaderFields();
            response.body = readBody(httpURLConnection);
        }
        httpURLConnection.disconnect();
        return response;
    }

    class HttpResponseImpl implements DomainIpFetcher.HttpResponse {
        int statusCode;
        Map<String, List<String>> headers;
        String body;

        @Override
        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public String getHeader(String key) {
            if(headers != null) {
                List<String> list = headers.get(key);
                if(list != null && list.size() > 0) {
                    return list.get(0);
                }
            }
            return null;
        }

        @Override
        public String getBody() {
            return body;
        }
    }
}
