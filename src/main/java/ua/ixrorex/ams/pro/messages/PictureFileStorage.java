/*
 * Stores pictures in the vault as encrypted files and reads them back as bitmaps. Each picture
 * gets three files under the same vaultFileName: the encrypted original in the pictures directory,
 * plus a thumbnail and a mid-size copy, both JPEG-compressed and then encrypted. Every encrypted
 * file has the same layout: an int key length, a per-file data key, an int payload length and the
 * ciphertext, which cipherHelper produces from the key store's vault key and the data key.
 * encryptFile writes that layout, readEncryptedPayload and decryptToFile read it, and the
 * thumbnail and mid-size paths wrap bitmap scaling around them.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.AtomicFile;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class PictureFileStorage implements VaultFileHandler {

	private final VaultKeyStore keyStore;
	private final CryptoProvider cipherHelper;

	public PictureFileStorage(VaultKeyStore keyStore) {
		this(keyStore, new DefaultCryptoProviderFactory());
	}
	
	public PictureFileStorage(VaultKeyStore keyStore, CryptoProviderFactory cryptoProviderFactory) {
		this.keyStore = keyStore;
		// The provider is created once and shared by every encrypt and decrypt call on this
		// instance.
		this.cipherHelper = cryptoProviderFactory.createCryptoProvider();
	}

	//create a thumbnail from the original, encrypt the original into the vault
	//and then create a mid-size copy of it
	@Override
	public VaultItem2 addFile(File sourceFile,
						   String picturesDir,
							String midPicturesDir,
						   String thumbnailDir,
						   String vaultFileName) throws GeneralSecurityException, IOException {
		// The thumbnail is made from the plaintext source before encryption, and this pass also
		// reads the EXIF rotation that is stored in the returned item.
		int imageRotation = writeThumbnailToFile(sourceFile, thumbnailDir, vaultFileName, 256, 256);
		encryptToVault(sourceFile, picturesDir, vaultFileName);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes only the header, which fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(sourceFile.getPath(), options);
		double ratioScale = 1.0;
		// Sources above 1.8 MiB (1887436.8 bytes) get a mid-size copy scaled to 20% on each side,
		// so 4000x3000 becomes 800x600; smaller ones keep their full dimensions. createMidSizeFile
		// and loadMidSizeImage repeat this rule, and all three must agree.
		if(sourceFile.length() > 1.8*1024*1024){
			ratioScale = 0.2;
		}
		writeThumbnailToFile(sourceFile, midPicturesDir, vaultFileName,
				(int)(options.outWidth * ratioScale),
				(int)(options.outHeight * ratioScale));

		// The key store's file name is stored with the item, and the size and date come from the
		// source at the time it is added.
		return new VaultItem2(0,
				sourceFile.getPath(),
				vaultFileName,
				options.outWidth,
				options.outHeight,
				sourceFile.lastModified(),
				sourceFile.length(),
				keyStore.getFileName(),
				imageRotation);
	}

	@Override
	public void createMidSizeFile(VaultItem2 vaultItem) throws GeneralSecurityException, IOException {
		double ratioScale = 1.0;
		// Recreates the mid-size copy from the encrypted original, using the stored size and
		// dimensions with the same 20% rule as addFile.
		if(vaultItem.sizeInBytes > 1.8*1024*1024){
			ratioScale = 0.2;
		}
		writeScaledCopy(vaultItem, VaultStorageImpl.midPicturesDir,
				(int)(vaultItem.width * ratioScale),
				(int)(vaultItem.height * ratioScale));
	}


	@Override
	public Bitmap loadThumbnail(VaultItem2 vaultItem)
			throws GeneralSecurityException, IOException {
		File file = new File(VaultStorageImpl.thumbnailDir, vaultItem.vaultFileName);
		// A missing thumbnail is regenerated from the encrypted original before reading, so this
		// fails only when that original is also unreadable.
		if (!file.exists()) {
			writeScaledCopy(vaultItem, VaultStorageImpl.thumbnailDir, 256, 256);
		}
		return readScaledBitmap(vaultItem, file, 256, 256);
	}

	private void writeScaledCopy(VaultItem2 vaultItem, String destDirPic, int width, int height) throws IOException, GeneralSecurityException {
		// Always reads from the pictures directory, and the whole original is decrypted into
		// memory, so memory use grows with the picture size.
		File sourceFile = new File(VaultStorageImpl.picturesDir, vaultItem.vaultFileName);
		byte[] sourceFileByte = null;

		try {
			FileInputStream sourceInput = new FileInputStream(sourceFile);
			sourceFileByte = readEncryptedPayload(sourceInput);
			sourceInput.close();
		} catch (FileNotFoundException e) {
			VaultManager2.getProvider().logError(e.getMessage());
			throw e;
		}

		File destFile = new File(destDirPic, vaultItem.vaultFileName);
		AtomicFile atomicFile = new AtomicFile(destFile);

		DefaultBitmapDecoder decoder = new DefaultBitmapDecoder();
		Bitmap srcBitmap = decoder.decodeBytes(vaultItem, sourceFileByte, width, height);
		// extractThumbnail scales and center-crops to exactly width x height, so the stored copy
		// loses its edges when the aspect ratios differ.
		Bitmap bitmap = ThumbnailUtils.extractThumbnail(srcBitmap, width, height);

		// The JPEG goes to a plaintext side file next to the destination; encryptFile then
		// encrypts it, and this method deletes it.
		File sourceFileTmp = new File(atomicFile.getBaseFile().getAbsolutePath() + ".compressed");
		FileOutputStream out = new FileOutputStream(sourceFileTmp);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		encryptFile(sourceFileTmp, atomicFile);
		sourceFileTmp.delete();
		bitmap.recycle();
	}

	@Override
	public Bitmap loadMidSizeImage(VaultItem2 vaultItem)
			throws GeneralSecurityException, IOException {

		File file;

		double ratioScale = 1.0;
		if(vaultItem.sizeInBytes > 1.8*1024*1024){
			ratioScale = 0.2;
		}

		int newWidth = (int)(vaultItem.width * ratioScale);
		int newHeight = (int)(vaultItem.height * ratioScale);
		file = new File(VaultStorageImpl.midPicturesDir, vaultItem.vaultFileName);
		// Unlike loadThumbnail, a missing mid-size copy is not regenerated; the thumbnail is shown
		// instead at 256x256.
		if(!file.exists()){
			file = new File(VaultStorageImpl.thumbnailDir, vaultItem.vaultFileName);
			newWidth = 256;
			newHeight = 256;
		}

		return readScaledBitmap(vaultItem, file, newWidth, newHeight);
	}


	private Bitmap readScaledBitmap(VaultItem2 vaultItem, File file, int width, int height) throws GeneralSecurityException,  IOException {
		FileInputStream sourceInput = null;
		try {
			// A missing file raises FileNotFoundException, which is rethrown below as an
			// IOException with it as the cause.
			sourceInput = new FileInputStream(file);
            byte[] sourceFileByte = readEncryptedPayload(sourceInput);
            sourceInput.close();
            DefaultBitmapDecoder decoder = new DefaultBitmapDecoder();

            return decoder.decodeBytes(vaultItem, sourceFileByte, width, height);
		} catch (GeneralSecurityException e) {
			throw new GeneralSecurityException("read bitmap from file failed", e);
		} catch (IOException e) {
			throw new IOException("read bitmap from file failed", e);
		} finally {
			if(sourceInput != null)
				sourceInput.close();
		}
	}

	private int writeThumbnailToFile(File sourceFile, String destDirPic, String vaultFileName, int width, int height)
			throws GeneralSecurityException, IOException {
		File destFile = new File(destDirPic, vaultFileName);
		AtomicFile atomicFile = new AtomicFile(destFile);

		File sourceFileTmp = new File(atomicFile.getBaseFile().getAbsolutePath() + ".compressed");
		VaultManager2.getProvider().log("PictureFileStorage", "writeThumbnailToFile, tmp files : " + sourceFileTmp.getAbsolutePath() );
		DefaultBitmapDecoder decoder = new DefaultBitmapDecoder();
		Bitmap srcBitmap = decoder.decodeFile(sourceFile.getAbsolutePath(), width, height);
		Bitmap bitmap = ThumbnailUtils.extractThumbnail(srcBitmap, width, height);
		int imageRotation = readExifRotation(sourceFile.getAbsolutePath());
		// When no bitmap could be produced, nothing is written, yet the rotation is still
		// returned, so addFile goes on to store the original.
		if (bitmap == null) {
			return imageRotation;
		}

		FileOutputStream out = new FileOutputStream(sourceFileTmp);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();

		encryptFile(sourceFileTmp, atomicFile);
		sourceFileTmp.delete();
		return imageRotation;
	}

	private int readExifRotation(String imageFilePath) throws IOException {
		ExifInterface exifInterface = new ExifInterface(imageFilePath);
		// Orientation defaults to 1 when the tag is missing. The standard EXIF codes for 180, 90
		// clockwise and 270 degree rotation map to those angles, and every other code, including
		// the mirrored ones, yields 0.
		int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
		switch (orientation) {
			case 3:
				return 180;
			case 6:
				return 90;
			case 8:
				return 270;
		}
		return 0;
	}

	private void encryptToVault(File sourceFile, String destDirPic, String vaultFileName) throws GeneralSecurityException, IOException {
		File destFile = new File(destDirPic, vaultFileName);
		encryptFile(sourceFile, new AtomicFile(destFile));
	}

	private void encryptFile(File sourceFile, AtomicFile atomicFile) throws GeneralSecurityException, IOException {
		// The ciphertext goes to a side file first because the header written by
		// writeEncryptedPayload needs the ciphertext length before the payload itself.
		File encryptedFile = new File(atomicFile.getBaseFile().getAbsolutePath() + ".tmp.enc");
		FileOutputStream outputStream = null;
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			in = new FileInputStream(sourceFile);
			outputStream = atomicFile.startWrite();
			out = new FileOutputStream(encryptedFile);
			// A fresh data key is made for each file; it is stored in the header and passed with
			// the vault key to cipherHelper on every later read.
			byte[] dataKey = cipherHelper.generateKey();
			encryptStream(out, in, dataKey);
			VaultManager2.getProvider().log("PictureFileStorage", "total read file = " + encryptedFile.getAbsolutePath() + " size = " + encryptedFile.length() + " int size = " + (int) encryptedFile.length());
			FileInputStream encryptedIn = new FileInputStream(encryptedFile);
			try {
				writeEncryptedPayload(atomicFile, outputStream, encryptedFile, dataKey, encryptedIn);
			} finally {
				encryptedIn.close();
			}
			outputStream.close();
			out.close();
			in.close();
		} catch (GeneralSecurityException e) {
			// failWrite discards the partial atomic file, so the destination keeps its previous
			// content or stays absent.
			atomicFile.failWrite(outputStream);
			throw new GeneralSecurityException("write thumbnail to file failed", e);
		} catch (IOException e) {
			atomicFile.failWrite(outputStream);
			throw new IOException("write thumbnail to file failed", e);
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
			// The side file is deleted on every path, whether the write succeeded or failed.
			if (encryptedFile.exists()) {
				boolean deleteRet = encryptedFile.delete();
				VaultManager2.getProvider().log("PictureFileStorage", "deleted " + encryptedFile + " with success = " + deleteRet);
			}
		}
	}

	private void writeEncryptedPayload(AtomicFile atomicFile, FileOutputStream outputStream, File encryptedFile, byte[] dataKey, FileInputStream in) throws IOException {
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		dataOutputStream.writeInt(dataKey.length);
		dataOutputStream.write(dataKey);
		// The length field is a Java int taken from the side file's size after encryption has
		// finished, and readEncryptedPayload allocates exactly this many bytes.
		dataOutputStream.writeInt((int) encryptedFile.length());
		byte[] buffer = new byte[1024];
		int len;
		while ((len = in.read(buffer)) != -1) {
			dataOutputStream.write(buffer, 0, len);
		}
		dataOutputStream.flush();
		dataOutputStream.close();
		// finishWrite makes the new file replace the destination, and only then is the payload
		// visible under the base name.
		atomicFile.finishWrite(outputStream);
	}

	private void encryptStream(OutputStream out, InputStream in, byte[] dataKey) throws GeneralSecurityException, IOException {
		// Both the vault key and the per-file data key are handed to the provider, and the
		// CryptoProvider decides how they are combined.
		CipherOutputStream cipherOutputStream = cipherHelper.encryptStream(out, keyStore.getKey(), dataKey);
		byte[] buffer = new byte[1024];
		int len;
		while ((len = in.read(buffer)) != -1) {
			cipherOutputStream.write(buffer, 0, len);
		}
		// Closing the cipher stream is required so that the final cipher block is written; it also
		// closes out.
		cipherOutputStream.flush();
		cipherOutputStream.close();
	}

	@Override
	public void deleteFiles(VaultItem2 vaultItem) {
		// The results of delete are ignored, so files that are already missing are not an error.
		File sourceFile = new File(VaultStorageImpl.picturesDir, vaultItem.vaultFileName);
		File midSizeFile = new File(VaultStorageImpl.midPicturesDir, vaultItem.vaultFileName);
		File thumbnailFile = new File(VaultStorageImpl.thumbnailDir, vaultItem.vaultFileName);
		sourceFile.delete();
		midSizeFile.delete();
		thumbnailFile.delete();
	}


	private void decryptToFile(FileInputStream source, String destFilePath) throws IOException, GeneralSecurityException {
		DataInputStream dataInputStream = new DataInputStream(source);
		int keyLen = dataInputStream.readInt();
		byte[] key = new byte[keyLen];
		dataInputStream.readFully(key);
		// skip the stored payload length
		dataInputStream.readInt();
        byte[] buffer = new byte[1024];
		int len;
		File destFile = new File(destFilePath);
		// An existing file at this path is truncated and overwritten by the FileOutputStream
		// below.
		if(!destFile.exists()) {
			destFile.createNewFile();
		}
		FileOutputStream out = new FileOutputStream(destFile);

		// DataInputStream wraps source without buffering, so after the header reads, source sits
		// exactly at the ciphertext and can be handed straight to the decrypting stream.
		CipherInputStream cipherInputStream = cipherHelper.decryptStream(source, keyStore.getKey(), key);
		while ((len = cipherInputStream.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		dataInputStream.close();
		cipherInputStream.close();
		out.close();
	}

	private byte[] readEncryptedPayload(FileInputStream source) throws IOException, GeneralSecurityException {
		DataInputStream dataInputStream = new DataInputStream(source);
		int keyLen = dataInputStream.readInt();
		byte[] key = new byte[keyLen];
		dataInputStream.readFully(key);
		// Unlike decryptToFile, this uses the stored length to read the whole ciphertext into
		// memory, which is then decrypted in one call.
		int dataLen = dataInputStream.readInt();
		byte[] data = new byte[dataLen];
		dataInputStream.readFully(data);
		dataInputStream.close();
		return cipherHelper.decrypt(data, keyStore.getKey(), key);
	}

	@Override
	public File exportFile(VaultItem2 vaultItem) throws GeneralSecurityException, IOException {
		File exportDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
		exportDir.mkdirs();
		// Only the last segment of the original path is kept, so the export lands in the public
		// Pictures directory under the original file name and overwrites any file with that name.
		String[] pathParts = vaultItem.originFilePath.split(File.separator);
		File dumpFile = new File(exportDir, pathParts[pathParts.length-1]);
		File sourceFile = new File(VaultStorageImpl.picturesDir, vaultItem.vaultFileName);
		AtomicFile atomicFile = new AtomicFile(dumpFile);
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(sourceFile);
			decryptToFile(fileInputStream,  atomicFile.getBaseFile().getAbsolutePath());
			VaultManager2.getProvider().log("PictureFileStorage", "export successful for "+atomicFile);
			fileInputStream.close();
			return dumpFile;
		} catch (GeneralSecurityException e) {
			throw new GeneralSecurityException("export file failed", e);
		} catch (IOException e) {
			throw new IOException("export file failed", e);
		} finally {
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		}
	}
}
