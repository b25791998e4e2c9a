package com.qualezo.anim;

import android.content.Context;

import com.a.a.b.g_2;

import java.io.File;

/**
 * Creates the shared image loader on first use; later calls ignore the context passed.
 */
public class ImageLoaderHolder {
	private g_2 loader;

    private static ImageLoaderHolder instance;

	/**
	 * Cached files go under a folder in the app cache area, with expiry 86400000 ms, which is one
	 * day.
	 */
	public ImageLoaderHolder(Context ctx) {
        File cacheDir = com.a.a.c.h
                .b(ctx, "myimage/Cache");
        com.a.a.b.j configuration =
                new com.a.a.b.j(
                        ctx).a(400, 400)
                        .a(5)
                        .b(3)
                        .a()
                        .a(new com.a.a.a.b.a.c(204800))
                        .c(204800)
                        .d(5242880)
                        .a(new com.a.a.a.a.a.b(cacheDir, 86400000L))
                        .e(100)
                        .a(new com.a.a.a.a.b.c())
                        .a(com.a.a.b.a.h.LIFO)
                        .a(new com.a.a.b.d.a_2(ctx, 5000, 30000));
		loader = g_2.a();
		loader.a(configuration.b());
	}

    /**
     * Not synchronized, so callers should use it from the main thread only.
     */
    public static g_2 getLoader(Context ctx) {
        if (instance == null) {
            instance = new ImageLoaderHolder(ctx);
        }
        return instance.loader;
    }
}
