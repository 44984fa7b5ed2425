package com.tordetra.app;

import com.bumptech.glide.module.AppGlideModule;

/**
 * No overrides, so every Glide option keeps its library default.
 */
public final class MyAppGlideModule extends AppGlideModule{
}
