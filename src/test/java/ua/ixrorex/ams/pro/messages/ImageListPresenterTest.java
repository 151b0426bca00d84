package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The image picker's loaded list reaches the picker through the event bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageListPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ListHolder> received = new ArrayList<>();

    @Subscribe
    public void onImagesLoaded(ListHolder holder) {
        received.add(holder);
    }

    private final List<MatrixCursor> cursors = new ArrayList<>();

    @After
    public void closeCursors() {
        for (MatrixCursor cursor : cursors) {
            cursor.close();
        }
    }

    private MatrixCursor rows(String... paths) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
        long id = 1;
        for (String path : paths) {
            cursor.addRow(new Object[]{path, id++});
        }
        cursors.add(cursor);
        return cursor;
    }

    @Test
    public void loadedImagesArePostedOnceAndMissingFilesDropped() throws Exception {
        EventBus bus = new EventBus(ThreadMode.MAIN, "test");
        bus.register(this);
        ImageListPresenter presenter = new ImageListPresenter(RuntimeEnvironment.getApplication(), bus);
        String present = folder.newFile("a.jpg").getPath();
        String missing = new File(folder.getRoot(), "gone.jpg").getPath();

        presenter.onLoadFinished(null, rows(present, missing));
        presenter.onLoadFinished(null, rows(present));

        assertEquals(1, received.size());
        assertEquals(1, received.get(0).items.size());
        assertEquals(present, received.get(0).items.get(0).mPath);

        received.get(0).items.get(0).mIsSelected = true;
        assertEquals(present, presenter.getSelectedPaths().get(0));

        presenter.onLoadFinished(null, rows());
        assertEquals(2, received.size());
        assertTrue(received.get(1).items.isEmpty());
    }
}
