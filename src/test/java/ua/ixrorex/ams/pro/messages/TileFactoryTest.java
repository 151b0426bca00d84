package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dashboard's matrix tiles: a type code picks the tile, its level, tag, title and badge; an
 * unknown code falls back to the vault tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TileFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typeCodePicksTheTileAndItsState() {
        CtaItem boostRed = TileFactory.createTile(1);
        assertEquals("boost_red:1", boostRed.toString());
        assertEquals("Boost RAM", context.getString(boostRed.getTitle()));
        assertFalse(boostRed.isLocked());

        CtaItem vpnAlert = TileFactory.createTile(124);
        assertEquals("vpn:1", vpnAlert.toString());
        assertTrue(vpnAlert.isLocked());
        assertEquals("VPN", context.getString(vpnAlert.getPrefixRes()));
    }

    @Test
    public void unknownCodeFallsBackToTheVaultTile() {
        CtaItem tile = TileFactory.createTile(127);
        assertEquals("photo_vault:0", tile.toString());
        assertEquals("Photo vault", context.getString(tile.getTitle()));
    }
}
