/*
 * Turns a Retrofit failure into one of the backend exception types and logs each case.
 * toBackendException tests the error in a fixed order: a VaarException cause first, then a
 * response whose status is not 200, then a network-kind error, and anything else becomes a plain
 * BackendException. The first two cases read the response body as text through readErrorBody and
 * pass it to the exception along with the Vaar status or HTTP code. Only the last case is logged
 * as an error; the others are logged as warnings.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.internal.server.exception.HttpBackendException;
import com.avast.android.sdk.secureline.internal.server.exception.NetworkBackendException;
import com.avast.android.sdk.secureline.internal.server.exception.VaarBackendException;
import com.avast.android.vaar.retrofit.client.VaarException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.mime.TypedInput;

public class BackendExceptionMapper {

	@Inject
	public BackendExceptionMapper() {
	}

	/**
	 * The branch order decides the type. A VaarException cause wins even when the error also has a
	 * response. A response with status 200 is not treated as an HTTP error and falls through to
	 * the kind check. A non-network error with no usable response ends as a BackendException that
	 * carries only the Retrofit message.
	 */
	public BackendException toBackendException(RetrofitError retrofitError) {
		if (retrofitError.getCause() != null && retrofitError.getCause() instanceof VaarException) {
			VaarException vaarException = (VaarException) retrofitError.getCause();
			int vaarStatus = vaarException.getVaarStatus();
			String vaarResponseString = readErrorBody(vaarException.getResponse().getBody());
			SecureLineLog.logger.warn("Server response vaar error: " + vaarResponseString + " (Vaar status: " + vaarStatus + ")");
			return new VaarBackendException(vaarStatus, vaarResponseString);
		} else if(retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() != 200){
			int status = retrofitError.getResponse().getStatus();
			String httpResponseString = readErrorBody(retrofitError.getResponse().getBody());
			SecureLineLog.logger.warn("Server response http error: " + httpResponseString + " (Http code: " + status);
			return new HttpBackendException(status, httpResponseString);
		} else if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
			SecureLineLog.logger.warn("Server network error: " + retrofitError.getMessage());
			return new NetworkBackendException(retrofitError.getMessage());
		} else {
			SecureLineLog.logger.error("Unknown server error: " + retrofitError.getMessage());
			return new BackendException(retrofitError.getMessage());
		}
	}

	/**
	 * Reads the whole body as UTF-8 text, joining lines with the system line separator. For
	 * example, the body "a\nb\n" yields "a" + separator + "b", because readLine drops the trailing
	 * newline. A null body returns null. If reading fails partway, the IOException is logged and
	 * the text read so far is returned, which may be an empty string.
	 */
	private String readErrorBody(TypedInput body) {
		if (body == null) {
			return null;
		}
		BufferedReader reader;
		StringBuilder sb = new StringBuilder();
		try {
			String delimiter = "";
			reader = new BufferedReader(new InputStreamReader(body.in(), "UTF-8"));
			for (String line; (line = reader.readLine()) != null; ) {
				sb.append(delimiter);
				sb.append(line);
				// The separator is set only after the first line has been appended, so no
				// separator comes before the first line.
				if(delimiter.length() == 0) {
					delimiter = System.getProperty("line.separator");
				}
			}
		} catch (IOException e) {
			SecureLineLog.logger.warn("Error while reading response error body: " + e.getMessage());
		}
		return sb.toString();
	}

}
