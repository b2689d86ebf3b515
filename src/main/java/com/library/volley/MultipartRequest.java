/*
 * A Volley request that posts form fields and files as multipart/form-data and delivers the
 * response body as a string. getBody writes every parameter part, then every file part under one
 * field name, then the closing boundary, all in memory. parseNetworkResponse decodes the bytes
 * with the charset from the response headers, and deliverResponse passes the result to the
 * listener.
 */
package com.library.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 名称MultipartRequest
 * 功能描述 multipart/form-data 上传：表单参数加若干文件（同一字段名），返回字符串
 */
public class MultipartRequest extends Request<String> {
    /**
     * Set once when the class loads, so every request shares it; the content type and the body
     * must use the same value.
     */
    private static final String BOUNDARY = "----MultipartBoundary" + System.currentTimeMillis();
    private final Response.Listener<String> mListener;
    private final String mFilePartName;
    private final List<File> mFiles;
    private final Map<String, String> mParams;

    public MultipartRequest(String url, String filePartName, File file, Map<String, String> params,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The single-file form always sends POST.
        this(Method.POST, url, filePartName, Collections.singletonList(file), params, listener, errorListener);
    }

    public MultipartRequest(int method, String url, String filePartName, List<File> files, Map<String, String> params,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mFilePartName = filePartName;
        mFiles = files;
        mParams = params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (mParams != null) {
                for (Map.Entry<String, String> entry : mParams.entrySet()) {
                    // Each field becomes one part: a boundary line, Content-Disposition with the
                    // key, a blank line, the value and CRLF. Key a with value 1 yields those lines
                    // around "1". Keys and values are written as is, without quoting or escaping.
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            if (mFiles != null) {
                for (File file : mFiles) {
                    // Only file.getName() is sent as the filename, without its directory; every
                    // file shares the part name and the octet-stream type.
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + mFilePartName
                            + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    FileInputStream in = new FileInputStream(file);
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks, so the full file contents end up in the in-memory
                    // body.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // CRLF after the file bytes ends the part before the next boundary line.
                    out.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The closing delimiter is the boundary followed by two dashes.
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses UTF-8 when the headers name no charset; an unsupported charset name falls back
            // to the platform default below.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
