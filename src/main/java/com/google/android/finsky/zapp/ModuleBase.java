/*
 * Declares an empty abstract type that the downloader receives and stores.
 */
package com.google.android.finsky.zapp;

abstract class ModuleBase {}
