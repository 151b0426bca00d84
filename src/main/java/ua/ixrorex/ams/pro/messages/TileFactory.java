/*
 * Turns an integer item type into a tile object through one switch and passes the same type on to
 * the tile's constructor, which derives its tag and other values from it. Most classes cover a
 * small run of codes within one block of ten, and every code not listed falls through to
 * VaultTile.
 */
package ua.ixrorex.ams.pro.messages;

public final class TileFactory {

    // Maps a matrix item type code to its tile.
    public static CtaItem createTile(int type) {
        final CtaItem tile;
        // Each branch assigns tile exactly once, so the final local is definitely assigned and
        // never null.
        switch (type) {
            case 0:
            case 1:
                tile = new BoostRamTile(type);
                break;
            case 10:
            case 11:
                tile = new CleanupCta(type);
                break;
            case 20:
            case 21:
            // 22 is not listed, so it falls to the default and becomes a VaultTile.
            case 23:
                tile = new WifiScanTile(type);
                break;
            case 30:
            case 31:
                tile = new NetworkSpeedTile(type);
                break;
            case 40:
                tile = new AntiTheftCta(type);
                break;
            case 50:
            case 51:
                tile = new AppLockingCta(type);
                break;
            case 70:
                tile = new DataUsageCta(type);
                break;
            case 80:
                tile = new WebShieldTile(type);
                break;
            case 90:
                tile = new PermaNotificationCta(type);
                break;
            case 100:
                tile = new ChargingCta(type);
                break;
            case 110:
                tile = new RemoveAdsTile(type);
                break;
            case 120:
            // 121 and 127 are not listed either, so they also become VaultTile instances.
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 128:
                tile = new VpnTile(type);
                break;
            case 130:
            case 131:
                tile = new DeviceScanTile(type);
                break;
            case 132:
                tile = new DefaultMenuItem(type);
                break;
            default:
                // Any code not listed, such as 60 or a negative value, yields a VaultTile, so an
                // unknown type never throws.
                tile = new VaultTile(type);
                break;
        }

        return tile;
    }

}
