package com.bytedance.ttnet.http;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.parser.HttpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a raw HTTP request from a stream one byte at a time. Bytes are cast straight to char, so
 * non-ASCII text comes through byte by byte.
 */
public abstract class HttpStreamParser {
	/**
	 * Logs appear under HttpHeaderParser's simple name, not this class's.
	 */
	private static final String TAG = HttpHeaderParser.class.getSimpleName();

	/**
	 * Reads header lines until an empty line or end of stream, since readLine returns "" for both.
	 * Lines with no colon, an empty key or an empty value are dropped.
	 */
	public static List parseHeaders(InputStream inputStream, HttpRequest httpRequest) throws IOException {
		List headers = new ArrayList();
		String headerString = readLine(inputStream);
		while (headerString.length() > 0) {
			int sep = headerString.indexOf(':');
			String key = sep < 0 ? "" : headerString.substring(0, sep).trim();
			String value = headerString.substring(sep + 1).trim();
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				if ("x-tt-origin-scheme".equals(key)) {
					String httpUrl = httpRequest.getUrl();
					String scheme = Uri.parse(httpUrl).getScheme();
					if (!TextUtils.isEmpty(scheme) && !scheme.equals(value)) {
						httpRequest.setUrl(httpUrl.replaceFirst(scheme, value));
					}
				} else {
					headers.add(new net.Header(key, value));
				}
			}
			headerString = readLine(inputStream);
			// This logs the line just read, which is the next one to parse. The empty line that
			// ends the block is logged too.
			Logger.d(TAG, "header line " + headerString);
		}
		return headers;
	}

	// Reads up to CRLF or end of stream; a character following a lone CR is discarded.
	public static String readLine(InputStream inputStream) throws IOException {
		// End of stream before any byte gives "", the same as a blank line.
		StringBuilder lineBuilder = new StringBuilder();
		while (true) {
			int read = inputStream.read();
			if (read < 0) {
				break;
			}
			if (read == '\r') {
				int nextRead = inputStream.read();
				if (nextRead < 0 || nextRead == '\n') {
					break;
				}
			} else {
				lineBuilder.append((char) read);
			}
		}
		return lineBuilder.toString();
	}

	/**
	 * Parses "METHOD URL VERSION", keeping only the first two tokens. For "GET /a HTTP/1.1", the
	 * method is "GET" and the URL "/a". The version is ignored.
	 */
	public static HttpRequest parseRequestLine(InputStream inputStream) throws IOException {
		HttpRequest httpRequest = new HttpRequest();
		String requestLine = readLine(inputStream);
		Logger.d(TAG, "requestLine " + requestLine);
		// An empty line, including one caused by end of stream, and a line with no space or no
		// version all end parsing with an IOException.
		if (TextUtils.isEmpty(requestLine)) {
			throw new IOException("Invalid Request Line");
		}
		int separator = requestLine.indexOf(' ');
		if (separator == -1) {
			throw new IOException("Invalid Request Line");
		}
		String method = requestLine.substring(0, separator);
		// A leading space gives an empty method, which leaves httpRequest's own method unchanged.
		if (!TextUtils.isEmpty(method)) {
			httpRequest.setMethod(method);
		}
		String remainder = requestLine.substring(separator + 1);
		int urlEnd = remainder.indexOf(' ');
		if (urlEnd == -1) {
			throw new IOException("Invalid Request Line");
		}
		httpRequest.setUrl(remainder.substring(0, urlEnd));
		return httpRequest;
	}
}
