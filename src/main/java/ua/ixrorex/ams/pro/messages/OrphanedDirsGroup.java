package ua.ixrorex.ams.pro.messages;

public class OrphanedDirsGroup extends ItemCollector {

	@Override
	public void onAppItemFound(AppItem2 m2) {
		// SimpleAppItem entries are left to UninstalledAppsGroup; only installed system apps on
		// external storage are collected here.
		if (!(m2 instanceof SimpleAppItem) && m2.isSystemApp() && m2.isOnExternalStorage())
			addItem(m2);
	}
}
