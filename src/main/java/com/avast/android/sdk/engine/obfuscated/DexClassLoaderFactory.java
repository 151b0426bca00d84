/*
 * Builds a DexClassLoader for the given dex path and optimized-output directory, passing no native
 * library path and delegating to the given parent loader.
 */
package com.avast.android.sdk.engine.obfuscated;

import dalvik.system.DexClassLoader;

import com.avast.android.sdk.engine.ClassLoaderProvider;

public class DexClassLoaderFactory implements ClassLoaderProvider {

	@Override
	public ClassLoader createClassLoader(String dexPath, String optimizedOutputDir, ClassLoader libraryParent) {
		return new DexClassLoader(dexPath, optimizedOutputDir, null, libraryParent);
	}
}
