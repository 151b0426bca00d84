package ua.ixrorex.ams.pro.messages;

public class ItemFilterScanner extends ItemCollector {

	@Override
	public void onAppItemFound(final AppItem2 item) {
		if (!(item instanceof SimpleAppItem) && !item.isSystemApp()) {
			addItem(item);
		}
	}

}
