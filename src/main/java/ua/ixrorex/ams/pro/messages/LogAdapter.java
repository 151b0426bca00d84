/*
 * Forwards library log calls to Ffl2Log: the a varargs method logs at debug, the b varargs and a
 * throwable methods at info, and c and the b throwable method at warn.
 */
package ua.ixrorex.ams.pro.messages;

public class LogAdapter implements com.avast.android.ffl.c {

	@Override
	public void a(String message, Object... args) {
		Ffl2Log.log.debug(message, args);
	}

	@Override
	public void b(String message, Object... args) {
		Ffl2Log.log.info(message, args);
	}

	@Override
	public void a(String message, Throwable e) {
		Ffl2Log.log.info(e, message);
	}

	@Override
	public void c(String message, Object... args) {
		Ffl2Log.log.warn(message, args);
	}

	@Override
	public void b(String message, Throwable e) {
		Ffl2Log.log.warn(e, message);
	}
}
