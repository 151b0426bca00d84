/*
 * Runs folder checks, folder creation and resumable uploads against Google Drive through two Drive
 * clients: userDrive, on the user's OAuth2 credential, for every file call, and serverDrive, on a
 * server-client credential, only to check the server token. a(Context, String, String, Tagged)
 * must run before anything else, since it builds both credentials and both clients from an
 * AccountsProvider config. Remote paths are walked one segment at a time from "root" with name
 * queries, and missing folders are created where asked. Recoverable auth failures become
 * CloudConnectorAuthenticationException with the Google intent passed on, and authenticated
 * records the outcome of the last user check.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.avast.android.lib.cloud.CloudConnectorAccountNotSetException;
import com.avast.android.lib.cloud.CloudConnectorAuthenticationException;
import com.avast.android.lib.cloud.CloudConnectorException;
import com.avast.android.lib.cloud.CloudConnectorLocalIOException;
import com.avast.android.lib.cloud.CloudConnectorServerException;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.client.util.Preconditions;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GoogleDriveConnector extends com.avast.android.lib.cloud.a {
    /**
     * MIME type that marks a Drive file as a folder, both when creating one and when querying for
     * one.
     */
    private static final String DRIVE_FILE_TYPE_FOLDER = "application/vnd.google-apps.folder";

    private GoogleAccountCredential userCredential;
    private GoogleAccountCredential serverCredential;
    private GoogleDriveAuthenticator accountPicker;
    /**
     * volatile because f() reads it without a lock while the synchronized checks write it.
     */
    private volatile boolean authenticated;
    private Drive userDrive;
    private Drive serverDrive;
    /**
     * Taken from the config's getAccountType, with a fixed fallback when that is null.
     */
    private String serverClientId;
    /**
     * From the config's getAccountNames; used by both credentials and copied for the account
     * picker.
     */
    private List<String> scopes;

    // whether the last authentication check succeeded
    @Override
    public boolean f() {
        return authenticated;
    }

    // true if every folder of the path exists on the drive
    @Override
    public boolean a(String token) throws CloudConnectorException {
        // A null or empty path answers false without a network call; any other path first runs
        // g(), so an unauthenticated session throws rather than returning false.
        String path = token;

        if (TextUtils.isEmpty(path)) {
            return false;
        }

        g();

        // TextUtils.split keeps empty pieces, e.g. "/backup/photos/" gives "", "backup", "photos",
        // "", so empty segments are skipped and each found folder's id becomes the parent for the
        // next one.
        String[] segments = TextUtils.split(path, "/");
        String parent = "root";

        for (String segment: segments) {
            if (!TextUtils.isEmpty(segment)) {
                try {
                    File folder = findFolder(segment, parent, false);
                    if (folder != null) {
                        parent = folder.getId();
                    } else {
                        return false;
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    throw new CloudConnectorException("IO error (folder check)", ex);
                }
            }
        }

        // A path made only of slashes, such as "/", has no segments and counts as existing.
        return true;
    }

    // creates the missing folders of the path
    @Override
    public void b(String token) throws CloudConnectorException {
        // Authentication is checked before any folder is created; an empty path splits into no
        // segments and creates nothing.
        g();

        String path = token;
        String[] segments = TextUtils.split(path, "/");
        String parent = "root";

        for (String segment: segments) {
            if (!TextUtils.isEmpty(segment)) {
                try {
                    // An existing folder is reused, so calling this twice for the same path
                    // creates no duplicates.
                    File folder = findFolder(segment, parent, false);
                    if (folder == null) {
                        folder = createFolder(segment, parent);
                    }

                    parent = folder.getId();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    throw new CloudConnectorException("IO error (mkdir)", ex);
                }
            }
        }
    }

    @Override
    public void i() {

    }

    // uploads the target; returns false if it was canceled
    @Override
    public boolean a(UploadTarget target, final TransferListener listener) throws CloudConnectorException {
        // Every failure before the transfer sets FAILED on the target before throwing, so anyone
        // watching its status sees the outcome.
        try {
            g();
        } catch (CloudConnectorException ex) {
            target.setStatus(UploadTarget.STATUS_FAILED);
            throw ex;
        }

        // get parent folder id
        String parentId = null;
        try {
            // create=true makes the missing folders of the remote parent; a parent of "/" or ""
            // resolves to "root".
            parentId = resolveFolderPath(target.getRemoteParent(), true);
        } catch (IOException ioex) {
            target.setStatus(UploadTarget.STATUS_FAILED);
            ioex.printStackTrace();
            throw new CloudConnectorException("IO error (upload; parent ID)", ioex);
        }

        if (parentId == null) {
            target.setStatus(UploadTarget.STATUS_FAILED);
            throw new CloudConnectorException("Failed to retrieve target folder: " + target.getRemoteParent());
        }

        java.io.File localFile = new java.io.File(target.getLocalPath());
        // The target's stream is used when present; otherwise the file at getLocalPath is opened.
        InputStream inputStream = target.getStream();

        File driveFile = new File();
        driveFile.setName(target.getRemoteName());
        driveFile.setDescription(null);
        driveFile.setMimeType(null);
        driveFile.setParents(Collections.singletonList(parentId));

        BufferedInputStream in;
        try {
            if (inputStream != null) {
                in = new BufferedInputStream(inputStream);
            } else {
                in = new BufferedInputStream(new FileInputStream(localFile));
            }
        } catch (FileNotFoundException ex) {
            target.setStatus(UploadTarget.STATUS_FAILED);
            throw new CloudConnectorLocalIOException("File not found: " + localFile.getAbsolutePath());
        }

        Drive.Files.Create upload = null;
        try {
            InputStreamContent mediaContent = new InputStreamContent(null, in);
            // -1 declares the length unknown for a stream; a local file sends its exact size.
            mediaContent.setLength(inputStream != null ? -1 : localFile.length());

            upload = userDrive.files().create(driveFile, mediaContent);
            // With direct upload disabled the body goes in resumable chunks; 512 KiB is 2 × 256
            // KiB, a multiple the uploader requires for chunk sizes.
            MediaHttpUploader uploader = upload.getMediaHttpUploader();
            // resumable upload
            uploader.setDirectUploadEnabled(false);
            // set 512KiB
            uploader.setChunkSize(512 * 1024);

            uploader.setProgressListener(new MediaHttpUploaderProgressListener() {
                @Override
                public void progressChanged(MediaHttpUploader uploader) throws IOException {
                    if (listener != null) {
                        // Progress is reported against target.getSize(), not a total from the
                        // uploader; reaching MEDIA_COMPLETE marks the target COMPLETED and calls
                        // onFinished.
                        listener.onProgress(target, uploader.getNumBytesUploaded(), target.getSize());

                        if (uploader.getUploadState() == MediaHttpUploader.UploadState.MEDIA_COMPLETE) {
                            target.setStatus(UploadTarget.STATUS_COMPLETED);
                            listener.onFinished(target);
                        }
                    }
                }
            });

            // Targets that take callbacks receive an empty UploadCallback before the transfer
            // starts.
            if (target instanceof UploadCallbackAware) {
                ((UploadCallbackAware) target).setCallback(new UploadCallback() {
                });
            }

            // A target canceled before the start is never sent and yields false.
            if (target.getStatus() == UploadTarget.STATUS_CANCELED) {
                return false;
            }

            // RUNNING is set just before the blocking execute, whose returned Drive file id is
            // stored on the target.
            target.setStatus(UploadTarget.STATUS_RUNNING);
            File file = upload.execute();
            target.setUploadId(file.getId());
        } catch (IOException ex) {
            // Any IOException while the target is CANCELED counts as the cancellation itself:
            // false is returned and the status stays CANCELED.
            if (target.getStatus() == UploadTarget.STATUS_CANCELED) {
                return false;
            }

            target.setStatus(UploadTarget.STATUS_FAILED);

            // upload is null only if files().create threw; an HTTP status of 400 or above gives a
            // CloudConnectorServerException built with that status, anything else a plain
            // CloudConnectorException.
            if (upload != null && upload.getLastStatusCode() >= 400) {
                CloudConnectorServerException st = new CloudConnectorServerException(ex.getMessage(), ex);
                st.a(upload.getLastStatusCode());

                throw st;
            } else {
                ex.printStackTrace();
                throw new CloudConnectorException("IO error (upload; 400)", ex);
            }
        } finally {
            try {
                // Closing the buffered stream also closes the target's stream or the opened file,
                // on every exit, cancellation included.
                in.close();
            } catch (IOException iex) {
                // nothing to do
            }
        }
        return true;
    }

    // checks the user session and returns its auth token
    @Override
    public synchronized String g() throws CloudConnectorException {
        try {
            // An about() request limited to the user field proves the session; authenticated is
            // set and the display name kept in b_5 only after it succeeds, and then the token is
            // returned.
            b_5 = userDrive.about().get().setFields("user").execute().getUser().getDisplayName();
            authenticated = true;

            return userCredential.getToken();
        } catch (UserRecoverableAuthException ex) {
            // Caught before its superclass GoogleAuthException: the user can repair access, so
            // authenticated is cleared and the intent, when present, goes on the thrown exception.
            CloudLog.LOG.warn("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: "
                    + ex.getMessage());

            CloudConnectorAuthenticationException cloudEx = new CloudConnectorAuthenticationException(
                    "Session not authenticated", ex);

            if (ex.getIntent() != null) {
                cloudEx.a(ex.getIntent());
            }

            authenticated = false;
            throw cloudEx;
        } catch (GoogleAuthException ex) {
            // Other Google auth errors are logged and give a null token, leaving authenticated
            // unchanged.
            CloudLog.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: "
                    + ex.getMessage());

            return null;
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the request or the token call is reported as an
            // account that is not set.
            CloudLog.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: "
                    + ex.getMessage());

            throw new CloudConnectorAccountNotSetException("Cloud account not set");
        } catch (UserRecoverableAuthIOException ex) {
            // IOException form of the recoverable error, raised by the Drive request; it must come
            // before the IOException catch below.
            CloudConnectorAuthenticationException cloudEx = new CloudConnectorAuthenticationException(
                    "Session not authenticated", ex);

            if (ex.getIntent() != null) {
                cloudEx.a(ex.getIntent());
            }

            authenticated = false;
            throw cloudEx;
        } catch (IOException ex) {
            // Other IO errors are wrapped and leave authenticated as it was.
            ex.printStackTrace();
            throw new CloudConnectorException("IO error (auth check)", ex);
        }
    }

    // checks the server session and returns its auth token
    @Override
    public synchronized String h() throws CloudConnectorException {
        try {
            // Same error mapping as g(), for the server credential; the token is fetched again
            // after the check, and these branches leave authenticated alone.
            checkServerToken();

            return serverCredential.getToken();
        } catch (UserRecoverableAuthException ex) {
            CloudConnectorAuthenticationException cloudEx = new CloudConnectorAuthenticationException(
                    "Session not authenticated", ex);

            if (ex.getIntent() != null) {
                cloudEx.a(ex.getIntent());
            }

            throw cloudEx;
        } catch (GoogleAuthException ex) {
            CloudLog.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: "
                    + ex.getMessage());

            return null;
        } catch (IllegalArgumentException ex) {
            CloudLog.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: "
                    + ex.getMessage());

            throw new CloudConnectorAccountNotSetException("Cloud account not set");
        } catch (UserRecoverableAuthIOException ex) {
            CloudConnectorAuthenticationException cloudEx = new CloudConnectorAuthenticationException(
                    "Session not authenticated", ex);

            if (ex.getIntent() != null) {
                cloudEx.a(ex.getIntent());
            }

            throw cloudEx;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new CloudConnectorException("IO error (server check)", ex);
        }
    }

    private synchronized String checkServerToken() throws CloudConnectorException {
        try {
            // A null token means getServerToken met a GoogleAuthException; a request through
            // serverDrive is then made so the failure arrives as one of the exceptions caught
            // below, while a non-null token sends no request.
            String token = getServerToken();
            if (token == null) {
                serverDrive.about().get().setFields("user").execute();
            }
            return token;
        } catch (UserRecoverableAuthIOException ex) {
            CloudConnectorAuthenticationException cloudEx = new CloudConnectorAuthenticationException(
                    "Session not authenticated", ex);

            if (ex.getIntent() != null) {
                cloudEx.a(ex.getIntent());
            }

            // Here a server-side recoverable failure also clears authenticated.
            authenticated = false;
            throw cloudEx;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new CloudConnectorException("IO error (token check)", ex);
        }
    }

    public String getServerToken() throws CloudConnectorException {
        try {
            CloudLog.LOG.verbose("Getting server auth token");
            // GoogleAuthException, recoverable or not, is logged and turned into null; only IO
            // errors throw.
            return serverCredential.getToken();
        } catch (GoogleAuthException ex) {
            CloudLog.LOG.error("Failed to retrieve server auth token: " + ex.getMessage());
            return null;
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new CloudConnectorException("IO error (get token)", ex);
        }
    }

    // returns the account picker flow bound to the activity
    @Override
    public CloudFlow c(Activity activity) {
        // scopes must already be set by a(Context, …), since a copy is made here; later calls
        // reuse the picker and rebind it to the newest activity and to c.
        if (accountPicker == null) {
            accountPicker = new GoogleDriveAuthenticator(activity, serverClientId, new ArrayList<String>(scopes), c);
        } else {
            accountPicker.setActivity(activity);
            accountPicker.setAccountName(c);
        }
        return accountPicker;
    }

    // sets up the credentials and Drive services from the config
    @Override
    public synchronized void a(Context context, String name, String label, Tagged config) {
        // super.a runs first, since the credentials below read a() and c.
        super.a(context, name, label, config);

        // A null or non-AccountsProvider config throws after super.a has run but before any field
        // here changes.
        if (config != null && config instanceof AccountsProvider) {
            e = true;
            serverClientId = ((AccountsProvider) config).getAccountType();

            // if not specified, use main one
            if (serverClientId == null) {
                serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
            }

            scopes = ((AccountsProvider) config).getAccountNames();
        } else {
            throw new IllegalArgumentException("Config must be instance of " + AccountsProvider.class
                    .getCanonicalName());
        }

        // Both credentials select the same account c; the user one uses the plain scope list, the
        // server one the scope string from createCredential. Calling this again replaces both
        // credentials and both clients.
        userCredential = GoogleAccountCredential.usingOAuth2(a(), scopes);
        userCredential.setSelectedAccountName(c);

        serverCredential = createCredential(a(), serverClientId, scopes);
        serverCredential.setSelectedAccountName(c);

        // Each client sends requests authorized by its own credential, over the transport from
        // HttpTransportProvider.
        userDrive = new Drive.Builder(HttpTransportProvider.getTransport(),
                new GsonFactory(), userCredential).build();

        serverDrive = new Drive.Builder(HttpTransportProvider.getTransport(),
                new GsonFactory(), serverCredential).build();

        CloudLog.LOG.debug("Drive service initialized for account: " + userCredential.getSelectedAccountName());
    }

    public static GoogleAccountCredential createCredential(Context context, String serverClientId,
                                     Collection<String> scopes) {

        // Null or empty scopes fail checkArgument with IllegalArgumentException.
        Preconditions.checkArgument(scopes != null && scopes.iterator().hasNext());
        // For client id "X" and scopes "s1", "s2" this gives
        // "oauth2:server:client_id:X:api_scope:s1 s2".
        String scopesStr = "oauth2:server:client_id:" + serverClientId + ":api_scope:" +
                Joiner.on(' ').join(scopes);

        return new GoogleAccountCredential(context, scopesStr);
    }

    private File createFolder(String name, String parentId) throws IOException {
        List<String> parents = new ArrayList<>();
        parents.add(parentId);
        File body = new File();
        body.setName(name);
        body.setParents(parents);
        body.setMimeType(DRIVE_FILE_TYPE_FOLDER);
        // Always creates a new folder, even if one of that name exists, so callers look it up with
        // findFolder first; the returned File carries the new id.
        Drive.Files.Create create = userDrive.files().create(body);
        return create.execute();
    }

    private File findFolder(String folder, String parentId, boolean deep) throws IOException {
        // quotes and backslashes in the name must be escaped in a Drive query
        String escapedFolder = folder.replace("\\", "\\\\").replace("'", "\\'");
        // For "docs" under "root" with deep false this reads 'root' in parents and name='docs' and
        // mimeType='<folder type>' and trashed=false; deep true matches only trashed folders.
        String query = "'" + parentId + "' in parents and name='" + escapedFolder + "' and mimeType='" +
                DRIVE_FILE_TYPE_FOLDER + "' and trashed=" + (deep ? "true" : "false");
        CloudLog.LOG.debug("Query: " + query);

        // The fields mask limits the response to the file list.
        FileList img = userDrive.files().list().setFields("files").setQ(query).execute();

        if (img != null && img.getFiles() != null) {
            CloudLog.LOG.debug("File list size: " + img.getFiles().size());

            // When several folders share the name, the first one listed is used.
            if (img.getFiles().size() > 0){
                return img.getFiles().get(0);
            } else {
                return null;
            }
        } else {
            CloudLog.LOG.verbose("File list is NULL.");
            return null;
        }
    }

    private String resolveFolderPath(String name, boolean create) throws IOException {
        // Same walk as b(String), but returning the last folder's id; with create false the first
        // missing segment gives null, and an empty or all-slash path gives "root".
        String[] pathElements = TextUtils.split(name, "/");
        String parentId = "root";

        for (String pathElement: pathElements) {
            if (!TextUtils.isEmpty(pathElement)) {
                File folder = findFolder(pathElement, parentId, false);
                if (folder == null) {
                    if (create) {
                        folder = createFolder(pathElement, parentId);
                    } else {
                        return null;
                    }
                }

                parentId = folder.getId();
            }
        }

        return parentId;
    }

}
