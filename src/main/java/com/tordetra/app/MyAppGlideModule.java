/*
 * Marks the app's Glide module, letting Glide's annotation processor generate the app's API.
 */
package com.tordetra.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule{
}
