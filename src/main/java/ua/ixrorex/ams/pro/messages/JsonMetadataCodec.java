/*
 * Converts the vault's item list to and from JSON, using a root object that holds a version number
 * and an items array with one object per VaultItem2. parseItems also prunes the list: items whose
 * encrypted picture is missing from the pictures directory are dropped, and their thumbnail and
 * mid-size copies are deleted, so parsing has file-system side effects. Any JSON or other failure,
 * even in a single item, is rethrown as GeneralSecurityException, and then no list is returned.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonMetadataCodec implements MetadataCodec {

	@Override
	public ArrayList<VaultItem2> parseItems(byte[] data) throws GeneralSecurityException {
		ArrayList<VaultItem2> items = new ArrayList<>();
		try {
			// Bytes are decoded with the platform default charset, matching the plain getBytes()
			// call in serializeItems.
			JSONObject jsonObject = new JSONObject(new String(data));
			JSONArray jsonArray = jsonObject.getJSONArray("items");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject item = jsonArray.getJSONObject(i);
				int type = item.getInt("type");
				String originFilePath = item.getString("originFilePath");
				String vaultFileName = item.getString("vaultFileName");
				int width = item.getInt("width");
				int height = item.getInt("height");
				long date = item.getLong("date");
				long sizeInBytes = item.getLong("size");
				int rotation = item.getInt("imageRotation");
				String keyFileName = item.getString("keyFileName");
				// Existence is checked against the pictures directory using only vaultFileName, so
				// originFilePath plays no part in whether an item survives.
				File picIndexFile = new File(VaultStorageImpl.picturesDir, vaultFileName);
				if (picIndexFile.exists()) {
					VaultManager2.getProvider().log("MetadataParser", "parse() Adding path to list! " + picIndexFile);
					VaultItem2 vaultItem = new VaultItem2(type, originFilePath, vaultFileName, width, height, date, sizeInBytes, keyFileName, rotation);
					items.add(vaultItem);
				} else {
					VaultManager2.getProvider().log("MetadataParser", "parse() file not exist - not adding path to list: " + picIndexFile + " removing thumbnail and mid-size files");
					File thumbIndexFile = new File(VaultStorageImpl.thumbnailDir, vaultFileName);
					if(thumbIndexFile.exists() ){
						thumbIndexFile.delete();
					}
					File MidSizeIndexFile = new File(VaultStorageImpl.midPicturesDir, vaultFileName);
					if(MidSizeIndexFile.exists() ){
						MidSizeIndexFile.delete();
					}
				}
			}
			return items;
		} catch (Exception e) {
			throw new GeneralSecurityException("parse data failed", e);
		}
	}


	@Override
	public byte[] serializeItems(ArrayList<VaultItem2> items) throws GeneralSecurityException {
		try {
			JSONArray array = new JSONArray();
			for (VaultItem2 vaultItem : items) {
				JSONObject object = new JSONObject();
				object.put("type", vaultItem.type);
				object.put("originFilePath", vaultItem.originFilePath);
				object.put("vaultFileName", vaultItem.vaultFileName);
				object.put("width", vaultItem.width);
				object.put("height", vaultItem.height);
				object.put("date", vaultItem.date);
				object.put("size", vaultItem.sizeInBytes);
				object.put("imageRotation", vaultItem.imageRotation);
				object.put("keyFileName", vaultItem.keyFileName);
				array.put(object);
			}
			JSONObject root = new JSONObject();
			// The version key is written, but parseItems never reads it. The keys below must stay
			// identical to those read in parseItems; for example, sizeInBytes is stored under size
			// and rotation under imageRotation.
			root.put("version", 1);
			root.put("items", array);
			return root.toString().getBytes();
		} catch (Exception e) {
			throw new GeneralSecurityException("parse items failed", e);
		}
	}
}
