package ua.ixrorex.ams.pro.messages;

/**
 * Maps a, b and c onto debug, info and warn; the Throwable overloads log at info and warn.
 */
public class LogAdapter implements com.avast.android.ffl.c {

	@Override
	public void a(String str, Object... args) {
		Ffl2Log.log.debug(str, args);
	}

	@Override
	public void b(String str, Object... args) {
		Ffl2Log.log.info(str, args);
	}

	@Override
	public void a(String str, Throwable e) {
		Ffl2Log.log.info(e, str);
	}

	@Override
	public void c(String str, Object... args) {
		Ffl2Log.log.warn(str, args);
	}

	@Override
	public void b(String str, Throwable e) {
		Ffl2Log.log.warn(e, str);
	}
}
