/*
 * Defines the custom tabs service binder contract and both ends of its transport. A caller wraps a
 * remote IBinder through Stub.asInterface and gets a Proxy, which packs each call's arguments into
 * a Parcel and sends them under a numbered transaction code. A service subclasses Stub, whose
 * onTransact unpacks the same Parcel in the same order and calls the matching abstract method.
 * Each request starts with the interface token, and each reply holds an exception marker and then
 * the result. Proxy and onTransact must therefore agree field by field on codes, order and null
 * markers.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * Binder interface of the custom tabs service ({@code android.support.customtabs.ICustomTabsService}).
 */
public interface CustomTabsService extends IInterface {
	/**
	 * Service-side base class: a concrete service implements the eight abstract methods, and
	 * asBinder returns the object itself as the binder.
	 */
	abstract class Stub extends Binder implements CustomTabsService {
		private static class Proxy implements CustomTabsService {
			private IBinder binder;

			Proxy(IBinder binder) {
				this.binder = binder;
			}

			@Override
			public IBinder asBinder() {
				return this.binder;
			}

			@Override
			public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
				// Both parcels come from the system pool and are returned to it in the finally
				// block, whether the call succeeds or throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					// The token lets the receiving onTransact reject parcels meant for another
					// interface through enforceInterface.
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					// A null callback is sent as a null binder, and
					// ICustomTabsCallback.Stub.asInterface on the service side turns it back into
					// null.
					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					// Each nullable Parcelable is preceded by an int marker, 1 when present and 0
					// when absent, so the reader knows whether to call the CREATOR; every Uri and
					// Bundle argument below uses the same scheme.
					if (url != null) {
						data.writeInt(1);
						url.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					if (extras != null) {
						data.writeInt(1);
						extras.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					// Written without a marker; writeTypedList records a null list as length -1,
					// which createTypedArrayList reads back as null.
					data.writeTypedList(otherLikelyBundles);

					this.binder.transact(Stub.TRANSACTION_mayLaunchUrl, data, reply, 0);
					// Rethrows here any exception the remote side recorded in the reply, before
					// the result is read.
					reply.readException();
					// The service encodes booleans as 1 or 0, and any nonzero value is taken as
					// true.
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					this.binder.transact(Stub.TRANSACTION_newSession, data, reply, 0);
					reply.readException();
					return (reply.readInt() != 0);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean warmup(long flags) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					// The flags travel as a raw long and reach the service unchanged.
					data.writeLong(flags);

					this.binder.transact(Stub.TRANSACTION_warmup, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public Bundle extraCommand(String commandName, Bundle extras) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					// The command name goes before the extras marker, matching the read order in
					// onTransact.
					data.writeString(commandName);

					if (extras != null) {
						data.writeInt(1);
						extras.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.binder.transact(Stub.TRANSACTION_extraCommand, data, reply, 0);
					reply.readException();
					// The reply uses the same marker scheme: 0 means the service returned no
					// Bundle, so null is returned.
					return (reply.readInt() != 0) ? (Bundle) Bundle.CREATOR.createFromParcel(reply) : (null);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean updateVisuals(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					if (extras != null) {
						data.writeInt(1);
						extras.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.binder.transact(Stub.TRANSACTION_updateVisuals, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri postMessageOrigin) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					if (postMessageOrigin != null) {
						data.writeInt(1);
						postMessageOrigin.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.binder.transact(Stub.TRANSACTION_requestPostMessageChannel, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int postMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					data.writeString(message);

					if (extras != null) {
						data.writeInt(1);
						extras.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.binder.transact(Stub.TRANSACTION_postMessage, data, reply, 0);
					reply.readException();
					// Unlike the other calls, the int result is returned as sent, with no
					// conversion to boolean.
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri originAsUri, Bundle extras) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();

				try {
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");

					data.writeStrongBinder((callback != null) ? (callback.asBinder()) : (null));

					// The relation int sits between the callback and the origin marker, and
					// onTransact reads it at that position.
					data.writeInt(relation);

					if (originAsUri != null) {
						data.writeInt(1);
						originAsUri.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					if (extras != null) {
						data.writeInt(1);
						extras.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					this.binder.transact(Stub.TRANSACTION_validateRelationship, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * Must equal the token that Proxy writes; a mismatch makes enforceInterface throw
		 * SecurityException on every call.
		 */
		private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
		/**
		 * Transaction codes shared by Proxy and onTransact; they must match the remote side's
		 * numbering, because renumbering any of them routes calls to the wrong method.
		 */
		static final int TRANSACTION_extraCommand = 5;
		static final int TRANSACTION_mayLaunchUrl = 4;
		static final int TRANSACTION_newSession = 3;
		static final int TRANSACTION_postMessage = 8;
		static final int TRANSACTION_requestPostMessageChannel = 7;
		static final int TRANSACTION_updateVisuals = 6;
		static final int TRANSACTION_validateRelationship = 9;
		static final int TRANSACTION_warmup = 2;

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Cast an IBinder object into an ICustomTabsService interface, generating a
		 * proxy if needed.
		 */
		public static CustomTabsService asInterface(IBinder obj) {
			// A null binder yields null rather than a Proxy, so callers must check the result.
			if (obj == null) {
				return null;
			}
			// If the binder reports a local object for this descriptor that implements the
			// interface, calls go to it directly without parceling; otherwise a Proxy is built.
			IInterface iInterface = obj.queryLocalInterface(Stub.DESCRIPTOR);
			if (iInterface != null && iInterface instanceof CustomTabsService) {
				return (CustomTabsService) iInterface;
			}
			return new Proxy(obj);
		}

		/**
		 * Dispatches an incoming parcel by its code. Each case checks the token, reads the
		 * arguments in Proxy's write order, calls the implementation, and then writes the
		 * no-exception marker before the result.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Answers the framework's interface query with the descriptor and checks no token.
				case INTERFACE_TRANSACTION: {
					reply.writeString(Stub.DESCRIPTOR);
					return true;
				}

				case TRANSACTION_warmup: {
					data.enforceInterface(Stub.DESCRIPTOR);
					boolean _result = this.warmup(data.readLong());
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}

				case TRANSACTION_newSession: {
					data.enforceInterface(Stub.DESCRIPTOR);
					boolean _result = this.newSession(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}

				case TRANSACTION_mayLaunchUrl: {
					data.enforceInterface(Stub.DESCRIPTOR);

					ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());

					Uri url = null;

					if (data.readInt() != 0) {
						url = (Uri) Uri.CREATOR.createFromParcel(data);
					}

					Bundle extras2 = null;

					if (data.readInt() != 0) {
						extras2 = (Bundle) Bundle.CREATOR.createFromParcel(data);
					}

					// The typed list is read last, after both marker-prefixed values, matching
					// Proxy's write order.
					boolean _result = this.mayLaunchUrl(callback, url, extras2, data.createTypedArrayList(Bundle.CREATOR));
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}

				case TRANSACTION_extraCommand: {
					data.enforceInterface(Stub.DESCRIPTOR);

					Bundle extras = null;

					String commandName = data.readString();
					if (data.readInt() != 0) {
						extras = (Bundle) Bundle.CREATOR.createFromParcel(data);
					}

					Bundle _result = this.extraCommand(commandName, extras);
					reply.writeNoException();
					if (_result != null) {
						reply.writeInt(1);
						// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
						// Bundle as a return value.
						_result.writeToParcel(reply, 1);
					} else {
						reply.writeInt(0);
					}
					return true;
				}

				case TRANSACTION_updateVisuals: {

					data.enforceInterface(Stub.DESCRIPTOR);

					Bundle extras = null;

					// Java evaluates arguments left to right, so the callback binder is read
					// before the extras marker and parcel order is kept; the local extras is only
					// the null fallback.
					boolean _result = this.updateVisuals(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()), (data.readInt() != 0) ? (Bundle) Bundle.CREATOR.createFromParcel(data) : extras);
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}

				case TRANSACTION_requestPostMessageChannel: {
					data.enforceInterface(Stub.DESCRIPTOR);

					Uri postMessageOrigin = null;

					boolean _result = this.requestPostMessageChannel(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()), (data.readInt() != 0) ? (Uri) Uri.CREATOR.createFromParcel(data) : postMessageOrigin);
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}

				case TRANSACTION_postMessage: {
					data.enforceInterface(Stub.DESCRIPTOR);

					Bundle extras = null;

					int _result = this.postMessage(
						ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()),
						data.readString(),
						(data.readInt() != 0)
							? (Bundle) Bundle.CREATOR.createFromParcel(data)
							: extras
					);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}

				case TRANSACTION_validateRelationship: {
					data.enforceInterface(Stub.DESCRIPTOR);

					Uri originAsUri = null;

					Bundle extras = null;

					// Left-to-right evaluation reads the callback, the relation, the origin marker
					// and origin, and then the extras marker and extras, which is exactly the
					// order Proxy writes them.
					boolean _result = this.validateRelationship(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()), data.readInt(), (data.readInt() != 0) ? (Uri) Uri.CREATOR.createFromParcel(data) : originAsUri, (data.readInt() != 0) ? (Bundle) Bundle.CREATOR.createFromParcel(data) : extras);
					reply.writeNoException();
					reply.writeInt((_result) ? (1) : (0));
					return true;
				}
			}
			// Unhandled codes fall through to Binder, which returns false for codes it does not
			// know.
			return super.onTransact(code, data, reply, flags);
		}
	}

	/**
	 * Implementations receive null for any absent Uri, Bundle or list, because 0 markers and a -1
	 * list length are restored as null.
	 */
	boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

	Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

	boolean newSession(ICustomTabsCallback callback) throws RemoteException;

	int postMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException;

	boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri postMessageOrigin) throws RemoteException;

	boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;

	boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri originAsUri, Bundle extras) throws RemoteException;

	boolean warmup(long flags) throws RemoteException;
}
